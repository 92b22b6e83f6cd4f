/*
 * Hosts one add-account fragment under a toolbar and decides which fragment to show. Callers build
 * the intent with one of the static factories, carrying an existing account as JSON, a
 * disbursement category, or nothing. showRepaymentInfo, from the repayment info view contract,
 * runs showInitialFragment unless the chosen fragment is still present. showInitialFragment picks
 * the fragment class from the intent extras or the stored repayment info. It then passes the
 * fragment JSON arguments built from stored lending account details, falling back to the repayment
 * info. The fragment's transaction tag is its class name, and both showRepaymentInfo and
 * onBackPressed look fragments up by that tag.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.binding2.ToolbarFrameBinding;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldCategory;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.RepaymentInfo;
import co.dorrevia.core.data.model.SimOperatorInfoMap;
import co.dorrevia.core.ui.common.BackPressHandler;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import androidx.appcompat.widget.Toolbar;


/**
 * Entry point for a user to add payment information. User is able to add Mobile Money or Bank account
 * based on the categories supported for disbursement.
 */

public class AddFinancialAccountActivity extends HiltBaseAddFinancialAccountActivity implements RepaymentInfoView {
    // Set by AddFinancialAccountActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
    Toolbar toolbar;

    /**
     * Class name of the fragment last placed in the container, which is also its tag; null until
     * showInitialFragment commits a fragment.
     */
    private String currentFragmentName;
    private ToolbarFrameBinding binding;

    /**
     * Presenter attached in onCreate and detached in onDestroy; it is not created in this class,
     * so it must be non-null by the time onCreate reaches attachView.
     */
    RepaymentInfoPresenter fragmentDelegate;

