/*
 * Binds the activity_settings layout: its LinearLayout root, a toolbar and four SettingsOptionView
 * rows. inflate passes the fresh root to bind, which finds each row by id and throws naming the
 * first missing one, so a returned binding always has all of them. The root is exposed twice,
 * through getRoot and the layout field, as the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.widget.SettingsOptionView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root itself, not a child: bind assigns it from rootView before any lookup.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final SettingsOptionView languageOptionView;

    @NonNull
    public final SettingsOptionView securityOptionView;

    @NonNull
    public final SettingsOptionView signInOptionView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SettingsOptionView whatsappNotificationView;

    /**
     * rootView and layout receive the same reference from bind.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull SettingsOptionView languageOptionView,
            @NonNull SettingsOptionView securityOptionView,
            @NonNull SettingsOptionView signInOptionView, @NonNull MaterialToolbar toolbar,
            @NonNull SettingsOptionView whatsappNotificationView) {
        this.rootView = rootView;
        this.layout = layout;
        this.languageOptionView = languageOptionView;
        this.securityOptionView = securityOptionView;
        this.signInOptionView = signInOptionView;
        this.toolbar = toolbar;
        this.whatsappNotificationView = whatsappNotificationView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: root layout params from the XML are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the new root, which bind needs; parent must
        // be non-null when attachToParent is true because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child id is checked.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.language_option_view;
            SettingsOptionView languageOptionView = (SettingsOptionView) ViewBindings.findChildViewById(rootView, id);
            if (languageOptionView == null) {
                break missingId;
            }

            id = R.id.security_option_view;
            SettingsOptionView securityOptionView = (SettingsOptionView) ViewBindings.findChildViewById(rootView, id);
            if (securityOptionView == null) {
                break missingId;
            }

            id = R.id.sign_in_option_view;
            SettingsOptionView signInOptionView = (SettingsOptionView) ViewBindings.findChildViewById(rootView, id);
            if (signInOptionView == null) {
                break missingId;
            }

            // R.id.toolbar is the same constant ActivityPinLockedBinding uses; the search is
            // limited to this root's subtree, so only this layout's toolbar can match.
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.whatsapp_notification_view;
            SettingsOptionView whatsappNotificationView = (SettingsOptionView) ViewBindings.findChildViewById(rootView, id);
            if (whatsappNotificationView == null) {
                break missingId;
            }

            return new ActivitySettingsBinding((LinearLayout) rootView, layout, languageOptionView, securityOptionView, signInOptionView, toolbar, whatsappNotificationView);
        }
        // id holds the lookup that failed; for example, with security_option_view absent, the
        // language lookup passes, then the break leaves id at R.id.security_option_view and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
