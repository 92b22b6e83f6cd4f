package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} whose content is inflated by subclasses into the view itself, then set
 * up with the layout attributes.
 */
public abstract class BaseCustomView extends FrameLayout {

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs from the constructor, before subclass field initializers, so neither hook may rely
        // on the subclass's own fields being initialized.
        inflateContent(this);
        initLayout(context, attrs);
    }

    /**
     * Inflates the content of the subclass into the given parent.
     */
    protected abstract void inflateContent(ViewGroup parent);

    /**
     * Sets up the inflated content. Called once, after {@link #inflateContent(ViewGroup)}.
     */
    protected void initLayout(Context context, AttributeSet attrs) {
    }
}
