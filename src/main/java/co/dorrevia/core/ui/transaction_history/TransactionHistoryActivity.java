/*
 * Lists the transactions of one account, wallets or investments, chosen from the launching
 * intent's data URI, with a search box and a from/to date filter. onCreate resolves accountType,
 * starts an unfiltered fetch and wires up the header. fetchTransactions observes the view model's
 * response stream; on success, loadTransactions asks the view model for grouped items, builds a
 * fresh adapter over the shared transactions list and observes groupedItems to refill that list.
 * Date edits pass through validateDateFilters before a new fetch, search text goes to the
 * adapter's filter, and tapping a row opens TransactionDetailsActivity. Any accountType other than
 * "wallets" is treated as investments everywhere except by the statement button.
 */
package co.dorrevia.core.ui.transaction_history;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.ElementType;
import app.api.ApiException;

import co.dorrevia.core.data.model.GroupItem;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.transaction_statement.RequestStatementActivity;
import co.dorrevia.core.ui.transaction_statement.StatementType;
import co.dorrevia.core.util.DateFormatUtils;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.core.util.ViewHelper;

import app.ui.binding2.BrandedProgressBinding;

import app.extensions.ContextUtilsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import resource.Result;



import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.appcompat.widget.Toolbar;
import co.dorrevia.core.ui.BranchLinkText;

public final class TransactionHistoryActivity extends TransactionHistoryActivityBase implements TransactionHistoryAdapter.OnTransactionClickListener {
  // Set by TransactionHistoryActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
  Toolbar toolbar;
  RecyclerView recyclerView;
  TextView amountHeaderTextView;
  BranchLinkText faqLink;

