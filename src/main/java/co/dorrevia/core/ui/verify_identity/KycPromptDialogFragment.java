/*
 * Shows a prompt built from a KycPromptDetail: header color, optional image, description, optional
 * skip label and button text. The detail comes from the extra_detail argument as JSON when
 * present, otherwise from the lending account details in the account store, and with no detail the
 * dialog dismisses itself. Continue routes the detail's deeplink, optionally tagged with a product
 * argument, and skip only dismisses; both log a click when the detail names a screen. gson,
 * sharedPreferences and analyticsHelper must be assigned before use, because their getters throw
 * otherwise.
 */
package co.dorrevia.core.ui.verify_identity;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.ui.binding2.ActionBinding;

import co.dorrevia.core.data.model.KycPromptDetail;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.GsonHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import com.melvavo.branch.branch_demo_android.R;

public final class KycPromptDialogFragment extends HiltPreferenceFragmentBase {
    public static final KycPromptDialogFragment.Companion companion = new KycPromptDialogFragment.Companion(null);
    public Gson gson;
    public AccountStore sharedPreferences;
    public EventTracker eventTracker;
    /**
     * Assigned in createContentView only when a detail exists, and read there right after.
     */
    private RequestManager requestManager;
    public AnalyticsHelper analyticsHelper;

    @Override
    public View createContentView() {
        ActionBinding binding = ActionBinding.inflate(LayoutInflater.from(getContext()));
        // checkNotNullExpressionValue throws a NullPointerException naming the expression if
        // inflate returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");

        final KycPromptDetail detail = this.resolveDetail();
        // Dismissing and returning null means no content view is built for this dialog.
        if (detail == null) {
            this.dismiss();
            return null;
        } else {
            RequestManager manager = Glide.with(this);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "with(this)");
            this.requestManager = manager;
            // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for a
            // string it cannot parse.
            this.setHeaderBackgroundColor(Color.parseColor(detail.getTitleBackgroundColor()));
            CharSequence image = (CharSequence) detail.getImage();
            boolean imageEmpty;
            // A null or empty image string skips loading, leaving the icon as the layout defines
            // it.
            if (image != null && image.length() != 0) {
                imageEmpty = false;
            } else {
                imageEmpty = true;
            }

            if (!imageEmpty) {
                RequestManager loader = this.requestManager;
                // The manager was assigned a few lines above, so this check passes;
                // throwUninitializedPropertyAccessException throws rather than falling through to
                // the null assignment.
                if (loader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestManager");
                    loader = null;
                }
                // The placeholder shows until Glide delivers the image.
                loader.load(detail.getImage()).placeholder(R.drawable.image_placeholder).into(binding.icon);
            }

            binding.textOne.setText((CharSequence) detail.getDescription());
            CharSequence skipLabel = (CharSequence) detail.getSkipLabel();
            boolean skipLabelEmpty;
            if (skipLabel != null && skipLabel.length() != 0) {
                skipLabelEmpty = false;
            } else {
                skipLabelEmpty = true;
            }

            if (!skipLabelEmpty) {
                // The skip label is shown only when it is non-empty.
                binding.textTwo.setVisibility(View.VISIBLE);
                binding.textTwo.setText((CharSequence) detail.getSkipLabel());
            } else {
                binding.textTwo.setVisibility(View.GONE);
            }

            // The skip listener is set even when the label is hidden; a GONE view gets no clicks,
            // so it only fires when a label was shown.
            binding.textTwo.setOnClickListener(view -> onSkipClicked(this, detail, view));
            binding.button.setOnClickListener(view -> onContinueClicked(detail, this, view));
            binding.button.setText((CharSequence) detail.getButtonLabel());
            return binding.getRoot();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The close button is hidden, and the content's skip and continue buttons both dismiss the
        // dialog.
        this.hideCloseButton();
        Dialog dialog = this.getDialog();
        BottomSheetDialog bottomSheetDialog;
        // Only a BottomSheetDialog has a behavior to change; any other dialog is left as is. A
        // bottom sheet opens fully expanded instead of at its peek height.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }

        BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
        if (bottomSheetDialog != null) {
            bottomSheetBehavior = bottomSheetDialog.getBehavior();
        } else {
            bottomSheetBehavior = null;
        }

        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    /**
     * The argument takes precedence: extra_detail is parsed with GsonHelper into a
     * KycPromptDetail. Only without it do the stored lending account details supply the detail,
     * and a null result makes createContentView dismiss.
     */
    private KycPromptDetail resolveDetail() {
        BaseBundle arguments = this.getArguments();
        boolean hasDetail;
        if (arguments != null && arguments.containsKey("extra_detail")) {
            hasDetail = true;
        } else {
            hasDetail = false;
        }

        if (hasDetail) {
            return GsonHelper.getFromBundle(this.getGson(), this.getArguments(), "extra_detail", KycPromptDetail.class);
        }

        return LendingAccountDetailsUtils.kycPromptDetail(this.getSharedPreferences().getLendingAccountDetails(), this.getGson());
    }

    private static final void onSkipClicked(KycPromptDialogFragment this$0, KycPromptDetail $detail, View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismisses before tracking, and tracks only when the detail names a screen.
        this$0.dismiss();
        String screenName = $detail.getScreenName();
        if (screenName != null) {
            this$0.getAnalyticsHelper().getCommonProperties().trackElementClick(screenName, "skip",
                    ElementType.BUTTON);
        }

    }

    /**
     * The "product" argument, when present, is added to the deeplink as a query parameter. The link is routed
     * before the dialog is dismissed.
     */
    private static final void onContinueClicked(KycPromptDetail $detail, KycPromptDialogFragment this$0, View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // appendQueryParameter encodes the product value and adds it after any query the deeplink
        // already has; without a product argument the deeplink is routed unchanged.
        Uri.Builder builder = Uri.parse($detail.getDeeplink()).buildUpon();
        BaseBundle arguments = this$0.getArguments();
        String product = arguments == null ? null : arguments.getString("product");
        if (product != null) {
            builder.appendQueryParameter("product", product);
        }
        Uri uri = builder.build();
        DeepLinkRouter.routeUri(this$0.requireContext(), uri, false);
        this$0.dismiss();
        String screenName = $detail.getScreenName();
        if (screenName != null) {
            this$0.getAnalyticsHelper().getCommonProperties().trackElementClick(screenName, "continue",
                    ElementType.BUTTON);
        }

    }

    /**
     * Returns the assigned Gson; when it is unset, throwUninitializedPropertyAccessException
     * throws, so the null return is never reached.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gson");
            return null;
        }
    }

    /**
     * Same pattern as getGson: throws when sharedPreferences was never assigned.
     */
    public final AccountStore getSharedPreferences() {
        AccountStore accountStore = this.sharedPreferences;
        if (accountStore != null) {
            return accountStore;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
    }

    /**
     * Same pattern as getGson: throws when analyticsHelper was never assigned.
     */
    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper helper = this.analyticsHelper;
        if (helper != null) {
            return helper;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            return null;
        }
    }

    /**
     * Holds no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
