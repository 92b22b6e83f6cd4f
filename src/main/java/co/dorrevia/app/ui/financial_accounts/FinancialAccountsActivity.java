/*
 * Shows which financial-account options the user can open. onCreate inflates the layout, applies
 * edge-to-edge styling and the toolbar, subscribes to FinancialAccountsViewModel's account details
 * and starts a fetch. Each Success goes to applyAccountDetails, which shows or hides the bank,
 * mobile-money, debit-card and auto-debit option views and wires their clicks. A click records an
 * analytics event under this screen's name, then opens the matching screen through the injected
 * Navigator. onStart separately refreshes the auto-debit description from stored user details.
 */
package co.dorrevia.app.ui.financial_accounts;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.analytics5.ElementType;
import app.binding2.FinancialAccountsActivityBinding;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.MyAccountDetails;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Set;

import resource.Result;

import analytics.ui.UiEventTracker;

import kotlin.collections.SetsKt;

public final class FinancialAccountsActivity extends FinancialAccountsBaseActivity {

    /**
     * Assigned in onCreate; applyAccountDetails and setAutoDebitStatus read it without onCreate's
     * guards, so they must run only after onCreate has assigned it.
     */
    private FinancialAccountsActivityBinding binding;

    /**
     * Filled during injection through FinancialAccountsNavigatorInjector; read through
     * getNavigator.
     */
    public Navigator navigator;