  public static final Companion Companion = new Companion(null);
  private BrandedProgressBinding binding;
  /**
   * Set in onCreate and passed to every details screen, so that screen shows the same title.
   */
  private String toolbarTitle;
  /**
   * Built in the constructor, but the view model is only obtained on the first getViewModel call
   * and is scoped to this activity's ViewModelStore.
   */
  private final Lazy viewModel$delegate;
  /**
   * Holds "wallets", a host or path segment taken from the intent URI, or null; code only ever
   * compares it against "wallets" or uses it as a map key.
   */
  private String accountType;
  /**
   * Replaced on every loadTransactions call and null until the first successful fetch, which is
   * why the search watcher and the groupedItems observer both null-check it.
   */
  private TransactionHistoryAdapter adapter;
  public ViewHelper viewUtility;
  /**
   * The single list handed to every adapter built in loadTransactions; the groupedItems observer
   * clears and refills it in place, then notifies the current adapter.
   */
  private List<GroupItem> transactions;

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public TransactionHistoryActivity() {
    DefaultViewModelFactoryProvider factory = new DefaultViewModelFactoryProvider(this);
    // ViewModelLazy receives the class, a store producer, a factory producer and a creation-extras
    // producer, and calls the producers only when the value is first requested.
    this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class), new ViewModelStoreProvider(this), factory, this::getDefaultViewModelCreationExtras);
    transactions = new ArrayList<GroupItem>();
  }

  private final TransactionHistoryViewModel getViewModel() {
    return (TransactionHistoryViewModel) viewModel$delegate.getValue();
  }

  /**
   * Static bridges used by the anonymous TextWatchers in setupFilters; getAdapter returns null
   * before the first successful load.
   */
  public static final TransactionHistoryAdapter getAdapter(TransactionHistoryActivity activity) {
    return activity.adapter;
  }

  public static final void onDateChanged(TransactionHistoryActivity activity) {
    activity.validateDateFilters();
  }

  private static final void onFaqLinkClicked(TransactionHistoryActivity this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.openFaqLink();
  }

  /**
   * Looks up the statement type for the current accountType in the map built in onCreate. A null
   * or unknown accountType finds nothing, so no intent is built and the tap does nothing. For
   * example, "wallets" yields the wallets statement type string and starts
   * RequestStatementActivity.
   */
  private static final void onStatementClicked(TransactionHistoryActivity this$0, Map map, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(map, "$map");
    String transactionTypeStatement = (String) map.get(this$0.accountType);
    Intent intent = transactionTypeStatement == null ? null : RequestStatementActivity.companion.createIntent(this$0, transactionTypeStatement);
    if (intent != null) {
      this$0.startActivity(intent);
    }
  }

  /**
   * Records the click under the current screenName, then routes the FAQ link of the wallet account
   * when accountType is "wallets", and of the investment account otherwise.
   */
  private final void openFaqLink() {
    getAnalyticsHelper().getTracker().trackElementClick(screenName(), "faq_link", ElementType.LINK);
    DeepLinkRouter.routeLink(this, Intrinsics.areEqual("wallets", this.accountType) ? getSharedPreferences().getWalletAccountDetails().getFaqLink() : getSharedPreferences().getInvestmentAccountDetails().getFaqLink(), true);
  }

  /**
   * Shown on Result.Empty; hidden again after a load or an error.
   */
  private final void showLoading() {
    BrandedProgressBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding.progressView.setVisibility(View.VISIBLE);
  }

  private final void hideLoading2() {
    BrandedProgressBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding.progressView.setVisibility(View.GONE);
  }

  /**
   * Runs after each successful fetch, and with null dates when search mode is entered. It picks
   * the wallet or investment account id, asks the view model for grouped items in that range and
   * rebuilds the adapter over the shared transactions list. It does not start a new fetch itself.
   */
  private final void loadTransactions(String fromDate, String toDate) {
    String id;
    if (Intrinsics.areEqual("wallets", this.accountType)) {
      id = getSharedPreferences().getWalletAccountDetails().getId();
    } else {
      id = getSharedPreferences().getInvestmentAccountDetails().getId();
      Intrinsics.checkNotNullExpressionValue(id, "{\n            sharedPref\u2026countDetails.id\n        }");
    }
    getViewModel().getTransactions(id, fromDate, toDate);
    this.adapter = TransactionHistoryAdapter.TransactionHistoryAdapterFactory.getTransactionHistoryAdapter(this.transactions, this.accountType, getSharedPreferences(), getEventTracker(), screenName(), getAnalyticsHelper());
    // Removing this activity's observers first leaves exactly one groupedItems observer after
    // every call; without this, each load would add another refill callback.
    getViewModel().getGroupedItems().removeObservers(this);
    getViewModel().getGroupedItems().observe(this, list -> {
      Intrinsics.checkNotNullParameter(this, "this$0");
      // A null emission is ignored and the previous list is kept. An empty list hides the
      // RecyclerView and shows emptyView; any other list does the reverse.
      if (list != null) {
        this.transactions.clear();
        this.transactions.addAll(list);
        List<GroupItem> list2 = this.transactions;
        if (!list2.isEmpty()) {
          BrandedProgressBinding binding2 = this.binding;
          if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          BrandedProgressBinding binding3 = binding2;
          binding3.transactionsRecyclerView.setVisibility(View.VISIBLE);
          BrandedProgressBinding binding4 = this.binding;
          if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          BrandedProgressBinding binding5 = binding4;
          binding5.emptyView.setVisibility(View.GONE);
        } else {
          BrandedProgressBinding binding6 = this.binding;
          if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          BrandedProgressBinding binding7 = binding6;
          binding7.transactionsRecyclerView.setVisibility(View.GONE);
          BrandedProgressBinding binding8 = this.binding;
          if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          BrandedProgressBinding binding9 = binding8;
          binding9.emptyView.setVisibility(View.VISIBLE);
        }
        // Notifies whichever adapter is current when the list arrives, which may be one created by
        // a later loadTransactions call.
        RecyclerView.Adapter<?> recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
          recyclerAdapter.notifyDataSetChanged();
        }
      }
    });
    BrandedProgressBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    // Attaching the new adapter replaces the previous one, and setListener sends its row taps to
    // onTransactionClicked.
    binding.transactionsRecyclerView.setAdapter(this.adapter);
    TransactionHistoryAdapter transactionHistoryAdapter = this.adapter;
    if (transactionHistoryAdapter != null) {
      transactionHistoryAdapter.setListener(this);
    }
    // Loading ends once the adapter is set up, not when groupedItems emits.
    hideLoading2();
  }

  /**
   * Starts a fetch for the current account type, with null dates when called from onCreate, and
   * then observes the response stream. Earlier observers are removed first, so only the one that
   * captures this call's fromDate and toDate reacts. Result.Empty shows loading, Success loads
   * grouped items for the same range, Failure reports the error and shows a toast, and any other
   * result is ignored.
   */
  private final void fetchTransactions(String fromDate, String toDate) {
    if (Intrinsics.areEqual("wallets", this.accountType)) {
      getViewModel().fetchTransactions("wallets", fromDate, toDate, true);
    } else {
      getViewModel().fetchTransactions("investments", fromDate, toDate, true);
    }
    getViewModel().getTransactionResponses().removeObservers(this);
    getViewModel().getTransactionResponses().observe(this, result -> {
      Intrinsics.checkNotNullParameter(this, "this$0");
      if (result instanceof Result.Empty) {
        showLoading();
      } else if (result instanceof Result.Success) {
        loadTransactions(fromDate, toDate);
      } else if (result instanceof Result.Failure) {
        showError(((Result.Failure) result).getThrowable(), fromDate, toDate);
      }
    });
  }

  /**
   * Reports the error with the requested range as extra details, then hides loading. An
   * ApiException shows its own localized message and leaves emptyView alone. Any other error shows
   * the generic message and sets emptyView to 0 (View.VISIBLE) when no transactions are held, or
   * to 8 (View.GONE) otherwise.
   */
  private final void showError(Throwable error, String fromDate, String toDate) {
    Map map = new HashMap();
    map.put("fromDate", fromDate);
    map.put("toDate", toDate);
    ErrorReporter.reportInfoWithSection(error, "Extra Details", map);
    hideLoading2();
    if (error instanceof ApiException) {
      ContextUtilsKt.showLongToast( this, ((ApiException) error).getLocalizedMessage());
    } else {
      ContextUtilsKt.showLongToast(this, getString(R.string.GENERIC_ERROR));
      BrandedProgressBinding binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      BrandedProgressBinding binding2 = binding;
      binding2.emptyView.setVisibility(this.transactions.isEmpty() ? 0 : 8);
    }
  }

  /**
   * Sets accountType from the intent URI. For a scheme that isBranchScheme accepts, the host is
   * used, so host wallets selects wallets. For https, the first path segment is used, so a path
   * starting /investments selects investments and an empty path gives null. Any other scheme
   * leaves accountType unchanged.
   */
  private final void resolveAccountType(Uri branchUri) {
    String scheme = branchUri == null ? null : branchUri.getScheme();
    if (DeepLinkRouter.isBranchScheme(scheme)) {
      // The "investments" fallback applies only if isBranchScheme accepts the null scheme of a
      // missing URI.
      this.accountType = branchUri != null ? branchUri.getHost() : "investments";
    } else if (DeepLinkRouter.isHttpsScheme(scheme)) {
      String firstSegment = null;
      if (branchUri != null) {
        List<String> pathSegments = branchUri.getPathSegments();
        if (pathSegments != null && !pathSegments.isEmpty()) {
          firstSegment = pathSegments.get(0);
        }
      }
      this.accountType = firstSegment;
    }
  }

  /**
   * Wires up the header. Search text filters the current adapter, both date fields get a
   * dd/MM/yyyy input mask and revalidate on every edit, and two buttons switch between the date
   * row and the search row.
   */
  private final void setupFilters() {
    BrandedProgressBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView = binding.transactionsHeader.searchField.getTextView();
    if (textView != null) {
      textView.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
          Filter filter;
          TransactionHistoryAdapter adapter = getAdapter(TransactionHistoryActivity.this);
          if (adapter == null) {
            filter = null;
          } else {
            filter = adapter.getFilter();
          }
          // Each edit filters with the whole current text; before the first successful load there
          // is no adapter, so the text is ignored.
          if (filter != null) {
            filter.filter(String.valueOf(s));
          }
        }
      });
    }
    BrandedProgressBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    SproutStyledTextField sproutStyledTextField = binding2.transactionsHeader.fromDate;
    // Defaults the range to one month ago through today. The text is set before the mask and the
    // watcher are added, so this default triggers neither validateDateFilters nor a fetch.
    sproutStyledTextField.setText(DateFormatUtils.formatMonthsAgo(1, "dd/MM/yyyy"));
    EditText editText = sproutStyledTextField.getEditText();
    if (editText != null) {
      ViewExtensionsKt.applyDateInputMask(editText);
    }
    TextView textView2 = sproutStyledTextField.getEditText();
    if (textView2 != null) {
      textView2.addTextChangedListener(new TextWatcher() {

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
          TransactionHistoryActivity.onDateChanged(TransactionHistoryActivity.this);
        }
      });
    }
    BrandedProgressBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    SproutStyledTextField sproutStyledTextField2 = binding3.transactionsHeader.toDate;
    // Set before the watcher is added for the same reason as fromDate.
    sproutStyledTextField2.setText(DateFormatUtils.formatDate("dd/MM/yyyy", new Date()));
    EditText editText2 = sproutStyledTextField2.getEditText();
    if (editText2 != null) {
      ViewExtensionsKt.applyDateInputMask(editText2);
    }
    TextView textView3 = sproutStyledTextField2.getEditText();
    if (textView3 != null) {
      textView3.addTextChangedListener(new TextWatcher() {

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
          TransactionHistoryActivity.onDateChanged(TransactionHistoryActivity.this);
        }
      });
    }
    BrandedProgressBinding binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    // Only swaps the rows; nothing is fetched until a date field is edited and passes validation.
    binding4.transactionsHeader.dateFilterButton.setOnClickListener(view -> {
      Intrinsics.checkNotNullParameter(this, "this$0");
      BrandedProgressBinding dateBinding = this.binding;
      if (dateBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      LinearLayout linearLayout = dateBinding.transactionsHeader.dateLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.transactionsHeader.dateLayout");
      // The date row slides in and the search row slides out.
      ViewExtensionsKt.slideVisibility(linearLayout, true, Gravity.END, 300L);
      BrandedProgressBinding searchBinding = this.binding;
      if (searchBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      LinearLayout linearLayout2 = searchBinding.transactionsHeader.searchLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.transactionsHeader.searchLayout");
      ViewExtensionsKt.slideVisibility(linearLayout2, false, Gravity.END, 300L);
    });
    BrandedProgressBinding binding5 = this.binding;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding5.transactionsHeader.searchFilterButton.setOnClickListener(view -> {
      Intrinsics.checkNotNullParameter(this, "this$0");
      BrandedProgressBinding searchBinding = this.binding;
      if (searchBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      LinearLayout linearLayout = searchBinding.transactionsHeader.searchLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.transactionsHeader.searchLayout");
      // The search row slides in and the date row slides out.
      ViewExtensionsKt.slideVisibility(linearLayout, true, Gravity.START, 300L);
      BrandedProgressBinding dateBinding = this.binding;
      if (dateBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      LinearLayout linearLayout2 = dateBinding.transactionsHeader.dateLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.transactionsHeader.dateLayout");
      ViewExtensionsKt.slideVisibility(linearLayout2, false, Gravity.START, 300L);
      BrandedProgressBinding fieldBinding = this.binding;
      if (fieldBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      // Clearing the text fires the search watcher, which filters the outgoing adapter with an
      // empty string before loadTransactions(null, null) replaces it. Leaving date mode therefore
      // reloads grouped items with no date range, without starting a new fetch.
      TextView textView4 = fieldBinding.transactionsHeader.searchField.getTextView();
      if (textView4 != null) {
        textView4.setText("");
      }
      loadTransactions(null, null);
    });
  }

  /**
   * A fixed size lets RecyclerView skip re-measuring itself when its items change; disabling
   * nested scrolling keeps the list out of a parent's nested scroll.
   */
  private final void setupRecyclerView() {
    BrandedProgressBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding.transactionsRecyclerView.setHasFixedSize(true);
    BrandedProgressBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding2.transactionsRecyclerView.setNestedScrollingEnabled(false);
  }

  /**
   * Runs on every keystroke in either date field, so it must tolerate half-typed dates; a null
   * field text is treated as empty.
   */
  private final void validateDateFilters() {
    BrandedProgressBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    String fromDate = binding.transactionsHeader.fromDate.getText();
    if (fromDate == null) {
      fromDate = "";
    }
    BrandedProgressBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    String str = binding2.transactionsHeader.toDate.getText();
    if (str == null) {
      str = "";
    }
    String toDate = str;
    BrandedProgressBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    LinearLayout linearLayout = binding3.transactionsHeader.dateLayout;
    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.transactionsHeader.dateLayout");
    // A hidden date row means search mode, so date edits are ignored.
    boolean dateLayoutVisible = linearLayout.getVisibility() == View.VISIBLE;
    // Checks in order. An empty fromDate marks that field as required and stops; otherwise an
    // empty toDate does the same. Otherwise both errors are cleared and a fetch starts only if
    // both texts parse as dd/MM/yyyy. For example, while 12/0 is being typed the field is
    // non-empty but isValidDate fails, so nothing is fetched.
    if (dateLayoutVisible) {
      if (fromDate.length() == 0) {
        BrandedProgressBinding binding4 = this.binding;
        if (binding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding4.transactionsHeader.fromDate.setError(getString(R.string.FIELD_REQUIRED));
      } else {
        if (toDate.length() == 0) {
          BrandedProgressBinding binding4 = this.binding;
          if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          binding4.transactionsHeader.toDate.setError(getString(R.string.FIELD_REQUIRED));
        } else {
          BrandedProgressBinding binding4 = this.binding;
          if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          binding4.transactionsHeader.fromDate.setErrorEnabled(false);
          BrandedProgressBinding binding5 = this.binding;
          if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          binding5.transactionsHeader.toDate.setErrorEnabled(false);
          if (DateFormatUtils.isValidDate(fromDate, "dd/MM/yyyy") && DateFormatUtils.isValidDate(toDate, "dd/MM/yyyy")) {
            fetchTransactions(fromDate, toDate);
          }
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BrandedProgressBinding inflated = BrandedProgressBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            layoutInflater\n        )");
    // The binding is assigned before any helper runs, because each helper throws while it is
    // unset.
    this.binding = inflated;
    setContentView(inflated.getRoot());
    BrandedProgressBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    BrandedProgressBinding brandedProgressBinding2 = binding2;
    LinearLayout linearLayout = brandedProgressBinding2.getRoot();
    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
    TransactionHistoryActivity transactionHistoryActivity = this;
    WindowStyleKt.setEdgeToEdge(transactionHistoryActivity, linearLayout, true);
    BrandedProgressBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    BrandedProgressBinding brandedProgressBinding3 = binding3;
    setSupportActionBar(brandedProgressBinding3.toolbar);
    Uri branchUri = getIntent().getData();
    // accountType must be resolved before fetchTransactions, the title and screenName, since all
    // of them branch on it.
    resolveAccountType(branchUri);
    setupRecyclerView();
    // The first fetch passes null dates; the one-month defaults that setupFilters writes into the
    // date fields take effect only once a date is edited.
    fetchTransactions(null, null);
    // Wallets use a fixed title; otherwise the investments title format is filled with
    // investmentAccountName().
    this.toolbarTitle = Intrinsics.areEqual("wallets", this.accountType) ? getString(R.string.WALLETS_TITLE) : getViewHelper().formatString(R.string.INVESTMENTS_TITLE_FORMAT, investmentAccountName());
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(this.toolbarTitle);
    }
    ActionBar homeActionBar = getSupportActionBar();
    if (homeActionBar != null) {
      homeActionBar.setDisplayHomeAsUpEnabled(true);
    }
    // Boolean.parseBoolean accepts only "true" in any letter case, so a missing parameter or any
    // other value hides the FAQ link.
    boolean showFaqLink = branchUri != null && Boolean.parseBoolean(branchUri.getQueryParameter("show_faqs_link"));
    if (showFaqLink) {
      BrandedProgressBinding binding4 = this.binding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      binding4.faqLink.setVisibility(View.VISIBLE);
      BrandedProgressBinding binding5 = this.binding;
      if (binding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      binding5.faqLink.setOnClickListener(view -> onFaqLinkClicked(transactionHistoryActivity, view));
    } else {
      BrandedProgressBinding binding4 = this.binding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      binding4.faqLink.setVisibility(View.GONE);
    }
    // Maps each known accountType to its statement type string for the statement button.
    Map map = new HashMap();
    map.put("wallets", StatementType.WALLETS_TYPE.getStatementType());
    map.put("investments", StatementType.INVESTMENTS_TYPE.getStatementType());
    BrandedProgressBinding binding6 = this.binding;
    if (binding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding6.statementButton.setOnClickListener(view -> onStatementClicked(transactionHistoryActivity, map, view));
    setupFilters();
  }

  /**
   * Opens the details screen for a tapped row, reusing this screen's toolbar title.
   */
  @Override public void onTransactionClicked(GroupItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intent intent = TransactionDetailsActivity.Companion.createIntent(this, this.toolbarTitle, item);
    startActivity(intent);
  }

  /** The investment product as the user's country calls it: savings in Kenya, investments elsewhere. */
  private String investmentAccountName() {
    // The comparison ignores case, so "KE" and "ke" both match.
    boolean savings = kotlin.text.StringsKt.equals(getSharedPreferences().getUserCountryCode(), "ke", true);
    return getString(savings ? R.string.menu_bottom_savings : R.string.menu_bottom_investments);
  }

  /**
   * viewUtility must be assigned before onCreate builds the investments title; otherwise this
   * throws Kotlin's UninitializedPropertyAccessException.
   */
  public final ViewHelper getViewHelper() {
    ViewHelper viewHelper = this.viewUtility;
    if (viewHelper != null) {
      return viewHelper;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewUtility");
    return null;
  }

  /**
   * Used as the analytics screen name in openFaqLink and passed to each adapter, so its value
   * depends on accountType having been resolved.
   */
  @Override public String screenName() {
    return Intrinsics.areEqual("wallets", this.accountType) ? "wallets_transaction_history" : "investment_transaction_history";
  }
}
