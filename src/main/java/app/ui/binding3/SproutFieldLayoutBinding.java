package app.ui.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binding for a layout with a sprout styled text field.
 * 
 * This binding class provides direct references to views in the layout, so that
 * they need not be looked up by ID.
 */
public final class SproutFieldLayoutBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Text field for amount input.
     */
    @NonNull
    public final SproutStyledTextField amountField;

    /**
     * Container for the content of the layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Divider view.
     */
    @NonNull
    public final View divider;

    /**
     * Binding for the fixed returns layout.
     */
    @NonNull
    public final FixedReturnsLayoutBinding detailsBinding;

    /**
     * Caption text view.
     */
    @NonNull
    public final TextView captionText;

    /**
     * Error text view.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Loading stub view.
     */
    @NonNull
    public final ViewStub loadingStub;

    /**
     * Separator view.
     */
    @NonNull
    public final View separator;

    // The names the calculator views use for contentLayout, detailsBinding, loadingStub and
    // separator.
    public final ConstraintLayout collapsibleLayout;
    public final FixedReturnsLayoutBinding fixedLayout;
    public final ViewStub flexLayoutViewStub;
    public final View falseTextView;
    // The name ReturnsCalculatorView uses for amountField.
    public final SproutStyledTextField loanOfferLiquidator;

    private SproutFieldLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SproutStyledTextField amountField,
            @NonNull ConstraintLayout contentLayout,
            @NonNull View divider,
            @NonNull FixedReturnsLayoutBinding detailsBinding,
            @NonNull ViewStub loadingStub,
            @NonNull View separator,
            @NonNull TextView captionText,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        this.amountField = amountField;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.detailsBinding = detailsBinding;
        this.loadingStub = loadingStub;
        this.separator = separator;
        this.captionText = captionText;
        this.errorText = errorText;
        this.collapsibleLayout = contentLayout;
        this.fixedLayout = detailsBinding;
        this.flexLayoutViewStub = loadingStub;
        this.falseTextView = separator;
        this.loanOfferLiquidator = amountField;
    }


    /**
     * Bind to an existing view.
     * 
     * @param rootView The root view to bind to.
     * @return A new binding instance.
     * @throws NullPointerException If required views are not found.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SproutFieldLayoutBinding bind(@NonNull View rootView) {
        // Initialize the binding with each view from its corresponding ID
        int id;
        // Views are looked up in this order and id tracks the one being looked up, so the thrown
        // message names the first missing view.
        missingId: {
            id = R.id.amountFieldId;
            SproutStyledTextField amountFieldSproutStyledTextField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
            if (amountFieldSproutStyledTextField == null) {
                break missingId;
            }

            id = R.id.contentLayoutId;
            ConstraintLayout contentLayoutConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutConstraintLayout == null) {
                break missingId;
            }

            id = R.id.dividerId;
            // divider and separator are kept as plain View, so any view type with these IDs is
            // accepted without a cast.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.detailsBindingId;
            View bindingViewView = ViewBindings.findChildViewById(rootView, id);
            if (bindingViewView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException for a view missing inside the
            // details subtree, and ClassCastException if the details view is not a FlexboxLayout.
            // Either way it leaves this method before loadingStub, separator, caption and error
            // text are checked.
            FixedReturnsLayoutBinding bindingFixedReturnsLayoutBinding = FixedReturnsLayoutBinding.bind(bindingViewView);

            id = R.id.loadingStubId;
            ViewStub loadingStubViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (loadingStubViewStub == null) {
                break missingId;
            }

            id = R.id.separatorId;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.captionTextId;
            TextView captionTextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionTextTextView == null) {
                break missingId;
            }

            id = R.id.errorTextId;
            TextView errorTextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTextTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new SproutFieldLayoutBinding(
                    (ConstraintLayout) rootView,
                    amountFieldSproutStyledTextField,
                    contentLayoutConstraintLayout,
                    divider,
                    bindingFixedReturnsLayoutBinding,
                    loadingStubViewStub,
                    separatorView,
                    captionTextTextView,
                    errorTextTextView
            );
        }
        
        // If we get here, some views are missing from the layout
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflate this binding from a layout inflater.
     * 
     * @param inflater The layout inflater.
     * @param root The parent view to attach to, can be null.
     * @param attachToRoot Whether to attach the view to the root.
     * @return A new binding instance.
     */
    @NonNull
    public static SproutFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still uses root to build layout params but leaves the
        // view detached; it is added by hand only when asked. root must be non-null when
        // attachToRoot is true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.sprout_field_layout_id, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the inflated view already attached to root.
        return bind(view);
    }
}
