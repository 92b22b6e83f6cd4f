package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.app.ui.invite.InviteFragment;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.credit_score.ui.welcome.CreditScoreWelcomeFragment;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import modules.app.core.user.account.AccountViewModel;
import modules.app.core.config.ExperimentChecker;
import modules.app.core.config.CountryConfigProvider;
import modules.app.creditscore.ui.report.CreditScoreReportFragment;
import modules.app.creditscore.ui.details.CreditScoreDetailsFragment;
import modules.app.creditscore.ui.summary.CreditScoreSummaryFragment;
import modules.app.creditscore.ui.setup.CreditScoreSetupFragment;
import app.investments.ui2.InvestmentsFragment;
import modules.app.wallets.ui.home.WalletsFragment;

/**
 * View used as main drawer
 */
public class DrawerView extends LinearLayout implements View.OnClickListener {

    /**
     * Callbacks for drawer taps; until setListener is called, taps are ignored.
     */
    public interface OnDrawerViewOptionClickedListener {
        void onOptionClicked(DrawerViewOption view);

        void onLockClicked();
    }

    /**
     * Last value given to setUnreadMessageBadge; null until then.
     */
    private Long unreadMessageCount;
    private OnDrawerViewOptionClickedListener listener;
    /**
     * The one option currently highlighted; setCheckedOption unchecks it before checking another.
     */
    private DrawerViewOption checkedOption;

    @BindView(R.id.drawer_view_lock)
    BranchLinkText lockView;

    @BindView(R.id.drawer_view_option_loan)
    DrawerViewOption loanOption;

    @BindView(R.id.drawer_view_option_wallets)
    DrawerViewOption walletsOption;

    @BindView(R.id.drawer_view_option_investments)
    DrawerViewOption investmentsOption;

    @BindView(R.id.drawer_view_option_cibil_score)
    DrawerViewOption creditScoreOption;

    @BindView(R.id.drawer_view_option_invite)
    DrawerViewOption inviteOption;

    @BindView(R.id.drawer_view_option_chat)
    DrawerViewOption chatOption;

    @BindView(R.id.drawer_view_option_faq)
    DrawerViewOption faqOption;

    @BindView(R.id.drawer_view_option_promotions)
    DrawerViewOption promotionsOption;

    @BindView(R.id.drawer_view_option_history)
    DrawerViewOption historyOption;

    @BindView(R.id.drawer_view_option_account)
    DrawerViewOption accountOption;

    @BindView(R.id.drawer_view_option_debug)
    DrawerViewOption debugOption;

    @BindView(R.id.drawer_view_header_name_text_view)
    TextView nameTextView;

    /**
     * Constructor
     *
     * @param context The context
     */
    public DrawerView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Constructor
     *
     * @param context The context
     * @param attrs   The attribute set
     */
    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Layout must be inflated and bound before listeners are attached, because the bound option
     * fields are null until then.
     */
    private void initialize(Context context) {
        // Inflate layout
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_drawer, this, true);
        ButterKnife.bind(view);

        // Set option click listeners
        loanOption.setOnClickListener(this);
        walletsOption.setOnClickListener(this);
        investmentsOption.setOnClickListener(this);
        inviteOption.setOnClickListener(this);
        creditScoreOption.setOnClickListener(this);
        promotionsOption.setOnClickListener(this);
        faqOption.setOnClickListener(this);
        accountOption.setOnClickListener(this);
        chatOption.setOnClickListener(this);
        historyOption.setOnClickListener(this);
        lockView.setOnClickListener(this);
        debugOption.setOnClickListener(this);

        // Hide debug option
        debugOption.setVisibility(View.GONE);

