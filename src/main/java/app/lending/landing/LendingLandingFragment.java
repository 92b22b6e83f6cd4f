/*
 * Shows the lending landing carousel: a ViewPager2 of slides built from loan offer ranges in the
 * stored lending account details, plus an apply button and a survey flow on refresh. onViewCreated
 * wires the adapter, page transformer and tab indicator, then refreshSlides parses the generic and
 * branch pro ranges from the first default view's extras and submits pages to LendingPagerAdapter.
 * While the fragment is resumed, a broadcast receiver rebuilds the slides whenever lending details
 * are updated. onRefresh shows a drop-off survey and onStatus records its answer, with
 * pickerDialog holding the open survey between those two calls.
 */
package app.lending.landing;

import com.melvavo.branch.branch_demo_android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.base.StatusListener;

import app.binding.ConstraintTabPagerBinding;


import app.deeplink.ResourceIds;


import app.dialog2.DialogLauncher;

import app.dialog2.PickerDialogFragment;

import app.survey.SurveyBottomSheetHandler;

import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.RefreshListener;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.CurrencyFormatter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import analytics.ui.UiEventTracker;

import app.analytics5.ElementType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;


public final class LendingLandingFragment extends HiltBaseFragment implements RefreshListener, StatusListener {
    public static final Companion Companion = new Companion(null);

    /**
     * This field and the two after it are filled by LendingLandingInjector when HiltBaseFragment
     * injects on attach.
     */
    public DeviceInfoProvider preferences;

    public DialogLauncher navigator;

    public SurveyBottomSheetHandler lendingSurveyHelper;

    /**
     * Survey dialog returned by showSurvey in onRefresh; onStatus treats null as no open survey
     * and clears the field after handling one answer.
     */
    private PickerDialogFragment pickerDialog;

    private ConstraintTabPagerBinding binding;

    /**
     * Created in onViewCreated; refreshSlides throws if it runs before that.
     */
    private LendingPagerAdapter pagerAdapter;

    public static final int PAGE_COUNT = 8;

