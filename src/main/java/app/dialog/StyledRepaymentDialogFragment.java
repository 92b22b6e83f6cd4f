/*
 * Offers repayment options and records which one the user took. createArguments packs the message,
 * account category and optional USSD bank name, and onCreateView reads them back. It hides the
 * USSD option when no bank name is given and builds the footer with the textFormatter and session
 * fields. Every option click goes to onClick, which stores an action and dismisses.
 * getSelectedAction reports CLOSE_DIALOG when the dialog closed without a click. session and
 * textFormatter must be set, for example through RepaymentDialogBinder, before the view is
 * created.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.AccountStore;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.util.ViewHelper;

public class StyledRepaymentDialogFragment extends HiltDialogFragmentBase implements
    View.OnClickListener {

  /**
   * onClick never stores CLOSE_DIALOG; getSelectedAction returns it only while nothing has been
   * chosen.
   */
  public enum RepaymentAction {
    CLOSE_DIALOG,
    USSD,
    RETRY,
    TRY_ANOTHER_METHOD,
  }

  AccountStore session;
  ViewHelper textFormatter;

  private RepaymentAction selectedAction;

  public static Bundle createArguments(String amount,
      FinancialAccountCategory category, String ussdBankName) {
    Bundle args = new Bundle();
    // The amount is stored under the message key and shown as the message text.
    args.putString("co.dorrevia.core.ui.dialog.StyledRepaymentDialogFragment.extras.message", amount);
    args.putSerializable("co.dorrevia.core.ui.dialog.StyledRepaymentDialogFragment.extras.faCategory",
        category);
    args.putString("co.dorrevia.core.ui.dialog.StyledRepaymentDialogFragment.extras.ussdBankName",
        ussdBankName);
    return args;
  }

  @Override
  public void onClick(View view) {
    // An id other than the three options leaves the previous action unchanged but still dismisses.
    int viewId = view.getId();
    if (viewId == R.id.repaymentUssd) {
      selectedAction = RepaymentAction.USSD;
    } else if (viewId == R.id.repaymentRetry) {
      selectedAction = RepaymentAction.RETRY;
    } else if (viewId == R.id.repaymentOtherMethod) {
      selectedAction = RepaymentAction.TRY_ANOTHER_METHOD;
    }
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(1, android.R.style.Theme_DeviceDefault_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View contentView = createContentView(R.layout.dialog_styled_repayment);

    Bundle extras = getArguments();
    String message = extras
        .getString("co.dorrevia.core.ui.dialog.StyledRepaymentDialogFragment.extras.message");
    FinancialAccountCategory category = (FinancialAccountCategory) extras.getSerializable(
        "co.dorrevia.core.ui.dialog.StyledRepaymentDialogFragment.extras.faCategory");
    String ussdBankName = extras
        .getString("co.dorrevia.core.ui.dialog.StyledRepaymentDialogFragment.extras.ussdBankName");

    // Message
    setTitle(getString(R.string.repaymentTitle));
    ((TextView) contentView.findViewById(R.id.repaymentMessage)).setText(message);

    // TextUtils.isEmpty treats null and "" alike, so a null bank name hides the USSD row and never
    // attaches its listener.
    boolean isEmpty = TextUtils.isEmpty(ussdBankName);

    if (isEmpty) {
      contentView.findViewById(R.id.repaymentUssd).setVisibility(View.GONE);
    } else {
      contentView.findViewById(R.id.repaymentUssd).setOnClickListener(this);
      ((TextView) contentView.findViewById(R.id.repaymentUssdText)).setText(
          String.format(getString(R.string.repaymentUssdFormat), ussdBankName));
    }

    // Needs category, session and textFormatter to be non-null; the category's display text id is
    // formatted for the user's country code.
    String accountCategory =
        textFormatter.formatString(category.getDisplayTextId(),
            session.getUserCountryCode());
    // USSD accounts get a fixed footer; other categories get the footer format filled with the
    // formatted category text.
    String footerText =
        category == FinancialAccountCategory.USSD ? getString(R.string.repaymentUssdFooter)
            : String.format(getString(R.string.repaymentFooterFormat), accountCategory);
    ((TextView) contentView.findViewById(R.id.repaymentFooter)).setText(footerText);

    contentView.findViewById(R.id.repaymentRetry).setOnClickListener(this);

    contentView.findViewById(R.id.repaymentOtherMethod).setOnClickListener(this);
    return contentView;
  }

  @Override
  public void onStart() {
    super.onStart();
    setDialogWidth();
  }

  public RepaymentAction getSelectedAction() {
    return selectedAction == null ? RepaymentAction.CLOSE_DIALOG : selectedAction;
  }
}