    /**
     * Each of the three values comes first from the stored lending account details and, only when
     * that gives null, from the repayment info. For example, details with no calling code still
     * supply the operator info, while the calling code comes from the repayment info. Values that
     * are still null are left out of the bundle.
     */
    private void addFragmentArguments(Bundle args, RepaymentInfo repaymentInfo) {
        LendingAccountDetails accountDetails = getSharedPreferences().getLendingAccountDetails();
        SimOperatorInfoMap simOperatorInfoMap = null;
        String callingCode = null;
        List<AccountField> accountFields = null;

        if (accountDetails != null) {
            simOperatorInfoMap = LendingAccountDetailsUtils.operatorInfo(accountDetails, gson());
            callingCode = LendingAccountDetailsUtils.callingCode(accountDetails, gson());
            // Only bank-category fields are read, from either source.
            accountFields = LendingAccountDetailsUtils.financialAccountFields(
                    accountDetails, gson(), AccountFieldCategory.BANK);
        }
        // Check if there is any relevant information in repayment info
        if (simOperatorInfoMap == null && repaymentInfo != null) {
            simOperatorInfoMap = repaymentInfo.getOperatorInfo();
        }

        if (callingCode == null && repaymentInfo != null) {
            callingCode = repaymentInfo.getCallingCode();
        }

        if (accountFields == null && repaymentInfo != null) {
            Map<String, List<AccountField>> fields = repaymentInfo.getFinancialAccountFields();
            if (fields != null) {
                accountFields = fields.get(AccountFieldCategory.BANK.toString());
            }
        }

        if (simOperatorInfoMap != null) {
            args.putString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.operatorInfo",
                    gson().toJson(simOperatorInfoMap));
        }
        if (callingCode != null) {
            args.putString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.callingCode",
                    callingCode);
        }
        if (accountFields != null) {
            args.putString("co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment.extras.financialAccountFields",
                    gson().toJson(accountFields));
        }
    }

    /**
     * The account is sent as JSON built with the default Gson; showInitialFragment decodes it with
     * the activity's Gson.
     */
    public static Intent createAccountIntent(Context context, FinancialAccount account) {
        Intent intent = new Intent(context, AddFinancialAccountActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.financialAccount",
                GsonHelper.getDefaultGson().toJson(account));
        return intent;
    }

    public static Intent createCategoryIntent(
            Context context, Gson gson, FinancialAccountCategory category, AccountFieldCategory accountFieldCategory) {
        Intent intent = new Intent(context, AddFinancialAccountActivity.class);
        GsonHelper.putToIntent(intent, gson,
                "com.melvavo.branch.branch_demo_android.view.activity.extras.category", category);
        // The field category extra is added only when one is given; the three-argument overload
        // passes null.
        if (accountFieldCategory != null) {
            GsonHelper.putToIntent(intent, gson,
                    "com.melvavo.branch.branch_demo_android.view.activity.extras.accountFieldCategory",
                    accountFieldCategory);
        }
        return intent;
    }

    /**
     * When repayment info is null, the error is reported, a toast is shown and the activity is
     * finished, and the null return tells the caller to add no fragment. Otherwise a single
     * category goes through fragmentClassFor, so a lone DEBIT_CARD throws. With more categories,
     * DEBIT_CARD or BANK selects the bank fragment, and anything else, including an empty list,
     * selects mobile money. For example, MOBILE_MONEY plus BANK gives the bank fragment.
     */
    private Class resolveFragmentClass(RepaymentInfo repaymentInfo) {
        final Class fragmentClass;
        if (repaymentInfo == null) {
            ErrorReporter.reportSilently(new Exception(
                    "Could not display AddFinancialAccountActivity; no RepaymentInfo"));
            Toast.makeText(this, R.string.errorMessage, Toast.LENGTH_LONG).show();
            finish();
            return null;
        } else {
            final List<FinancialAccountCategory> supportedCategories
                    = getSharedPreferences().getRepaymentInfo().getOperatorInfo()
                    .getDisbursementCategories()
            ;
            if (supportedCategories.size() == 1) {
                fragmentClass = fragmentClassFor(supportedCategories.get(0));
            } else if (supportedCategories.contains(FinancialAccountCategory.DEBIT_CARD) ||
                    supportedCategories.contains(FinancialAccountCategory.BANK)) {
                fragmentClass = AddBankAccountFragment.class;
            } else if (supportedCategories.contains(FinancialAccountCategory.MOBILE_MONEY)) {
                fragmentClass = AddMobileMoneyAccountFragment.class;
            } else {
                fragmentClass = AddMobileMoneyAccountFragment.class;
            }
        }
        return fragmentClass;
    }

    /**
     * Maps MOBILE_MONEY and BANK to their fragments and DEBIT_CARD to a RuntimeException; any
     * other value, including null, falls back to the mobile money fragment.
     */
    private Class fragmentClassFor(FinancialAccountCategory category) {
        Class result;
        if (category == FinancialAccountCategory.MOBILE_MONEY) {
            result = AddMobileMoneyAccountFragment.class;
        } else if (category == FinancialAccountCategory.BANK) {
            result = AddBankAccountFragment.class;
        } else if (category == FinancialAccountCategory.DEBIT_CARD) {
            throw new RuntimeException("No AddDebitCardFragment exists");
        } else {
            result = AddMobileMoneyAccountFragment.class;
        }
        return result;
    }

    @Override
    public void showRepaymentInfo() {
        // The initial fragment is shown only when none has been committed yet or the tagged
        // fragment is no longer in the manager, so repeated calls keep the current fragment.
        if (currentFragmentName == null
                || getSupportFragmentManager().findFragmentByTag(currentFragmentName) == null) {
            showInitialFragment();
        }
    }

    /**
     * Start the correct fragment for this screen. This Activity loads a fragment for adding the
     * necessary payment information.
     */
    public void showInitialFragment() {
        final Class fragmentClass;
        Bundle args = new Bundle();
        // Every fragment shown here gets the hide-banner flag set to true.
        args.putBoolean("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.hideBanner", true);
        RepaymentInfo repaymentInfo = getSharedPreferences().getRepaymentInfo();

        // An account extra takes precedence over a category extra; with neither, the choice comes
        // from the repayment info.
        if (getIntent()
                .hasExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.financialAccount")) {
            final String accountJson = getIntent()
                    .getStringExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.financialAccount");
            final FinancialAccount account = gson().fromJson(accountJson, FinancialAccount.class);

            // Editing uses the bank fragment only for BANK accounts; every other category, debit
            // card included, opens the mobile money fragment.
            fragmentClass = account.getAccountCategory() == FinancialAccountCategory.BANK ?
                    AddBankAccountFragment.class : AddMobileMoneyAccountFragment.class;
            // The incoming JSON is forwarded as is, not re-serialised.
            args.putString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.financialAccount",
                    accountJson);
        } else if (getIntent()
                .hasExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.category")) {
            final FinancialAccountCategory category
                    = GsonHelper.getFromIntent(gson(), getIntent(),
                    "com.melvavo.branch.branch_demo_android.view.activity.extras.category",
                    FinancialAccountCategory.class);
            fragmentClass = fragmentClassFor(category);
        } else {
            fragmentClass = resolveFragmentClass(repaymentInfo);
        }
        // Null only when resolveFragmentClass has already finished the activity.
        if (fragmentClass != null) {
            addFragmentArguments(args, repaymentInfo);
            currentFragmentName = fragmentClass.getName();
            // Instantiated by class name through the manager's fragment factory and tagged with
            // that same name, so later tag lookups find it.
            Fragment f = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), currentFragmentName);
            f.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, fragmentClass.getName()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the mobile money fragment, when present and a BackPressHandler, can consume back by
        // returning true. In every other case the default back handling runs.
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(AddMobileMoneyAccountFragment.class.getName());

        if (fragment instanceof BackPressHandler) {
            boolean consumeBackPress = ((BackPressHandler) fragment).handleBackPressed();
            if (!consumeBackPress) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowStyleKt.setLightStatusBar(this);
        binding.contentView.requestFocus();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Attached only after the content view and action bar are set up, so the fragment
        // container exists before the presenter receives this view.
        fragmentDelegate.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentDelegate.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentDelegate.onDestroy();
    }

    /**
     * Carries no extras, so showInitialFragment chooses the fragment from the stored repayment
     * info.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AddFinancialAccountActivity.class);
        return intent;
    }

    public static Intent createCategoryIntent(Context context, Gson gson, FinancialAccountCategory category) {
        return createCategoryIntent(context, gson, category, null);
    }

    @Override
    public String screenName() {
        return null;
    }
}