    /**
     * Registered in onResume and unregistered in onPause, so it only fires while the fragment is
     * resumed and the adapter already exists. It hides any progress indicator, such as the one
     * onApplyClicked shows, and rebuilds the slides from the updated details.
     */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            LendingLandingFragment.this.hideProgress();
            LendingLandingFragment.refreshSlidesFor(LendingLandingFragment.this);
        }
    };

    /**
     * Slide one shows the generic range's first and last entries, slides two and three are fixed
     * image-and-text pages, and a fourth branch pro slide is added only for a non-empty branch pro
     * range. amountRange must be non-empty, because get(0) and get(size - 1) are read. Example:
     * [500, 2000, 5000] fills the page-one text with 500 and 5000, each formatted with
     * currencySymbol; a one-element list uses the same value twice.
     */
    private final List<PageData2> buildSlides(List<String> amountRange, String currencySymbol, List<String> branchProRange) {
        String slideTextString = getString(R.string.lending_landing_page_1_text, new Object[]{CurrencyFormatter.formatAmount(currencySymbol, amountRange.get(0)), CurrencyFormatter.formatAmount(currencySymbol, amountRange.get(amountRange.size() - 1))});
        Intrinsics.checkNotNullExpressionValue(slideTextString, "getString(\n            R\u2026fers[size - 1])\n        )");
        // Mask 9 sets slide one's image to -1 and keeps its range, so LendingSlideFragment hides
        // the logo and shows the range. Mask 10 clears the range and keeps the drawable, so slides
        // two and three show only image and text. All three get a false branch pro flag.
        List pagesList = CollectionsKt.mutableListOf(new PageData2(0, amountRange, slideTextString, false, 9, null), new PageData2(R.drawable.pageTwoImage, null, getString(R.string.lending_landing_page_2_text), false, 10, null), new PageData2(R.drawable.pageThreeImage, null, getString(R.string.lending_landing_page_3_text), false, 10, null));
        // bl stays true when the branch pro range is null or empty.
        boolean bl = true;
        if (branchProRange != null && !branchProRange.isEmpty()) {
            bl = false;
        }
        if (!bl) {
            String slideText = getString(R.string.lending_landing_branch_pro_text, new Object[]{CurrencyFormatter.formatAmount(currencySymbol, branchProRange.get(0)), CurrencyFormatter.formatAmount(currencySymbol, branchProRange.get(branchProRange.size() - 1))});
            Intrinsics.checkNotNullExpressionValue(slideText, "getString(\n             \u20261])\n                    )");
            // Mask 1 sets the image to -1 and keeps both the range and the true flag, which
            // LendingSlideFragment passes on as the range view's animate argument.
            pagesList.add(new PageData2(0, branchProRange, slideText, true, 1, null));
        }
        return pagesList;
    }

    /**
     * Rebuilds the pages from the stored account details. If the first default view names another
     * screen, it hands off to navigator.navigateToCurrentScreen and returns without touching the
     * pages.
     */
    private final void refreshSlides() {
        LendingAccountDetails accountDetails = sharedPreferences().getLendingAccountDetails();
        if (!Intrinsics.areEqual(screenName(), ((AlbeVelData) accountDetails.getDefaultViews().get(0)).getScreenName())) {
            getNavigator().navigateToCurrentScreen(getHostActivity());
            return;
        }
        Intrinsics.checkNotNullExpressionValue(accountDetails, "lendingAccountDetails");
        Gson $this$parseJson$iv = gson();
        Intrinsics.checkNotNullExpressionValue($this$parseJson$iv, "gson()");

        // A range is parsed only when the details have extras and the key exists, and is null
        // otherwise; the instanceof check also turns a non-list result into null.
        Object any$iv$iv2 = LendingAccountDetailsUtils.hasNoExtras(accountDetails) || !((AlbeVelData) accountDetails.getDefaultViews().get(0)).getExtras().containsKey("generic_loan_offers_range") ? null : $this$parseJson$iv.fromJson((JsonElement) ((AlbeVelData) accountDetails.getDefaultViews().get(0)).getExtras().get("generic_loan_offers_range"), new AmountRangeTypeToken().getType());
        List amountRange = any$iv$iv2 instanceof List ? (List) any$iv$iv2 : null;
        String currencySymbol = accountDetails.getCurrencySymbol();
        Gson $this$parseJson$iv2 = gson();
        Intrinsics.checkNotNullExpressionValue($this$parseJson$iv2, "gson()");

        Object any$iv$iv3 = LendingAccountDetailsUtils.hasNoExtras(accountDetails) || !((AlbeVelData) accountDetails.getDefaultViews().get(0)).getExtras().containsKey("branch_pro_loan_offers_range") ? null : $this$parseJson$iv2.fromJson((JsonElement) ((AlbeVelData) accountDetails.getDefaultViews().get(0)).getExtras().get("branch_pro_loan_offers_range"), new BranchProRangeTypeToken().getType());
        List branchProRange = any$iv$iv3 instanceof List ? (List) any$iv$iv3 : null;
        // With no generic range the adapter keeps the pages it already has, which start as an
        // empty list.
        if (amountRange != null) {
            LendingPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            }
            pagerAdapter.submitPages(buildSlides(amountRange, currencySymbol, branchProRange));
        }
    }

    /**
     * Records the apply tap twice, as a selected event and as a button click for the UI tracker,
     * both under this screen's name.
     */
    private final void trackApplicationStarted() {
        getEventTracker().track(EventAction.SELECTED, screenName(), "loan_application_started");
        getAnalyticsHelper().uiEventTracker().trackElementClick(screenName(), "loan_application_started", ElementType.BUTTON);
    }

    /**
     * Click handler for the apply button: it shows progress, marks the lending landing as seen and
     * resets the session. It makes no navigation call itself; hideProgress in updateReceiver
     * clears the progress when the details-updated broadcast arrives.
     */
    private static final void onApplyClicked(LendingLandingFragment lendingLandingFragment, View view) {
        Intrinsics.checkNotNullParameter(lendingLandingFragment, "this$0");
        lendingLandingFragment.trackApplicationStarted();
        lendingLandingFragment.showDefaultProgress();
        lendingLandingFragment.sharedPreferences().markLandingScreenSeen(Product.LENDING);
        lendingLandingFragment.getSessionHelper().reset();
    }

    // Shrinks and fades pages as they move away from the centre.
    private static final void applyPageTransform(int pageOffsetPx, View page, float position) {
        // Worked values: at position 0 a page has scale 1, alpha 1.25 and no shift. At position 1
        // or -1 it has scale 0.85, alpha 0.25, title alpha 0 and a shift of -pageOffsetPx or
        // +pageOffsetPx, which pulls side pages toward the centre so their edges stay in view.
        Intrinsics.checkNotNullParameter(page, "page");
        float scaleFactor = 1.0f - (0.15f * Math.abs(position));
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);
        page.setAlpha((1.0f - Math.abs(position)) + 0.25f);
        ((TextView) page.findViewById(R.id.landingTitle)).setAlpha(1.0f - Math.abs(position));
        page.setTranslationX(-pageOffsetPx * position);
    }

    @Override // app.base.StatusListener
    public void onStatus(String source, boolean result) {
        PickerValue displayPicker;
        if (this.pickerDialog == null) {
            return;
        }
        SurveyBottomSheetHandler surveyBottomSheetHandler = getLendingSurveyHelper();
        PickerDialogFragment pickerDialogFragment = this.pickerDialog;
        String pickerValue = (pickerDialogFragment == null || (displayPicker = pickerDialogFragment.getSelectedValue()) == null) ? null : displayPicker.getValue();
        PickerDialogFragment pickerDialogFragment2 = this.pickerDialog;
        SurveyBottomSheetHandler.trackSurvey$default(surveyBottomSheetHandler, result, pickerValue, (pickerDialogFragment2 == null || (displayPicker = pickerDialogFragment2.getSelectedValue()) == null) ? null : displayPicker.getDisplayName(), screenName(), null, 16, null);
        if (!result) {
            flowNavigator().openOnboarding(requireActivity());
        }
        this.pickerDialog = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintTabPagerBinding pagerBinding = ConstraintTabPagerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(pagerBinding, "inflate(inflater, container, false)");
        this.binding = pagerBinding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagerBinding = null;
        }
        ConstraintLayout constraintLayout = pagerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is not left registered past
        // onPause.
        unregisterReceiver3(this.updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing right after registering picks up any details that changed while the fragment
        // was paused and receiving no broadcasts.
        registerReceiver3(this.updateReceiver, new IntentFilter("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated"));
        refreshSlides();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ConstraintTabPagerBinding constraintTabPagerBinding = this.binding;
        ConstraintTabPagerBinding constraintTabPagerBinding2 = null;
        if (constraintTabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintTabPagerBinding = null;
        }
        constraintTabPagerBinding.actionButton.setOnClickListener(view1 -> onApplyClicked(this, view1));
        // The adapter must exist before refreshSlides runs, and refreshSlides runs before
        // setAdapter so that the pager gets the first page list when it is attached.
        this.pagerAdapter = new LendingPagerAdapter(this);
        refreshSlides();
        ConstraintTabPagerBinding constraintTabPagerBinding3 = this.binding;
        if (constraintTabPagerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintTabPagerBinding3 = null;
        }
        ViewPager2 pager = constraintTabPagerBinding3.pager;
        // Keeps one page on each side created, so neighbouring slides exist for the transformer to
        // shrink and shift into view.
        pager.setOffscreenPageLimit(1);
        LendingPagerAdapter lendingPagerAdapter = this.pagerAdapter;
        if (lendingPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            lendingPagerAdapter = null;
        }
        pager.setAdapter(lendingPagerAdapter);

        CompositePageTransformer transformer = new CompositePageTransformer();
        // Offset in pixels, read once and captured by the transformer lambda.
        int pageOffsetPx = getResources().getDimensionPixelSize(R.dimen.pageOffset);
        transformer.addTransformer((page, position) -> applyPageTransform(pageOffsetPx, page, position));
        ConstraintTabPagerBinding constraintTabPagerBinding4 = this.binding;
        if (constraintTabPagerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintTabPagerBinding4 = null;
        }
        constraintTabPagerBinding4.pager.setPageTransformer(transformer);
        ConstraintTabPagerBinding constraintTabPagerBinding5 = this.binding;
        if (constraintTabPagerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintTabPagerBinding5 = null;
        }
        TabLayout tabLayout = constraintTabPagerBinding5.tabLayout;
        ConstraintTabPagerBinding constraintTabPagerBinding6 = this.binding;
        if (constraintTabPagerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            constraintTabPagerBinding2 = constraintTabPagerBinding6;
        }
        ViewPager2 viewPager2 = constraintTabPagerBinding2.pager;
        // configureTab sets nothing on each tab, so the tabs only serve as a page indicator that
        // TabLayoutMediator keeps in step with the pager.
        TabLayoutMediator.TabConfigurationStrategy configureTabCallback = (tab, position) -> configureTab(tab, position);
        new TabLayoutMediator(tabLayout, viewPager2, configureTabCallback).attach();
    }

    @Override // co.dorrevia.core.ui.RefreshListener
    public void onRefresh() {
        LendingAccountDetails details = sharedPreferences().getLendingAccountDetails();
        Intrinsics.checkNotNullExpressionValue(details, "sharedPreferences().lendingAccountDetails");
        Gson $this$parseJson$iv = gson();
        Intrinsics.checkNotNullExpressionValue($this$parseJson$iv, "gson()");

        Object any$iv$iv = (LendingAccountDetailsUtils.hasNoExtras(details) || !((AlbeVelData) details.getDefaultViews().get(0)).getExtras().containsKey("drop_off_reason")) ? null : $this$parseJson$iv.fromJson((JsonElement) ((AlbeVelData) details.getDefaultViews().get(0)).getExtras().get("drop_off_reason"), new DropOffReasonTypeToken().getType());
        DropOffReason dropOffReason = (DropOffReason) any$iv$iv;
        SurveyBottomSheetHandler surveyBottomSheetHandler = getLendingSurveyHelper();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        this.pickerDialog = surveyBottomSheetHandler.showSurvey(context, fragmentManager, dropOffReason);
        if (pickerDialog == null) {
            flowNavigator().openOnboarding(requireActivity());
        }
    }

    /**
     * Static entry point that updateReceiver uses to rebuild the slides.
     */
    public static final void refreshSlidesFor(LendingLandingFragment $this) {
        $this.refreshSlides();
    }

    private static final void configureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "$noName_0");
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.lending_landing_title;
    }

    /**
     * Throws an uninitialized-property exception if injection has not set lendingSurveyHelper; the
     * return null after it is not reached.
     */
    public final SurveyBottomSheetHandler getLendingSurveyHelper() {
        SurveyBottomSheetHandler surveyBottomSheetHandler = this.lendingSurveyHelper;
        if (surveyBottomSheetHandler != null) {
            return surveyBottomSheetHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lendingSurveyHelper");
        return null;
    }

    @Override
    public String screenName() {
        return "lending_landing";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
