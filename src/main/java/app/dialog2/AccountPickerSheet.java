/*
 * Bottom sheet that lists financial accounts for one category and records the user's pick. Its
 * arguments, written by DialogLauncher.showAccountPicker, give the category, the preselected
 * account, a repayment-only switch and an optional wallet account id. loadAccounts fetches
 * accounts from the AccountStore, and buildItems orders them into rows once and caches them. The
 * adapter draws each kind of row, and a click on a selectable row stores the choice and dismisses
 * the sheet. Callers read the result through isNoneSelected, getSelectedAccount and getCategory.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.account.AccountStore;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountPickerSheet extends AccountPickerBaseFragment {

    /**
     * The account the user tapped. It stays null until a click and is not the preselected account,
     * which buildItems holds in a local of the same name.
     */
    private IFinancialAccount selectedAccount;
    private FinancialAccountCategory category;
    /**
     * Becomes true once the 'none' row is tapped.
     */
    private boolean noneSelected;
    /**
     * Rows built once by buildItems and shared by the adapter, the click handler and the
     * analytics. Indexes in this list are the adapter positions.
     */
    private ArrayList<AccountItem> items;

    /**
     * These three are set from outside the class, through AccountPickerInjector's setters.
     */
    Gson gson;
    ViewHelper viewUtility;
    AccountStore sharedPreferences;

    private List<? extends IFinancialAccount> loadAccounts() {
        // The category is also stored in the field, where the 'none' row and getCategory read it
        // later.
        category = GsonHelper.getFromBundle(gson, getArguments(), "EXTRA_ACCOUNT_CATEGORY", FinancialAccountCategory.class);
        // Debit cards come straight from the store; for this category the wallet id and loan
        // currency arguments are not used.
        if (FinancialAccountCategory.DEBIT_CARD == category) {
            return sharedPreferences.getDebitCards();
        } else {
            List<IFinancialAccount> accounts = new ArrayList<>();
            FinancialAccount walletAccount = sharedPreferences.getFinancialAccountById(getArguments().getString("EXTRA_WALLET_FINANCIAL_ACCOUNT_ID"));
            // When the store returns null for the wallet id, the wallet is left out; otherwise it
            // is listed ahead of the validated accounts.
            if (walletAccount != null) {
                accounts.add(walletAccount);
            }
            accounts.addAll(sharedPreferences.getUserAccountDetails().getValidatedFinancialAccounts(
                    category, getArguments().getString("EXTRA_SELECTED_LOAN_CURRENCY")));
            return accounts;
        }
    }

    private List<AccountItem> buildItems() {
        // The rows are built only once, so later adapter or analytics calls see the same rows even
        // if the arguments or the store change.
        if (items != null) {
            return items;
        }
        FinancialAccount selectedAccount = null;
        if (getArguments() != null && getArguments().get("EXTRA_SELECTED_ACCOUNT") != null) {
            selectedAccount = (FinancialAccount) GsonHelper.getObjectFromBundle(getArguments(), "EXTRA_SELECTED_ACCOUNT", FinancialAccount.class);
        }

        boolean isRepaymentAccounts = getArguments().getBoolean("EXTRA_REPAYMENT_ACCOUNTS_ONLY", false);

        List<? extends IFinancialAccount> accounts = loadAccounts();
        items = new ArrayList<>();
        List<IFinancialAccount> unsupportedAccounts = new ArrayList<>();

        if (accounts != null) {
            String walletIban = getArguments().getString("EXTRA_WALLET_FINANCIAL_ACCOUNT_ID");
            boolean isSelectedAdded = false;
            boolean isSelected;
            boolean isWalletAccount;
            // Example with accounts [S, A, W], S preselected and W the wallet: S goes to index 0,
            // A is appended, then W is inserted at index 1, giving [S, W, A]. The order [W, A, S]
            // gives [W, A], then S at index 0, again [S, W, A].
            for (IFinancialAccount account : accounts) {
                // With the repayment-only switch on, accounts without repayment are set aside for
                // the lower section rather than dropped.
                if (isRepaymentAccounts && !account.isRepaymentEnabled()) {
                    unsupportedAccounts.add(account);
                } else {
                    isSelected = selectedAccount != null && account.getId().equals(selectedAccount.getId());
                    AccountItem item = new AccountItem(account);
                    item.selected = isSelected;
                    item.header = false;
                    // An account that is both preselected and the wallet takes the selected
                    // branch.
                    isWalletAccount = walletIban != null && walletIban.equals(account.getId());
                    // The selected account goes first, the wallet account right after it
                    if (isSelected) {
                        items.add(0, item);
                        isSelectedAdded = true;
                    } else if (isWalletAccount) {
                        if (isSelectedAdded) {
                            items.add(1, item);
                        } else {
                            items.add(0, item);
                        }
                    } else {
                        items.add(item);
                    }
                }
            }
        }
        // The 'none' row (no account, not a header) always follows the selectable accounts, even
        // when there are none.
        AccountItem none = new AccountItem(null);
        none.selected = false;
        none.header = false;
        items.add(none);
        // Accounts that can't be used for repayment are listed below a separate header
        if (unsupportedAccounts.size() > 0) {
            // A header row with no account opens the unsupported section.
            none = new AccountItem(null);
            none.header = true;
            items.add(none);
            for (IFinancialAccount ma : unsupportedAccounts) {
                AccountItem item = new AccountItem(ma);
                // Unsupported accounts reuse header=true, so clicks on them are ignored and the
                // adapter draws them with the unsupported layout.
                item.header = true;
                items.add(item);
            }
        }
        return items;
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountItem ai = items.get(position);
        // Header rows, meaning the section title and the unsupported accounts, are not selectable
        // and leave the sheet open.
        if (!ai.header) {
            if (ai.account != null) {
                selectedAccount = ai.account;
            } else {
                noneSelected = true;
            }
            dismiss();
        }
    }

    private ListAdapter createAdapter() {
        // The resource and field ids are 0 because getView inflates its own layout.
        return new ArrayAdapter<AccountItem>(getContext(), 0, 0, buildItems()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                AccountItem ai = getItem(position);
                // Views are recycled, so every branch below sets each container's visibility to
                // clear the previous row's state.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.account_picker_item, null);
                }
                // Row view ids are the position plus one, so the first row gets id 1.
                convertView.setId(position + 1);
                // Row kinds: an account with header is an unsupported account; an account without
                // header is a normal or selected account; no account with header is the section
                // title; no account without header is the 'none' row.
                if (ai.account != null) {
                    convertView.findViewById(R.id.none_container).setVisibility(View.GONE);
                    TextView tv = null;
                    if (ai.header) {
                        tv = (TextView) convertView.findViewById(R.id.unsupported_text);
                        convertView.findViewById(R.id.selected_container).setVisibility(View.GONE);
                        convertView.findViewById(R.id.account_container).setVisibility(View.GONE);
                        convertView.findViewById(R.id.unsupported_header).setVisibility(View.GONE);
                        convertView.findViewById(R.id.unsupported_container).setVisibility(View.VISIBLE);
                    } else if (ai.selected) {
                        tv = (TextView) convertView.findViewById(R.id.selected_text);
                        convertView.findViewById(R.id.selected_container).setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.account_container).setVisibility(View.GONE);
                        convertView.findViewById(R.id.unsupported_header).setVisibility(View.GONE);
                        convertView.findViewById(R.id.unsupported_container).setVisibility(View.GONE);
                    } else {
                        tv = (TextView) convertView.findViewById(R.id.account_text);
                        convertView.findViewById(R.id.selected_container).setVisibility(View.GONE);
                        convertView.findViewById(R.id.account_container).setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.unsupported_header).setVisibility(View.GONE);
                        convertView.findViewById(R.id.unsupported_container).setVisibility(View.GONE);
                    }
                    tv.setText(ai.account.getDisplayText());
                } else if (ai.header) {
                    convertView.findViewById(R.id.none_container).setVisibility(View.GONE);
                    convertView.findViewById(R.id.selected_container).setVisibility(View.GONE);
                    convertView.findViewById(R.id.account_container).setVisibility(View.GONE);
                    convertView.findViewById(R.id.unsupported_header).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.unsupported_container).setVisibility(View.GONE);
                } else {
                    View noneContainer = convertView.findViewById(R.id.none_container);
                    noneContainer.setVisibility(View.VISIBLE);
                    // With a category, the text names it, formatted with the user's country code;
                    // otherwise a generic 'none' string is shown.
                    if (category != null) {
                        String name = viewUtility.formatString(category.getDisplayTextId(), sharedPreferences.getUserCountryCode());
                        ((TextView) noneContainer.findViewById(R.id.none_text)).setText(getString(R.string.none_option_format, name));
                    } else {
                        ((TextView) noneContainer.findViewById(R.id.none_text)).setText(R.string.none_option);
                    }
                    convertView.findViewById(R.id.selected_container).setVisibility(View.GONE);
                    convertView.findViewById(R.id.account_container).setVisibility(View.GONE);
                    convertView.findViewById(R.id.unsupported_header).setVisibility(View.GONE);
                    convertView.findViewById(R.id.unsupported_container).setVisibility(View.GONE);
                }
                return convertView;
            }
        };
    }

    @Override
    public View createContentView() {
        View layout = createScrollView();
        // The ListView is looked up by its tag in the layout returned by createScrollView.
        final ListView list = (ListView) layout.findViewWithTag("co.dorrevia.core.ui.bottom_sheet");
        list.setAdapter(createAdapter());
        list.setOnItemClickListener(this::onItemClick);
        return layout;
    }

    @Override
    public HashMap<String, ?> getAnalyticsProperties() {
        final List<String> supportedAccounts = new ArrayList<>();
        final List<String> unsupportedAccounts = new ArrayList<>();
        // Reads the cached rows and skips those without an account, which are the 'none' row and
        // the section title.
        for(AccountItem item : items) {
            if(item.account != null) {
                // Header rows that have an account are the unsupported ones; all other account
                // rows count as supported.
                if(item.header) {
                    unsupportedAccounts.add(item.account.getDisplayText());
                } else {
                    supportedAccounts.add(item.account.getDisplayText());
                }
            }
        }
        return new HashMap<String, String[]>() {{
            put("supported_accounts", supportedAccounts.toArray(new String[supportedAccounts.size()]));
            put("unsupported_accounts", unsupportedAccounts.toArray(new String[unsupportedAccounts.size()]));
        }};
    }

    @Override
    public String getSelectedValueText() {
        // "<empty>" is returned while nothing is picked, which also covers the case where 'none'
        // was chosen.
        return selectedAccount != null ? selectedAccount.getDisplayText() : "<empty>";
    }

    public boolean isNoneSelected() {
        return noneSelected;
    }

    public FinancialAccountCategory getCategory() {
        return category;
    }

    public IFinancialAccount getSelectedAccount() {
        return selectedAccount;
    }

    /**
     * One list row: account is null for the 'none' row and the section title, selected marks the
     * preselected account, and header marks rows that cannot be clicked.
     */
    static class AccountItem {

        IFinancialAccount account;
        boolean selected;
        boolean header;

        public AccountItem(IFinancialAccount account) {
            this.account = account;
        }

    }

}
