/*
 * Binds StyledDialogFragment's title, close button and content container from a source view. Each
 * view is required and type-checked. Subclass bindings extend this class and call its unbind last.
 */
package co.dorrevia.core.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class StyledDialogFragment_ViewBinding implements Unbinder {
    private StyledDialogFragment target;

    public StyledDialogFragment_ViewBinding(StyledDialogFragment target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.styled_dialog_title_text_view, "field 'titleTextView'", TextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.styled_dialog_x_button, "field 'closeButton'", AppCompatImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.styled_dialog_container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StyledDialogFragment target = this.target;
        // After the first unbind, target is null, so a repeated call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.closeButton = null;
        target.container = null;
    }
}