    /**
     * Creates FinancialAccountsViewModel on first access from this activity's store and Hilt-aware
     * factory; later reads return the same instance.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FinancialAccountsViewModel.class),
            new FinancialAccountsActivity$ViewModelStoreProvider(this),
            new FinancialAccountsActivity$ViewModelFactoryProvider(this), () -> getDefaultViewModelCreationExtras());

    /**
     * This activity is the lifecycle owner, so emissions arrive only while it is started and stop
     * once it is destroyed.
     */
    private final void observeViewModel() {
        getViewModel().getAccountDetails().observe(this,
                (Observer) (new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        Result result = (Result) value;
                        if (!Intrinsics.areEqual(result, Result.Empty.INSTANCE)) {
                            if (result instanceof Result.Success) {
                                FinancialAccountsActivity.access$applyAccountDetails(FinancialAccountsActivity.this, (MyAccountDetails)((Result.Success)result).getData());
                            } else if (result instanceof Result.Failure) {
                                // A failure leaves the option views as they were, with no message
                                // shown.
                                ;
                            }
                        }

                    }
                }));
    }

    /**
     * Bank and mobile money appear when their category is in the union of account and repayment
     * categories. Debit cards also need a non-empty card list. Auto debit depends only on
     * autoDebitCategories containing WEB_FORM. For example, account categories {BANK, DEBIT_CARD},
     * repayment {MOBILE_MONEY} and no cards show bank and mobile money but hide debit cards.
     */
    private final void applyAccountDetails(MyAccountDetails details) {

        // SetsKt.plus returns a new set with the elements of both, so a category present in either
        // list counts once.
        Set<FinancialAccountCategory> categories = (Set) SetsKt.plus(details.getAccountCategories(),
                details.getRepaymentAccountCategories());
        if (categories.contains(FinancialAccountCategory.BANK)) {
            binding.bankAccountsOptionView.setVisibility(View.VISIBLE);
            // Listeners are attached only on the visible branch; a view later set to GONE keeps
            // its old listener but receives no clicks.
            this.binding.bankAccountsOptionView.setOnClickListener((OnClickListener) (new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FinancialAccountsActivity.onBankAccountsClick(FinancialAccountsActivity.this, it);
                }
            }));

        } else {
            this.binding.bankAccountsOptionView.setVisibility(View.GONE);
        }

        if (categories.contains(FinancialAccountCategory.MOBILE_MONEY)) {
            this.binding.mobileMoneyAccountsOptionView.setVisibility(View.VISIBLE);
            this.binding.mobileMoneyAccountsOptionView.setOnClickListener((OnClickListener) (new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FinancialAccountsActivity.onMobileMoneyClick(FinancialAccountsActivity.this, it);
                }
            }));

        } else {
            this.binding.mobileMoneyAccountsOptionView.setVisibility(View.GONE);
        }

        // Both conditions must hold; an empty card list hides the option even when DEBIT_CARD is
        // offered.
        if (categories.contains(FinancialAccountCategory.DEBIT_CARD) && !details.getDebitCards()
                .isEmpty()) {
            this.binding.debitCardsOptionView.setVisibility(View.VISIBLE);
            this.binding.debitCardsOptionView.setOnClickListener((OnClickListener) (new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FinancialAccountsActivity.onDebitCardsClick(FinancialAccountsActivity.this, it);
                }
            }));

        } else {
            this.binding.debitCardsOptionView.setVisibility(View.GONE);
        }

        boolean showAutoDebit;
        Set set = details.getAutoDebitCategories();
        // A null set counts as no auto-debit categories and hides the option instead of throwing.
        if (set != null && set.contains(FinancialAccountCategory.WEB_FORM)) {
            showAutoDebit = true;
        } else {
            showAutoDebit = false;
        }

        if (showAutoDebit) {
            this.binding.autoDebitOptionView.setVisibility(View.VISIBLE);
            this.binding.autoDebitOptionView.setOnClickListener((OnClickListener) (new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FinancialAccountsActivity.onAutoDebitClick(FinancialAccountsActivity.this, it);
                }
            }));

        } else {
            this.binding.autoDebitOptionView.setVisibility(View.GONE);
        }

    }

    // The mask 8 leaves the last tracking argument at its default value.
    private static final void onBankAccountsClick(FinancialAccountsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiEventTracker tracker = activity.getAnalyticsHelper().getTrackElementClickUseCase();
        String screenName = activity.screenName();
        // The click is tracked before navigating, with this screen's name and a fixed element id,
        // so each option has its own id.
        tracker.trackElementClick(screenName, "bank_accounts", ElementType.LAYOUT);
        // getNavigator throws if injection has not set the navigator.
        activity.getNavigator().navigateToManageFinancialAccountsActivity(activity, FinancialAccountCategory.BANK);
    }

    private static final void onMobileMoneyClick(FinancialAccountsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiEventTracker tracker = activity.getAnalyticsHelper().getTrackElementClickUseCase();
        String screenName = activity.screenName();
        tracker.trackElementClick(screenName, "mobile_money_accounts", ElementType.LAYOUT);
        activity.getNavigator().navigateToManageFinancialAccountsActivity(activity, FinancialAccountCategory.MOBILE_MONEY);
    }

    private static final void onDebitCardsClick(FinancialAccountsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiEventTracker tracker = activity.getAnalyticsHelper().getTrackElementClickUseCase();
        String screenName = activity.screenName();
        tracker.trackElementClick(screenName, "debit_cards", ElementType.LAYOUT);
        activity.getNavigator().navigateToManageFinancialAccountsActivity(activity, FinancialAccountCategory.DEBIT_CARD);
    }

    private static final void onAutoDebitClick(FinancialAccountsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiEventTracker tracker = activity.getAnalyticsHelper().getTrackElementClickUseCase();
        String screenName = activity.screenName();
        tracker.trackElementClick(screenName, "auto_debit", ElementType.LAYOUT);
        // Unlike the other three options, auto debit opens its own screen and passes no category.
        activity.getNavigator().navigateToManageAutoDebit(activity);
    }

    /**
     * Any value other than AUTHORIZED, null included, takes the not-enrolled string with cyan_100;
     * AUTHORIZED takes the enrolled string with malachite. Both branches pass the same offsets 0
     * and 2 to the span helper.
     */
    public final void setAutoDebitStatus(AutoDebitEnrollment autoDebitEnrollment) {
        SpannableStringBuilder desc;
        if (autoDebitEnrollment == AutoDebitEnrollment.AUTHORIZED) {
            desc = new SpannableStringBuilder((CharSequence) this.getString(R.string.financial_accounts_auto_debit_enrolled));
            CurrencyFormatter.applyLinkColorSpan(this, desc, 0, 2, R.color.malachite);
        } else {
            desc = new SpannableStringBuilder((CharSequence) this.getString(R.string.financial_accounts_auto_debit_not_enrolled));
            CurrencyFormatter.applyLinkColorSpan(this, desc, 0, 2, R.color.cyan_100);
        }

        // Replaces the option's description on each call.
        this.binding.autoDebitOptionView.setDescription(desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each read of binding below is followed by the same guard, which throws
        // UninitializedPropertyAccessException, so execution never continues with a null binding.
        this.binding = FinancialAccountsActivityBinding.inflate(this.getLayoutInflater());
        FinancialAccountsActivityBinding current = this.binding;
        FinancialAccountsActivityBinding checkedBinding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = current;
        }

        this.setContentView(checkedBinding.getRoot());
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        // The binding's layout view is the container handed to the edge-to-edge helper.
        LinearLayout container = current.layout;
        Intrinsics.checkNotNullExpressionValue(container, "binding.container");
        // The mask 2 leaves the flag argument at its default value.
        WindowStyleKt.setEdgeToEdge$default(this, container, false, 2, null);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        this.setSupportActionBar(current.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.observeViewModel();
        // A fetch is requested on every onCreate, so a recreated activity fetches again through
        // its retained view model.
        this.getViewModel().fetchMyAccountDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the auto-debit text
        // follows the stored enrollment; with no stored details the description keeps its previous
        // text.
        UserAccountDetails prefUserDetails = this.getSharedPreferences().getUserAccountDetails();
        if (prefUserDetails != null) {
            this.setAutoDebitStatus(prefUserDetails.getAutoDebitEnrollment());
        }

    }

    /**
     * Static bridge that lets the anonymous Observer call the private applyAccountDetails.
     */
    public static final void access$applyAccountDetails(FinancialAccountsActivity activity, MyAccountDetails details) {
        activity.applyAccountDetails(details);
    }

    private final FinancialAccountsViewModel getViewModel() {
        return (FinancialAccountsViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "navigator" when injection has not run,
     * instead of returning null.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return navigator;
    }

    @Override
    public String screenName() {
        // Passed as the screen argument of every click event tracked here.
        return "financial_accounts";
    }
}
