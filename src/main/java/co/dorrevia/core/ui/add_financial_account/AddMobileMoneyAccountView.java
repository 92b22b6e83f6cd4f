/*
 * Form view for a mobile money account. It holds an account number field, an account type field
 * with a calling-code prefix, a SIM notice, and a four-digit code entry that slides in and out
 * over the form. Both text fields report edits to this view, and each edit recomputes whether
 * submit is enabled. isAnimating lets only one show or hide animation run at a time. The flag
 * stays set until 200 ms after an animation ends.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.model.SupportLevel;
import app.ui.binding2.ValidationCodeBinding2;

import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.BaseStyledFrameLayout;
import co.dorrevia.core.ui.EnterValidationCodeView;
import co.dorrevia.core.ui.PinLength;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;

import java.util.ArrayList;
import java.util.List;


public class AddMobileMoneyAccountView extends BaseStyledFrameLayout implements TextWatcher {

	/**
	 * Set only in buildContent; every method here reads views through it.
	 */
	private ViewHolder viewHolder;
	/**
	 * True from the start of a show or hide until 200 ms after it ends; new show or hide calls are
	 * ignored while it is set.
	 */
	private boolean isAnimating;
	/**
	 * Holds exactly one entry, the account number field, tagged in setupFields.
	 */
	private ArrayList<AccountFieldInput> styledTextFieldViews;

	public static class ViewHolder {

		private final ValidationCodeBinding2 binding;

		/**
		 * Wraps one inflated binding; the alias getters below return the same views as the
		 * binding-named getters above.
		 */
		ViewHolder(ValidationCodeBinding2 binding) {
			this.binding = binding;
		}

		public TextView getTitleView() {
			return binding.titleView;
		}

		public EnterValidationCodeView getCodeInput() {
			return binding.codeInput;
		}

		public View getContainer() {
			return binding.container;
		}

		public SproutLinkView getLinkView() {
			return binding.linkView;
		}

		public SproutStyledTextField getEmailField() {
			return binding.emailField;
		}

		public SproutPickerTextField getPhoneField() {
			return binding.phoneField;
		}

		public UnsupportedSimView getSimNotice() {
			return binding.simNotice;
		}

		public Button getSubmitButton() {
			return binding.submitButton;
		}

		// The same views under the names the add mobile money screen uses for them.
		public Button getValidateButton() {
			return getSubmitButton();
		}

		public SproutLinkView getSelectSimButton() {
			return getLinkView();
		}

		public SproutStyledTextField getAccountNumberField() {
			return getEmailField();
		}

		public SproutPickerTextField getAccountTypeField() {
			return getPhoneField();
		}

		public TextView getBanner() {
			return getTitleView();
		}
	}

	public AddMobileMoneyAccountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads viewHolder, which only buildContent assigns, so buildContent must run within the
		// super constructor or this call fails.
		setupFields();
	}

	private void setupFields() {
		ArrayList<AccountFieldInput> list = new ArrayList<>();
		viewHolder.getEmailField().setTag("account_number");
		list.add(viewHolder.getEmailField());
		this.styledTextFieldViews = list;
	}

	private void updateSubmitState() {
		// Submit needs three non-empty parts: the account number, the account type text, and the
		// calling-code prefix. Example: number "0712" and type "Wallet" with no prefix leave it
		// disabled until setCallingCode gets a non-null code.
		viewHolder.getSubmitButton().setEnabled(!TextUtils.isEmpty(viewHolder.getEmailField()
				.getText()) && !TextUtils.isEmpty(viewHolder.getPhoneField()
				.getText()) && !TextUtils.isEmpty(viewHolder.getEmailField()
				.getPrefixText()));
	}

	private void setCallingCode(String str) {
		String str2;
		SproutStyledTextField emailField = viewHolder.getEmailField();
		if (str != null) {
			// Example: code "254" becomes prefix "+254"; a null code clears the prefix, which
			// disables submit.
			str2 = "+" + str;
		}
		else {
			str2 = null;
		}
		emailField.setPrefixText(str2);
		updateSubmitState();
	}

	@Override
	protected void buildContent(ViewGroup viewGroup) {
		ValidationCodeBinding2 bind = ValidationCodeBinding2.inflate(LayoutInflater.from(getContext()), viewGroup, true);
		this.viewHolder = new ViewHolder(bind);
	}

	@Override
	protected void init(Context paramContext) {
		super.init(paramContext);

		// The form container and the SIM notice both start hidden, and setSimState decides which
		// one to show.
		viewHolder.getContainer().setVisibility(View.GONE);
		viewHolder.getSimNotice().setVisibility(View.GONE);

		viewHolder.getEmailField().getTextView().addTextChangedListener(this);
		viewHolder.getCodeInput().setConfiguration(PinLength.FOUR);
		viewHolder.getCodeInput().setVisibility(View.GONE);
		// The code input starts hidden at alpha 0, so showAnimated always fades it in from fully
		// transparent.
		viewHolder.getCodeInput().setAlpha(0.0f);
		viewHolder.getPhoneField().getTextView().addTextChangedListener(this);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		updateSubmitState();
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

	}

	public View getRetryButton() {
		return viewHolder.getSimNotice().getRetryButton();
	}

	public void hideValidationCode() {
		// A call made during an animation is dropped, not queued, so the overlay can stay shown if
		// hide is called mid-show.
		if (!isAnimating) {
			this.isAnimating = true;
			ArrayList<View> views = new ArrayList<>(2);
			views.add(viewHolder.getContainer());
			views.add(viewHolder.getSubmitButton());
			viewHolder.getCodeInput().hideAnimated(views, new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					super.onAnimationEnd(animator);
					// The button and the flag are restored 200 ms after the animation ends, not at
					// its end.
					AddMobileMoneyAccountView.this.postDelayed(() -> restoreAfterHide(), 200L);
				}

				private void restoreAfterHide() {
					// The button is re-enabled and then recomputed, so it ends enabled only if all
					// three submit parts are present.
					AddMobileMoneyAccountView.this.viewHolder.getSubmitButton().setEnabled(true);
					AddMobileMoneyAccountView.this.isAnimating = false;
					AddMobileMoneyAccountView.this.updateSubmitState();
				}
			});
		}
	}

	public void setPhoneDetails(String str, String str2) {
		viewHolder.getPhoneField().setText(str);
		setCallingCode(str2);
		updateSubmitState();
	}

	public void setSimState(SupportLevel supportLevel) {
		// SUPPORTED shows the form; NONE shows the notice in no-SIM mode; any other level shows it
		// in unsupported-SIM mode.
		if (supportLevel == SupportLevel.SUPPORTED) {
			viewHolder.getContainer().setVisibility(View.VISIBLE);
			viewHolder.getSimNotice().setVisibility(View.GONE);
		}
		else if (supportLevel == SupportLevel.NONE) {
			viewHolder.getContainer().setVisibility(View.GONE);
			viewHolder.getSimNotice().setVisibility(View.VISIBLE);
			viewHolder.getSimNotice().setMode(UnsupportedSimView.SimMode.NO_SIM);
		}
		else {
			viewHolder.getContainer().setVisibility(View.GONE);
			viewHolder.getSimNotice().setVisibility(View.VISIBLE);
			viewHolder.getSimNotice().setMode(UnsupportedSimView.SimMode.UNSUPPORTED_SIM);
		}
		// Recomputes submit from the field texts only; the SIM level itself is not part of the
		// rule.
		updateSubmitState();
	}

	public void setSupportedSimCarriers(List<String> list) {
		viewHolder.getSimNotice().setCarriers(list);
	}

	public boolean isValidationCodeVisible() {
		// Returns false during any running animation, even while the code input is already
		// visible.
		return viewHolder.getCodeInput().getVisibility() == View.VISIBLE && !this.isAnimating;
	}

	public void showValidationCode(final String str) {
		if (!this.isAnimating) {
			this.isAnimating = true;
			// Submit is disabled for the code entry, and resetAnimating only clears the flag, so
			// only the hide path enables the button again.
			viewHolder.getSubmitButton().setEnabled(false);
			ArrayList<View> arrayList = new ArrayList<>(2);
			arrayList.add(viewHolder.getContainer());
			arrayList.add(viewHolder.getSubmitButton());
			viewHolder.getCodeInput().showAnimated(arrayList, new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					super.onAnimationEnd(animator);
					AddMobileMoneyAccountView.this.postDelayed(() -> resetAnimating(), 200L);
				}

				@Override
				public void onAnimationStart(Animator animator) {
					super.onAnimationStart(animator);
					// The description naming the number is set as the animation starts, so the
					// text is in place before the input becomes visible.
					viewHolder.getCodeInput()
							.setCodeDescriptionText(getContext().getString(R.string.validationCodeSentTo, str));
				}

				private void resetAnimating() {
					isAnimating = false;
				}
			});
		}
	}

	/**
	 * Shows the form for the SIM's mobile money account: the hint names the account and operator,
	 * and the calling code becomes the number's prefix.
	 */
	public void showSimAccount(String hint, String callingCode) {
		viewHolder.getEmailField().setFieldHint(hint);
		// The account type field names the SIM's account; submit stays disabled while it is empty.
		setPhoneDetails(hint, callingCode);
	}

	public void showCodeEntry(String number) {
		showValidationCode(number);
	}

	public boolean isOverlayVisible() {
		return isValidationCodeVisible();
	}

	public void hideOverlay() {
		hideValidationCode();
	}

	/**
	 * Reads the account number field, without the calling-code prefix text.
	 */
	public String getAccountNumber() {
		return viewHolder.getEmailField().getText();
	}

	public ViewHolder getViewHolder() {
		return viewHolder;
	}

	public ArrayList<AccountFieldInput> getStyledTextFieldViews() {
		return this.styledTextFieldViews;
	}
}
