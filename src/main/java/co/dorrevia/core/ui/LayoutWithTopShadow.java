/*
 * A base for layouts with a white background that inflate a container under a top shadow and hand
 * that container to subclasses. Each constructor runs initView, which inflates the shared layout,
 * binds it into a ViewHolder and then calls onContainerReady with the FrameLayout.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

abstract public class LayoutWithTopShadow extends RelativeLayout {
    private ViewHolder viewHolder;
    public LayoutWithTopShadow(Context context) {
        super(context);
        initView(context, null);
    }

    public LayoutWithTopShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    protected void initView(Context context, AttributeSet attrs){
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        View viewLayout_with_top_shadow = LayoutInflater.from(context).inflate(R.layout.view_layout_with_top_shadow, this, true);
        viewHolder = new ViewHolder();
        ButterKnife.bind(viewHolder, viewLayout_with_top_shadow);
        // This is called during the constructor, so a subclass's own field initializers have not
        // run yet when it fills the container.
        onContainerReady(viewHolder.container);
    }
    abstract protected void onContainerReady(ViewGroup container);

    /**
     * Holds the bound views; only the container is passed on to subclasses.
     */
    static class ViewHolder {
        @BindView(R.id.layout_with_top_shadow_container) FrameLayout container;
        @BindView(R.id.layout_with_top_shadow_shadow) View shadow;
    }
}
