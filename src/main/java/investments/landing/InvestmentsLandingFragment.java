/*
 * Shows the investments landing screen: a swipeable card pager whose pages come from the default
 * view stored for this screen in the saved investment account details, plus a button that calls
 * the view model's start. onCreateView must run first to set the binding; onViewCreated then
 * builds the pager, wires the button and observes two view model streams. The account details
 * result drives progress, navigation to the investment screen or an error message, while the
 * status value drives navigation or a generic error.
 */
package investments.landing;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.CardPagerBinding;

import app.api.ApiException;

import analytics2.AppEvent;

import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.SingleUseValue;
import co.dorrevia.investments.data.model.PageData;
import co.dorrevia.investments.ui.landing.InvestmentsLandingViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import resource.Result;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InvestmentsLandingFragment extends HiltBaseFragment {

    public static final Companion Companion;

    public static final int $stable;

    /**
     * Set in onCreateView; every later read throws if it is still unset.
     */
    private CardPagerBinding binding;

    /**
     * Created in setupPager, which must run before anything reads it.
     */
    private LandingPagerAdapter pagerAdapter;

    /**
     * Lazily resolves the view model in this fragment's own ViewModelStore; the null factory
     * producer means the fragment's default factory, which the base class supplies through Hilt,
     * creates it.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(InvestmentsLandingViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            () -> getDefaultViewModelCreationExtras(), null);

    /**
     * Shrinks and fades pages by their distance from the centre and pulls them inwards so
     * neighbours peek in. Example: position 0.5 gives scale 0.925, page alpha 0.75, description
     * alpha 0.5 and a translation of minus half the page offset; position 0 gives scale 1 and
     * description alpha 1.
     */
    private static final void applyPageTransform(final int pageOffset, final View page, final float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        float absPosition = Math.abs(position);
        float scale = 1f - (0.15f * absPosition);
        page.setScaleY(scale);
        page.setScaleX(scale);
        page.setAlpha(0.25f + (1f - absPosition));
        ((TextView) page.findViewById(R.id.page_description)).setAlpha((1f - absPosition));
        page.setTranslationX(-pageOffset * position);
    }

    /**
     * Tab configuration that sets nothing, so tabs act only as position indicators.
     */
    private static final void noopTabSelected(final TabLayout.Tab tab, final int position) {
        Intrinsics.checkNotNullParameter(tab, "$noName_0");
    }

    /**
     * Button handler: calls start on the view model again.
     */
    private static final void onRetryClicked(final InvestmentsLandingFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().start();
    }

    /**
     * Renders the account details result: Empty shows the default progress, Success hides it and
     * navigates, Failure hides it and shows the ApiException's localized message or else the
     * generic error string. Any other result type is ignored.
     */
    private static final void handleUiState(final InvestmentsLandingFragment fragment, final Result it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Result.Empty) {
            fragment.showDefaultProgress();
        } else if (it instanceof Result.Success) {
            fragment.hideProgress();
            fragment.navigateToInvestmentScreen();
        } else if (it instanceof Result.Failure) {
            fragment.hideProgress();
            Throwable localizedMessage = ((Result.Failure) it).getThrowable();
            if (localizedMessage instanceof ApiException) {
                fragment.onMessage(((ApiException) localizedMessage).getLocalizedMessage());
            } else {
                fragment.showErrorMessage(R.string.generic_error);
            }
        }
    }

    /**
     * Reads the status value through getOnce; true navigates to the investment screen, false shows
     * the generic error, and null changes nothing.
     */
    private static final void handleBalanceResult(final InvestmentsLandingFragment fragment, final SingleUseValue it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Boolean balanceAvailable = (Boolean) it.getOnce();
        if (balanceAvailable != null) {
            if (balanceAvailable.booleanValue()) {
                fragment.navigateToInvestmentScreen();
            } else {
                fragment.onMessage(fragment.getString(R.string.generic_error));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds the adapter, fills it with pages, then configures the pager. Pages come from the
     * first default view whose screen name equals screenName(), parsed from its page_data extra as
     * a PageData list; no default views, no match or a null parse all yield an empty list.
     * Example: three parsed pages get the peek transformer and three tabs, while one page gets
     * neither.
     */
    private final void setupPager() {
        Gson gson = gson();
        Intrinsics.checkNotNullExpressionValue(gson, "gson()");
        pagerAdapter = new LandingPagerAdapter(gson, this);

        InvestmentAccountDetails it = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(it, "sharedPreferences().investmentAccountDetails");

        List<PageData> pages = null;
        Gson gson1 = gson();
        Intrinsics.checkNotNullExpressionValue(gson1, "gson()");

        String currentScreen = screenName();
        Collection defaultViews = it.getDefaultViews();
        if (defaultViews != null && !defaultViews.isEmpty()) {
            Iterator iterator = it.getDefaultViews().iterator();
            AlbeVelData viewData;
            Object element;
            // Find the default view configured for this screen
            do {
                if (!iterator.hasNext()) {
                    viewData = null;
                    break;
                }
                element = iterator.next();

                if (Intrinsics.areEqual(((AlbeVelData) element).getScreenName(), currentScreen)) {
                    viewData = (AlbeVelData) element;
                    break;
                }
            } while (true);

            if (viewData != null) {
                // The extra must already be a JsonElement; any other type fails the cast.
                pages = gson1.fromJson((JsonElement) viewData.getExtras().get("page_data"), new PageListTypeToken().getType());
            }
        }

        List<PageData> pages2 = pages;
        if (pages2 == null) {
            pages2 = new ArrayList<>();
        }

        LandingPagerAdapter adapter = pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            adapter = null;
        }
        // The adapter gets the list before it is attached to the pager, so the pager's first item
        // count already includes every page.
        adapter.submitPages(pages2);
        CardPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ViewPager2 viewPager = binding.pager;
        // Keeps one page on each side of the current page laid out, so neighbouring cards are
        // visible while peeking.
        viewPager.setOffscreenPageLimit(1);
        LandingPagerAdapter adapter1 = pagerAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            adapter1 = null;
        }
        viewPager.setAdapter(adapter1);
        // Transformer and tabs are added only for two or more pages; a single card stays full size
        // with no indicator.
        if (pages2.size() > 1) {
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            final int pageOffset = getResources().getDimensionPixelSize(R.dimen.page_offset);

            compositePageTransformer.addTransformer((page, position) -> {
                applyPageTransform(pageOffset, page, position);
            });

            CardPagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding1 = null;
            }
            binding1.pager.setPageTransformer(compositePageTransformer);

            CardPagerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            TabLayout tabs = binding2.tabs;
            CardPagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            ViewPager2 pager = binding3.pager;

            // attach links tabs to the pager so the tab count follows the adapter and selection
            // stays in sync.
            new TabLayoutMediator(tabs, pager, (tab, position) -> {
                noopTabSelected(tab, position);
            }).attach();
        }
    }

    private final void setupListeners() {
        // Builds the pager before wiring the button; both need the binding from onCreateView.
        setupPager();
        CardPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final InvestmentsLandingFragment fragment = this;
        binding.cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onRetryClicked(fragment, it);
            }
        });
    }

    @Override
    public InvestmentsLandingViewModel getViewModel() {
        return (InvestmentsLandingViewModel) this.viewModel$delegate.getValue();
    }

    private final void observeViewModel() {
        final InvestmentsLandingFragment fragment = this;

        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids piling up observers when the view is recreated.
        getViewModel().getAccountDetails()
                .observe(this.getViewLifecycleOwner(), it -> handleUiState(fragment, it));

        getViewModel().getStatus().observe(getViewLifecycleOwner(), it -> handleBalanceResult(fragment, it));
    }

    @Override
    public String screenName() {
        // Matched against default view screen names in setupPager, so changing it changes which
        // pages load.
        return "investments_landing";
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();

        // Adds the landing-specific event after the base screen tracking.
        getAnalyticsHelper().getDeviceEvents().track(AppEvent.INVESTMENT_LANDING_SCREEN_VIEWED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CardPagerBinding binding = CardPagerBinding.inflate(inflater, container,false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // Stored before returning so onViewCreated and its helpers find it.
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ConstraintLayout constraintLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on the binding set in onCreateView; listeners are wired before the view model
        // streams are observed.
        setupListeners();
        observeViewModel();
    }

    static {
        Companion = new Companion(null);
        $stable = 8;
    }
}
