package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.dorrevia.core.util.FormFieldTracker;

/**
 * A {@link FrameLayout} whose content is built by subclasses.
 */

public abstract class BaseStyledFrameLayout extends FrameLayout {

    private FormFieldTracker styledTextViewTracker;

    public BaseStyledFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds the content view of the subclass. Generally used to inflate any desired views.
     *
     * @param parent The parent view for the desired view to be inflated into.
     */
    protected abstract void buildContent(ViewGroup parent);

    protected void init(Context context) {
        // This runs from the superclass constructor, before subclass field initializers, so
        // buildContent must not rely on the subclass's own fields. The tracker stays null until
        // setStyledTextViewTracker is called.
        buildContent(this);
    }

    public FormFieldTracker getStyledTextViewTracker() {
        return styledTextViewTracker;
    }

    public void setStyledTextViewTracker(FormFieldTracker styledTextViewTracker) {
        this.styledTextViewTracker = styledTextViewTracker;
    }
}