        //Set loans option checked
        setCheckedOption(R.id.drawer_view_option_loan);
    }

    /**
     * Refresh view and sets option with given id as checked
     */
    private void setCheckedOption(int optionId) {
        // Selecting the already checked option is a no-op, so nothing is redrawn.
        if (checkedOption != null && checkedOption.getId() == optionId) {
            return;
        }
        if (checkedOption != null) {
            checkedOption.setChecked(false);
        }
        // optionId must be a DrawerViewOption in this layout; findViewById returns null otherwise
        // and setChecked throws NullPointerException.
        checkedOption = findViewById(optionId);
        checkedOption.setChecked(true);
    }

    /**
     * Shows the investments option only when the savings beta experiment
     * is enabled and the account has investment data.
     */
    public void updateInvestmentsVisibility(
            ExperimentChecker experimentChecker,
            AccountViewModel currentAccount,
            BottomNavigationView menu) {
        // Both conditions must hold; the drawer option and the bottom-menu item always get the
        // same visibility.
        boolean showInvestments = experimentChecker.isEnabled(Experiment.SAVINGS_BETA)
                && currentAccount.getInvestmentAccount() != null;
        investmentsOption.setVisibility(showInvestments ? View.VISIBLE : View.GONE);
        menu.getMenu().findItem(R.id.menu_investments).setVisible(showInvestments);
    }

    public Long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Listen to clicks on menu options
     *
     * @param view The clicked option view
     */
    @Override
    public void onClick(View view) {
        // Any DrawerViewOption goes to onOptionClicked; the lock link is the only other view with
        // a callback.
        if (view instanceof DrawerViewOption && listener != null) {
            listener.onOptionClicked((DrawerViewOption) view);
        } else if (view == lockView && listener != null) {
            listener.onLockClicked();
        }
    }
    public void setInvestmentsOptionText(String headerText) {
        investmentsOption.setText(headerText);
    }

    public void setInviteFriendsOptionText(String headerText) {
        inviteOption.setText(headerText);
    }

    public void setListener(OnDrawerViewOptionClickedListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        nameTextView.setText(name);
    }

    /**
     * Null and 0 both hide the dot; any other value, even a negative one, shows it.
     */
    public void setUnreadMessageBadge(Long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
        if (unreadMessageCount == null || unreadMessageCount == 0) {
            chatOption.setDot(false);
        } else {
            chatOption.setDot(true);
        }
    }

    /**
     * Handle the state changes in user account objects
     *
     * @param experimentChecker checks which experiments are enabled
     * @param countryConfig the users country config info
     * @param accountViewModel the user's account data
     * @param navigationMenu the bottom navigation menu
     */
    public void bindUserState(
            ExperimentChecker experimentChecker,
            CountryConfigProvider countryConfig,
            AccountViewModel accountViewModel,
            BottomNavigationView navigationMenu) {
        // accountDetails is dereferenced once a country configuration exists, so it must not be
        // null then.
        UserAccountDetails accountDetails = accountViewModel.getUserAccountDetails();
        CountryConfiguration countryConfiguration = countryConfig.getCountryConfiguration();

        // Profile counts as done only with a country configuration, details complete for that
        // country, and a financial account.
        boolean customerProfilePrerequisiteDone = countryConfiguration != null
                && accountDetails.isAccountDetailsComplete(countryConfiguration)
                && accountDetails.getFinancialAccount() != null;

        boolean customerContactsAdded = accountViewModel.getCustomerContacts() != null;

        boolean accountLocked = accountViewModel.isLockEnabled();

        // Promotions, account and history need both profile and contacts; chat needs contacts
        // only.
        int visibility = View.GONE;
        if (customerProfilePrerequisiteDone && customerContactsAdded) {
            visibility = View.VISIBLE;
        }

        promotionsOption.setVisibility(visibility);
        accountOption.setVisibility(visibility);
        historyOption.setVisibility(visibility);
        updateLockText(accountLocked);

        if (customerContactsAdded) {
            chatOption.setVisibility(View.VISIBLE);
        } else {
            chatOption.setVisibility(View.GONE);
        }

        // Drawer options and bottom-menu items for wallets, investments and credit score are
        // updated together on every state change.
        updateWalletsVisibility(accountViewModel, navigationMenu);
        updateInvestmentsVisibility(
                experimentChecker,
                accountViewModel,
                navigationMenu);
        updateCreditScoreVisibility(
                experimentChecker,
                accountViewModel,
                navigationMenu);
    }

    public void updateWalletsVisibility(
            AccountViewModel currentAccount,
            BottomNavigationView navigationMenu) {
        // Wallets are shown only when wallet details exist and report enabled.
        boolean showWallets = currentAccount.getWalletAccountDetails() != null
                && currentAccount.getWalletAccountDetails().getEnabled();
        walletsOption.setVisibility(showWallets ? View.VISIBLE : View.GONE);
        navigationMenu.getMenu().findItem(R.id.menu_wallets).setVisible(showWallets);
    }

    /**
     * Shows the credit score option only when the credit score experiment
     * is enabled and the account has credit score data.
     */
    public void updateCreditScoreVisibility(
            ExperimentChecker experimentChecker,
            AccountViewModel currentAccount,
            BottomNavigationView navigationMenu) {
        boolean showCreditScoreHistory = experimentChecker.isEnabled(Experiment.CIBIL_CREDIT_SCORE_INDIA)
                && currentAccount.getCreditScore() != null;
        creditScoreOption.setVisibility(showCreditScoreHistory ? View.VISIBLE : View.GONE);
        navigationMenu.getMenu().findItem(R.id.menu_credit_score).setVisible(showCreditScoreHistory);
    }

    public void updateLockText(boolean accountLocked) {
        // A locked account shows the close-and-lock text, otherwise the set-PIN prompt.
        int id = accountLocked ? R.string.menu_close_and_lock: R.string.menu_set_pin;
        lockView.setText(getResources().getString(id));
    }

    /**
     * Select the correct menu options for the specified fragment class
     */
    public void checkOptionForClass(Class fragmentClass, BottomNavigationView navigationMenu) {
        // A null class leaves both the drawer and the bottom menu selection unchanged.
        if (fragmentClass == null) return;

        // Any class not matched below falls back to the loans entries.
        int option = R.id.drawer_view_option_loan;
        int menuOption = R.id.menu_loans;

        // Matched by fully qualified name, so subclasses of these fragments do not match and fall
        // back to loans.
        if (InvestmentsFragment.class.getName().equals(fragmentClass.getName())) {
            option = R.id.drawer_view_option_investments;
            menuOption = R.id.menu_investments;
        } else if (WalletsFragment.class.getName().equals(fragmentClass.getName())) {
            option = R.id.drawer_view_option_wallets;
            menuOption = R.id.menu_wallets;
        } else if (CreditScoreWelcomeFragment.class.getName().equals(fragmentClass.getName())
                || CreditScoreSetupFragment.class.getName().equals(fragmentClass.getName())
                || CreditScoreDetailsFragment.class.getName().equals(fragmentClass.getName())
                || CreditScoreSummaryFragment.class.getName().equals(fragmentClass.getName())
                || CreditScoreReportFragment.class.getName().equals(fragmentClass.getName())) {
            // All five credit score screens select the same drawer and menu entries.
            option = R.id.drawer_view_option_cibil_score;
            menuOption = R.id.menu_credit_score;
        } else if (InviteFragment.class.getName().equals(fragmentClass.getName())) {
            // The invite screen selects the rewards item in the bottom menu.
            option = R.id.drawer_view_option_invite;
            menuOption = R.id.menu_rewards;
        }

        setCheckedOption(option);
        // menuOption must exist in the bottom menu; findItem returns null otherwise and this
        // throws.
        navigationMenu.getMenu().findItem(menuOption).setChecked(true);
    }
}
