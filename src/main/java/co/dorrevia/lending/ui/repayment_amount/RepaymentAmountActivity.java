/*
 * Lets the user choose how much of an active loan to repay: the next amount due, the total balance
 * or a typed other amount. The choice is then handed to the navigator to start the repayment. The
 * loan, payment category, payment account and auto-debit flag travel in the launching Intent,
 * written by createIntent and read back here. onClick keeps the three rows mutually exclusive and
 * finishes with refreshState, which updates the confirm button and the wallet footer. A typed
 * amount is committed to otherAmount only by updateOtherAmountText, on done, focus loss or
 * continue.
 */
package co.dorrevia.lending.ui.repayment_amount;

import com.melvavo.branch.branch_demo_android.R;
import app.analytics5.ElementType;
import app.binding.RepaymentBinding;
import app.deeplink.ResourceIds;
import app.loan.ActiveLoan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.SimpleTextWatcher;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class RepaymentAmountActivity extends InjectableBaseActivity implements View.OnClickListener
{
	/**
	 * Keys are prefixed with the class name; all but the auto-debit flag hold Gson JSON strings.
	 */
	private static final String EXTRA_LOAN_OFFER = "co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity.extra.loanOffer";
	private static final String EXTRA_PAYMENT_ACCOUNT = "co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity.extra.baseFinancialAccount";
	private static final String EXTRA_PAYMENT_ACCOUNT_CATEGORY = "co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity.extra.financialAccountCategory";
	private static final String EXTRA_ENABLE_AUTO_DEBIT = "co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity.extra.autoDebit";

	private RepaymentBinding binding;

	/**
	 * Parsed from the intent in initViews and read by every amount check afterwards, so views must
	 * be initialised before any click.
	 */
	private ActiveLoan loanOffer;
	private FinancialAccountCategory financialAccountCategory;

	// stores the amount the user entered for a non-predetermined amount.
	private Float otherAmount = null;

	/**
	 * Callers must pass a baseFinancialAccount whose runtime type matches the category, since it
	 * is cast to DebitCard or FinancialAccount before serialising.
	 */
	public static Intent createIntent(final Context context, final Gson gson, final ActiveLoan loanOffer,
										final FinancialAccountCategory financialAccountCategory,
										final BaseFinancialAccount baseFinancialAccount,
										final boolean enableAutoDebit)
	{
		final Intent intent = new Intent(context, RepaymentAmountActivity.class);
		intent.putExtra(EXTRA_LOAN_OFFER, gson.toJson(loanOffer));
		intent.putExtra(EXTRA_PAYMENT_ACCOUNT_CATEGORY, gson.toJson(financialAccountCategory));
		// The cast mirrors the class onContinueClicked uses to read the account back: DebitCard
		// for debit cards, FinancialAccount otherwise.
		if (financialAccountCategory == FinancialAccountCategory.DEBIT_CARD)
		{
			intent.putExtra(EXTRA_PAYMENT_ACCOUNT, gson.toJson((DebitCard)baseFinancialAccount));
		}
		else
		{
			intent.putExtra(EXTRA_PAYMENT_ACCOUNT, gson.toJson((FinancialAccount)baseFinancialAccount));
		}
		intent.putExtra(EXTRA_ENABLE_AUTO_DEBIT, enableAutoDebit);
		return intent;
	}

	/**
	 * Reads the loan from the intent and fills the three rows: labels get the currency symbol and
	 * integer-formatted amounts. Each row gets a late-fee hint only when that fee is positive;
	 * otherwise the hint is cleared with null.
	 */
	private void initViews()
	{
		loanOffer = GsonHelper.getFromIntent(gson(), getIntent(), EXTRA_LOAN_OFFER, ActiveLoan.class);

		final String nextDueAmount = CurrencyFormatter.formatIntegerAmount(loanOffer.getNextAmountDue());
		final String totalBalance = CurrencyFormatter.formatIntegerAmount(loanOffer.getBalance());

		if (loanOffer.getNextLateFees() > 0)
		{
			binding.optionOne.setAdditionalText(getString(R.string.repaymentLateFees, CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getNextLateFees())));
		}
		else
		{
			binding.optionOne.setAdditionalText(null);
		}
		if (loanOffer.getTotalLateFees() > 0)
		{
			binding.optionThree.setAdditionalText(getString(R.string.repaymentLateFees, CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getTotalLateFees())));
		}
		else
		{
			binding.optionThree.setAdditionalText(null);
		}
		binding.optionOne.setText(getString(R.string.repaymentNextAmountDue, loanOffer.getCurrencySymbol(), nextDueAmount));
		binding.optionThree.setText(getString(R.string.repaymentTotalBalance, loanOffer.getCurrencySymbol(), totalBalance));
		binding.optionTwo.setText(getString(R.string.repaymentOtherAmount));

		// Pressing done commits the typed amount; other editor actions fall through unconsumed.
		binding.optionTwo.getValueEditText().setOnEditorActionListener((textView, i, keyEvent) ->
		{
			if (i == EditorInfo.IME_ACTION_DONE)
			{
				updateOtherAmountText();
				return true;
			}
			return false;
		});

		binding.optionTwo.getValueEditText().setOnFocusChangeListener((view, hasFocus) ->
		{
			if (!hasFocus)
			{
				updateOtherAmountText();
			}
		});

		// Footer text comes from the stored lending account details under the
		// repayment_reward_text key.
		final String repaymentText = LendingAccountDetailsUtils.fromExtras(getSharedPreferences().getLendingAccountDetails(), gson(), "repayment_reward_text", new TypeToken<String>() {});
		ViewExtensionsKt.setTextOrHide(binding.footer.textView, repaymentText, false);
	}

	/**
	 * Focusing the input selects the other-amount row if it is not already selected; losing focus
	 * commits the typed value.
	 */
	private void onOtherAmountFocusChanged(final View view, final boolean focused)
	{
		if (focused && !binding.optionTwo.isOptionSelected())
		{
			onClick(binding.optionTwo);
		}
		else if (!focused)
		{
			updateOtherAmountText();
		}
	}

	private void onContinueClicked(final View view)
	{
		// Commits any pending entry first, so an amount typed without pressing done is still
		// parsed before validation.
		updateOtherAmountText();

		final Float selectedAmount = getSelectedAmount();
		// Valid means above zero and at most the balance: with a balance of 500, entries of 0 or
		// 600 show the error and 250 proceeds. Null arises when the other row is selected but its
		// text failed to parse.
		if ((selectedAmount == null) || (selectedAmount <= 0) || (selectedAmount > loanOffer.getBalance()))
		{
			onMessage(getString(R.string.repaymentAmountInvalid, loanOffer.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(loanOffer.getBalance())));
		}
		else
		{
			final FinancialAccountCategory category = GsonHelper.getFromIntentDefault(getIntent(), EXTRA_PAYMENT_ACCOUNT_CATEGORY,
					FinancialAccountCategory.class);

			BaseFinancialAccount baseFinancialAccount = null;
			// Web form and wallet payments carry no account, so null goes to the navigator.
			if (category != FinancialAccountCategory.WEB_FORM && category != FinancialAccountCategory.BRANCH_WALLET)
			{
				if (category == FinancialAccountCategory.DEBIT_CARD)
				{
					baseFinancialAccount = GsonHelper.getFromIntent(gson(), getIntent(), EXTRA_PAYMENT_ACCOUNT, DebitCard.class);
				}
				else
				{
					baseFinancialAccount = GsonHelper.getFromIntent(gson(), getIntent(), EXTRA_PAYMENT_ACCOUNT, FinancialAccount.class);
				}
			}
			final boolean enableAutoDebit = getIntent().getBooleanExtra(RepaymentAmountActivity.EXTRA_ENABLE_AUTO_DEBIT, false);
			getNavigator().startRepayment(this, loanOffer, category, baseFinancialAccount, selectedAmount, enableAutoDebit);
		}
	}

	/**
	 * Shows the repayment text only for wallet payments above getMinRepaymentAmount; every other
	 * case hides the footer, including text set by initViews.
	 */
	private void updateWalletWarning(final FinancialAccountCategory financialAccountCategory, final float selectedAmount)
	{
		if ((financialAccountCategory == FinancialAccountCategory.BRANCH_WALLET) && (selectedAmount > getMinRepaymentAmount()))
		{
			this.showRepaymentText(financialAccountCategory, binding.footer.textView);
		}
		else
		{
			binding.footer.textView.setVisibility(View.GONE);
		}
	}

	/**
	 * The button needs a fixed row selected, or the other row selected with non-empty text;
	 * whether that text is a valid number is left to onContinueClicked.
	 */
	public void refreshState()
	{
		binding.confirmButton.setEnabled(
				binding.optionOne.isOptionSelected() || binding.optionThree.isOptionSelected() ||
						(binding.optionTwo.isOptionSelected() && binding.optionTwo.getValueEditText().getText().length() > 0));

		// Before an entry is committed otherAmount is null, so the live text is parsed to judge
		// the wallet warning while the user types; unparsable text counts as 0.
		Float selectedAmount = getSelectedAmount();
		if (selectedAmount == null)
		{
			selectedAmount = getOtherAmount();
		}
		if (financialAccountCategory == null)
		{
			financialAccountCategory = GsonHelper.getFromIntentDefault(getIntent(), EXTRA_PAYMENT_ACCOUNT_CATEGORY, FinancialAccountCategory.class);
		}
		updateWalletWarning(financialAccountCategory, (selectedAmount != null) ? selectedAmount.floatValue() : 0f);
	}

	/**
	 * The other row returns the committed otherAmount, which may be null, and the next-due row
	 * returns that amount. Anything else, the total-balance row included, returns the full
	 * balance.
	 */
	Float getSelectedAmount()
	{
		if (binding.optionTwo.isOptionSelected())
		{
			return otherAmount;
		}
		else if (binding.optionOne.isOptionSelected())
		{
			return loanOffer.getNextAmountDue();
		}
		else
		{
			return loanOffer.getBalance();
		}
	}

	/**
	 * Parses the raw input without committing it; non-numeric text such as 12a is logged and
	 * yields 0.
	 */
	Float getOtherAmount()
	{
		try
		{
			return Float.parseFloat(binding.optionTwo.getValueEditText().getText().toString());
		}
		catch (final Exception e)
		{
			BranchLog.exception(getClass(), e);
			return 0f;
		}
	}

	/**
	 * Each row click records an analytics event, selects that row and clears the others. The fixed
	 * rows hide the keyboard, while the other row shows the currency symbol, reveals and focuses
	 * the input and opens the keyboard. Clicks from any other view commit the typed amount.
	 */
	@Override
	public void onClick(final View view)
	{
		if (view == binding.optionOne)
		{
			getAnalyticsHelper().getTracker().trackClick(screenName(), "next_amount_due", ElementType.LAYOUT);
			binding.optionOne.setOptionSelected(true);
			binding.optionThree.setOptionSelected(false);
			binding.optionTwo.setOptionSelected(false);
			((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.optionTwo.getWindowToken(), 0);
		}
		else if (view == binding.optionThree)
		{
			getAnalyticsHelper().getTracker().trackClick(screenName(), "total_balance", ElementType.LAYOUT);
			binding.optionOne.setOptionSelected(false);
			binding.optionThree.setOptionSelected(true);
			binding.optionTwo.setOptionSelected(false);
			((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.optionTwo.getWindowToken(), 0);
		}
		else if (binding.optionTwo == view)
		{
			getAnalyticsHelper().getTracker().trackClick(screenName(), "other_amount", ElementType.LAYOUT);
			binding.optionOne.setOptionSelected(false);
			binding.optionThree.setOptionSelected(false);
			binding.optionTwo.setOptionSelected(true);

			binding.optionTwo.getValueTextView().setText(loanOffer.getCurrencySymbol());
			binding.optionTwo.getValueTextView().setVisibility(View.VISIBLE);
			binding.optionTwo.getValueEditText().setVisibility(View.VISIBLE);
			binding.optionTwo.getValueEditText().requestFocus();
			((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.optionTwo.getValueEditText(), 0);
		}
		else
		{
			updateOtherAmountText();
		}

		refreshState();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = RepaymentBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.repaymentAmountTitle);
		WindowStyleKt.setEdgeToEdge(this, binding.scrollView, true);
		initViews();

		binding.optionOne.setOnClickListener(this);
		binding.optionThree.setOnClickListener(this);
		binding.optionTwo.setOnClickListener(this);
		// Typing selects the other row if needed, then refreshes; onClick also refreshes, so the
		// first keystroke refreshes twice.
		binding.optionTwo.getValueEditText().addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(final Editable editable)
			{
				if (!binding.optionTwo.isOptionSelected())
				{
					onClick(binding.optionTwo);
				}
				refreshState();
			}
		});
		// Replaces the focus listener set in initViews, since a view keeps only one; this one also
		// selects the row on focus.
		binding.optionTwo.getValueEditText().setOnFocusChangeListener(this::onOtherAmountFocusChanged);
		binding.confirmButton.setOnClickListener(this::onContinueClicked);

		// ensure that the initial state of the view is correct.
		onClick(binding.optionOne);
	}

	@Override
	public String screenName()
	{
		return "repayment_amount";
	}

	/**
	 * Switches the other row from editing to display by showing the value text and hiding the
	 * input and keyboard, then parses the input into otherAmount. Entering 250 sets otherAmount to
	 * 250 and the text to the currency symbol followed by 250 as formatted by formatIntegerAmount.
	 */
	void updateOtherAmountText()
	{
		binding.optionTwo.getValueTextView().setVisibility(View.VISIBLE);
		binding.optionTwo.getValueEditText().setVisibility(View.GONE);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.optionTwo.getWindowToken(), 0);
		try
		{
			otherAmount = Float.parseFloat(binding.optionTwo.getValueEditText().getText().toString());
			if (otherAmount == null)
			{
				return;
			}
		}
		catch (final Exception e)
		{
			// On a failed parse otherAmount is cleared, so no older amount stays committed.
			otherAmount = null;
			BranchLog.exception(getClass(), e);
		}
		finally
		{
			// set the text even if an exception was raised.
			if (otherAmount != null)
			{
				binding.optionTwo.getValueTextView().setText(loanOffer.getCurrencySymbol() + CurrencyFormatter.formatIntegerAmount(otherAmount.floatValue()));
			}
		}
	}
}
