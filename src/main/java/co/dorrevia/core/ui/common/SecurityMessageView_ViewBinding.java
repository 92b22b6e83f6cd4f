/*
 * Binds SecurityMessageView's image and text fields to views found in the given source, failing if
 * either is missing or has the wrong type. unbind nulls both fields and may be called only once.
 */
package co.dorrevia.core.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class SecurityMessageView_ViewBinding implements Unbinder {
    private SecurityMessageView target;

    public SecurityMessageView_ViewBinding(SecurityMessageView target, View source) {
        this.target = target;

        target.securityImageView = Utils.findRequiredViewAsType(source, R.id.security_message_image_view, "field 'securityImageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.security_message_text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SecurityMessageView target = this.target;
        // A second unbind call lands here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.securityImageView = null;
        target.textView = null;
    }
}
