/*
 * Binds a ScrollView-rooted layout to typed fields: a link view, two alert views, a ViewStub, a
 * button, a label, a container, and an included block bound through SingleTextBinding. There is no
 * inflate method, so callers pass a root that is already in place to bind. bind looks up the eight
 * children in order and throws on the first one missing. The cast of the root to ScrollView comes
 * last.
 */
package app.binding3;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding2.SingleTextBinding;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.coreui.alert.AlertView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinkAlertBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SproutLinkView linkView;

    @NonNull
    public final AlertView topAlert;

    /**
     * Holds whatever ViewStub sits under R.id.contentStub at bind time. bind must run while that
     * id still belongs to a ViewStub, or the lookup or cast fails.
     */
    @NonNull
    public final ViewStub stub;

    @NonNull
    public final MaterialButton button;

    /**
     * Filled from the view with id subtitleText.
     */
    @NonNull
    public final TextView label;

    /**
     * Filled from the view with id contentContainer.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SingleTextBinding includedBlock;

    @NonNull
    public final AlertView bottomAlert;

    private LinkAlertBinding(@NonNull ScrollView rootView, @NonNull SproutLinkView linkView,
            @NonNull AlertView topAlert, @NonNull ViewStub stub, @NonNull MaterialButton button,
            @NonNull TextView label, @NonNull LinearLayout container,
            @NonNull SingleTextBinding includedBlock, @NonNull AlertView bottomAlert) {
        this.rootView = rootView;
        this.linkView = linkView;
        this.topAlert = topAlert;
        this.stub = stub;
        this.button = button;
        this.label = label;
        this.container = container;
        this.includedBlock = includedBlock;
        this.bottomAlert = bottomAlert;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    public static LinkAlertBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        // The lookups run top to bottom. If only bottomAlert is absent, all earlier views,
        // including the nested block, are already found and bound when the exception naming
        // bottomAlert is thrown.
        missingId: {
            id = R.id.linkView;
            SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = R.id.topAlert;
            // topAlert and bottomAlert share the AlertView type but come from separate ids, so
            // neither can stand in for the other.
            AlertView topAlert = (AlertView) ViewBindings.findChildViewById(rootView, id);
            if (topAlert == null) {
                break missingId;
            }

            id = R.id.contentStub;
            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.includedBlock;
            // Kept as a plain View, because SingleTextBinding.bind checks the included views
            // itself.
            View includedBlock = ViewBindings.findChildViewById(rootView, id);
            if (includedBlock == null) {
                break missingId;
            }
            // A view missing inside the included block throws from this nested call, naming the
            // inner id. bottomAlert is then never searched.
            SingleTextBinding binding_includedBlock = SingleTextBinding.bind(includedBlock);

            id = R.id.bottomAlert;
            AlertView bottomAlert = (AlertView) ViewBindings.findChildViewById(rootView, id);
            if (bottomAlert == null) {
                break missingId;
            }

            // The root becomes the ScrollView only here, after all lookups. A root of another type
            // throws ClassCastException even with every child present.
            return new LinkAlertBinding((ScrollView) rootView, linkView, topAlert, stub, button,
                    label, container, binding_includedBlock, bottomAlert);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
