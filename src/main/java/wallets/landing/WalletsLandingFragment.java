/*
 * Landing screen for wallets that shows a swipeable set of intro pages and a Get Started button,
 * then reacts to the view model's results. The view model is obtained lazily from this fragment's
 * own store through the Hilt-aware factory in HiltFragment. onViewCreated first builds the pages
 * from the descriptions in the account's default views and then starts observing the wallet
 * details and submit results. Clicking Get Started logs an analytics event and calls the view
 * model's start, and a success from either observed stream closes the screen.
 */
package wallets.landing;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics5.ElementType;
import app.api.ApiException;
import app.binding3.TabPagerBinding;

import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.util.SingleUseValue;
import co.dorrevia.wallets.ui.landing.WalletsLandingViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pager.PageData;

import resource.Result;

import analytics.ui.UiEventTracker;

import kotlin.collections.CollectionsKt;


public final class WalletsLandingFragment extends HiltFragment {
    private TabPagerBinding binding;
    private WalletPagerAdapter pagerAdapter;
    private final kotlin.Lazy viewModelDelegate;

    /**
     * Nothing is resolved here; the Lazy only builds the view model when getViewModel first reads
     * it, and because the factory producer is null, the fragment's
     * getDefaultViewModelProviderFactory is used, which HiltFragment overrides.
     */
    public WalletsLandingFragment() {
        // 1. Define the Owner Provider
        // Supplies this fragment as the owner of the view model store.
        kotlin.jvm.functions.Function0<Fragment> ownerProducer = new FragmentProvider(this);

        // 2. Initialize the ViewModel delegate
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletsLandingViewModel.class), new ViewModelStoreProvider(ownerProducer) // The ViewModelStore provider
                , () -> getDefaultViewModelCreationExtras(), null // No custom factory producer
        );
    }

    /**
     * Both observers are bound to the view lifecycle owner, so they stop receiving updates when
     * the view is destroyed and are registered again each time a new view is created.
     */
    private void observeViewModel() {
        WalletsLandingFragment fragment = this;

        // Observe Response
        this.getViewModel().getWalletDetails().observe(getViewLifecycleOwner(), (state) -> handleLandingState(fragment, state)
        );

        // Observe Response
        this.getViewModel().getSubmitResult().observe(getViewLifecycleOwner(), (submitResult) -> handleSubmitResult(fragment, submitResult)
        );
    }

    private static void handleLandingState(WalletsLandingFragment fragment, Result state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Empty is treated as loading and Success closes the screen. Failure shows the exception's
        // own message for an ApiException and the generic error for anything else. Any other
        // Result subtype is ignored.
        if (state instanceof Result.Empty) {
            fragment.showDefaultProgress();
        } else if (state instanceof Result.Success) {
            fragment.hideProgress();
            fragment.closeScreen();
        } else if (state instanceof Result.Failure) {
            fragment.hideProgress();
            Result.Failure failure = (Result.Failure) state;

            if (failure.getThrowable() instanceof ApiException) {
                fragment.onMessage(failure.getThrowable().getLocalizedMessage());
            } else {
                fragment.showErrorMessage(R.string.generic_error);
            }
        }
    }

    private static void handleSubmitResult(WalletsLandingFragment fragment, SingleUseValue submitResult) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The wrapped value must be a Boolean or the cast throws. A null value is skipped, true
        // closes the screen and false shows the generic error text.
        Boolean result = (Boolean) submitResult.getOnce();

        if (result != null) {
            if (result) {
                fragment.closeScreen();
            } else {
                fragment.onMessage(fragment.getString(R.string.generic_error));
            }
        }
    }

    private void setupPager() {
        pagerAdapter = new WalletPagerAdapter(this);

        // Reading the account details goes through getViewModel, so this is where the lazy view
        // model is resolved if nothing has used it yet.
        WalletAccountDetails accountDetails = getWalletAccount(); // Get account details

        Gson gson = this.gson(); // Gson instance from the base fragment

        // Current screen name
        String currentScreenName = screenName();

        // 1. Find and retrieve the description list for the current screen
        List<String> descriptions;
        AlbeVelData currentViewData = null;

        // Manual search for the AlbeVelData object matching the screen name
        if (accountDetails.getDefaultViews() != null && !accountDetails.getDefaultViews().isEmpty()) {
            for (AlbeVelData viewData : accountDetails.getDefaultViews()) {
                if (Intrinsics.areEqual(viewData.getScreenName(), currentScreenName)) {
                    currentViewData = viewData;
                    break;
                }
            }
        }

        // 2. Extract and deserialize the page descriptions
        descriptions = new ArrayList<>(); // Initialize default

        // The "page_descriptions" extra must be a JsonElement or the cast throws, and when it is
        // absent, descriptions stays the empty list.
        if (currentViewData != null) {

            // Retrieve the raw JsonElement from the AlbeVelData's extras map.
            JsonElement jsonElement = (JsonElement) currentViewData.getExtras().get("page_descriptions");

            // Deserialize only if the element is present
            if (jsonElement != null) {

                // Get the Type object from the anonymous class instance
                Type listType = new PageDescriptionListType().getType();

                // Deserialize the JsonElement directly to the ArrayList<String> instance.
                descriptions = gson.fromJson(jsonElement, listType);
            }
        }
        // Gson can return null for a JSON null element, and that case is turned into an empty list
        // here so the loop and the size check below can run.
        if (descriptions == null) {
            descriptions = new ArrayList<>();
        }

        // Now 'descriptions' holds the ArrayList<String> containing all page text, ready for the adapter.

        // Pass the data to the adapter to create PageData objects
        WalletPagerAdapter adapter = pagerAdapter;
        List<PageData> pageDataList = new ArrayList<>();
        int index = 0;
        for (String desc : descriptions) {
            int position = index++;
            // The counter can only go negative after overflowing past Integer.MAX_VALUE, and in
            // that case an exception is thrown instead of using a bad position.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The second page uses its own image
            int iconRes = (position == 1) ? R.drawable.second_page_image : R.drawable.default_page_image;
            // Position 1 gets the second-page image and every other position gets the default
            // image, so three descriptions give the default, second and default images in that
            // order.
            pageDataList.add(new PageData(iconRes, desc));
        }
        // The pages are set before the adapter is attached, so the pager's first layout already
        // sees the full page count.
        adapter.setPages(pageDataList);

        // Set adapter to ViewPager2 with pager attached
        binding.pager.setOffscreenPageLimit(1);
        // The offscreen limit of 1 keeps one page on each side of the current page created, so
        // neighbouring pages are already laid out for the transformer to shift and fade.
        binding.pager.setAdapter(pagerAdapter);

        // Set up page transformer and tab layout mediator
        if (descriptions.size() > 1) {
            // Set up page transformer
            CompositePageTransformer transformer = new CompositePageTransformer();
            // Only reached with two or more pages, so a single page gets neither tabs nor
            // transforms. offsetPx is the page_offset dimension in pixels and is used to pull
            // neighbouring pages toward the centre.
            int offsetPx = getResources().getDimensionPixelSize(R.dimen.page_offset);
            transformer.addTransformer((page, position) -> applyPageTransform(offsetPx, page, position));

            binding.pager.setPageTransformer(transformer);

            // Set up tab layout mediator
            TabLayout tabLayout = binding.tabLayout;
            ViewPager2 viewPager2 = binding.pager;
            TabLayout tabLayout2 = tabLayout;
            ViewPager2 pager = viewPager2;
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout2, pager, (tab, pos) -> configureTab(tab, pos)
            );
            // attach creates one tab per adapter item and keeps the selected tab and the pager
            // position in step.
            tabLayoutMediator.attach();
        }

        // set up Get Started button listener
        binding.button.setOnClickListener((view) ->
                onGetStartedClicked(this, view)
        );
    }

    /**
     * position is the page's offset from the centre in page widths. At 0, the page has scale 1 and
     * text alpha 1. At 0.5, the scale is 0.925, the page alpha is 0.75, the text alpha is 0.5 and
     * the page moves left by half of pageOffset pixels. At 1, the scale is 0.85 and the text is
     * hidden.
     */
    private static void applyPageTransform(int pageOffset, View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        float absPos = Math.abs(position);
        float scale = 1.0F - 0.15F * absPos;
        page.setScaleY(scale);
        page.setScaleX(scale);
        float pageAlpha = 1.0F - absPos;
        // The extra 0.25 keeps a page one full width away faintly visible after its text has faded
        // out, and the text lookup needs a TextView with id page_text in each page view.
        page.setAlpha(pageAlpha + 0.25F);
        ((TextView) page.findViewById(R.id.page_text)).setAlpha(pageAlpha);
        page.setTranslationX((float) (-pageOffset) * position);
    }

    private static void onGetStartedClicked(WalletsLandingFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The click is logged under this screen's name before start is called, so the event is
        // recorded even if start throws.
        fragment.getAnalyticsHelper().getUiEventTracker().trackElementClick(fragment.screenName(), "get_started", ElementType.BUTTON);
        fragment.getViewModel().start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept because setupPager reads the pager, the tab layout and the button
        // from it.
        this.binding = TabPagerBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setupPager runs before observeViewModel, so the pages and the button are in place before
        // any observed result can close the screen or show a message.
        super.onViewCreated(view, savedInstanceState);
        this.setupPager();
        this.observeViewModel();
    }

    private WalletAccountDetails getWalletAccount() {
        return this.getViewModel().getAccountDetails();
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        // Leaves each tab exactly as the mediator created it, with no text or icon.
        Intrinsics.checkNotNullParameter(tab, "$noName_0");
    }

    @Override
    public WalletsLandingViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate, and later calls return
        // the same cached instance.
        return (WalletsLandingViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public String screenName() {
        // This name selects the matching default view in setupPager and tags the Get Started click
        // event.
        return "wallets_landing";
    }
}
