/*
 * Abstract Material card that holds the inputs of a fixed-investment calculator (interest rate,
 * withholding tax, currency symbol, maturity periods, principal) and leaves the math and rendering
 * to subclasses through calculate, updateResult and getBinding. populate stores the inputs, sets
 * up the amount field's texts, filter and IME action, then calls updateResult so the subclass
 * renders with the new values. showInputField notifies the listener, runs an auto transition on
 * this card, and when it ends hides the divider, focuses the amount field, shows the keyboard and
 * notifies the listener again.
 */
package co.dorrevia.feature.investment.fixed.calculator;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.ui.binding3.SproutFieldLayoutBinding;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.feature.investment.fixed.data.model.MaturityPeriod;

import com.google.android.material.card.MaterialCardView;


import app.extensions.ContextUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.transition.AutoTransition;

public abstract class FixedCalculatorCard extends MaterialCardView {
    /**
     * currencySymbol and periods get non-null defaults in the constructor and their setters reject
     * null; principal stays 0.0 until setPrincipal runs.
     */
    private String currencySymbol;
    private double interestRate;
    private List<MaturityPeriod> periods;
    private double principal;
    private TextFieldListener textFieldListener;
    private double withHoldingTax;

    public interface TextFieldListener {
        void onAmountChanged(double newAmount);

        void onBeforeReveal();

        void onRevealed();
    }

    // Default-argument constructor bridge.
    public FixedCalculatorCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    protected abstract String calculate(int maturityPeriodIndex, double amount, double additionalValue);

    /**
     * Every method here that touches a view goes through this, so a subclass must return its
     * inflated binding before populate, showError or showInputField run.
     */
    public abstract SproutFieldLayoutBinding getBinding();

    protected abstract void updateResult();

    // Calls calculate with the default arguments selected by the bits in mask.
    public static String calculateWithDefaults(FixedCalculatorCard card, int maturityPeriodIndex, double amount, double additionalValue, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculate");
        } else if ((mask & 2) != 0) {
            amount = 0.0d;
        }
        if ((mask & 4) != 0) {
            additionalValue = 0.0d;
        }
        return card.calculate(maturityPeriodIndex, amount, additionalValue);
    }

    public final void showError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is shown on the amount field itself, not in the errorText view.
        getBinding().amountField.setError(error);
    }

    public FixedCalculatorCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.currencySymbol = "";
        // Non-null start values so getCurrencySymbol and getPeriods can be read before populate.
        this.periods = CollectionsKt.emptyList();
        setRadius(getResources().getDimension(R.dimen.card_radius));
        setCardElevation(getResources().getDimension(R.dimen.card_elevation));
    }

    protected final double getInterestRate() {
        return this.interestRate;
    }

    public final TextFieldListener getTextFieldListener() {
        return this.textFieldListener;
    }

    public final double getWithHoldingTax() {
        return this.withHoldingTax;
    }

    protected final List<MaturityPeriod> getPeriods() {
        return this.periods;
    }

    protected final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final double getPrincipal() {
        return this.principal;
    }

    protected final void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public final void setTextFieldListener(TextFieldListener textFieldListener) {
        this.textFieldListener = textFieldListener;
    }

    public final void setWithHoldingTax(double withHoldingTax) {
        this.withHoldingTax = withHoldingTax;
    }

    protected final void setPeriods(List<MaturityPeriod> periods) {
        Intrinsics.checkNotNullParameter(periods, "<set-?>");
        this.periods = periods;
    }

    protected final void setCurrencySymbol(String currencySymbol) {
        Intrinsics.checkNotNullParameter(currencySymbol, "<set-?>");
        this.currencySymbol = currencySymbol;
    }

    public final void setPrincipal(double principal) {
        this.principal = principal;
    }

    public final void populate(double interestRate, double withHoldingTax, String currencySymbol, String typeFlag, String hint, String instruction, String information, List<MaturityPeriod> periods) {
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(typeFlag, "typeFlag");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        Intrinsics.checkNotNullParameter(information, "information");
        Intrinsics.checkNotNullParameter(periods, "periods");
        // In "amount_only" mode the rate is marked unused with -1.
        setInterestRate(Intrinsics.areEqual(typeFlag, "amount_only") ? -1.0d : interestRate);
        setCurrencySymbol(currencySymbol);
        setWithHoldingTax(withHoldingTax);
        // The instruction goes into the errorText view and the information into captionText.
        getBinding().errorText.setText(instruction);
        getBinding().captionText.setText(information);
        setPeriods(periods);
        SproutStyledTextField sproutStyledTextField = getBinding().amountField;
        // Passes the field's own counter maximum to its length filter.
        sproutStyledTextField.setLengthFilter(sproutStyledTextField.getCounterMaxLength());
        getBinding().amountField.setHint(hint);
        TextView editText = getBinding().amountField.getEditText();
        // getEditText can return null, so IME_ACTION_DONE is applied only when the field has an
        // edit text.
        if (editText != null) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // Runs last so the subclass sees every value stored above.
        updateResult();
    }

    public final void showInputField() {
        TextFieldListener listener = this.textFieldListener;
        if (listener != null) {
            // Called synchronously, before the transition is begun below.
            listener.onBeforeReveal();
        }
        Transition revealTransition = new AutoTransition();
        // The listener is added before beginDelayedTransition so the end callback is in place when
        // the transition runs.
        revealTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
                // The divider is removed only after the transition ends.
                FixedCalculatorCard.this.getBinding().divider.setVisibility(View.GONE);
                // Focusable and focusable-in-touch-mode are both turned on before requestFocus,
                // which does not take focus on a view that cannot be focused.
                View editText = FixedCalculatorCard.this.getBinding().amountField.getEditText();
                if (editText != null) {
                    editText.setFocusable(true);
                }
                View editText2 = FixedCalculatorCard.this.getBinding().amountField.getEditText();
                if (editText2 != null) {
                    editText2.setFocusableInTouchMode(true);
                }
                View editText3 = FixedCalculatorCard.this.getBinding().amountField.getEditText();
                if (editText3 != null) {
                    editText3.requestFocus();
                }
                Context context = FixedCalculatorCard.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The keyboard is opened only after focus is requested, so input goes to the
                // amount field.
                ContextUtilsKt.showKeyboard(context, FixedCalculatorCard.this.getBinding().amountField.getEditText());
                TextFieldListener textFieldListener = FixedCalculatorCard.this.getTextFieldListener();
                // onRevealed comes last, after the divider is gone and the field has focus.
                if (textFieldListener != null) {
                    textFieldListener.onRevealed();
                }
            }

            @Override
            public void onTransitionStart(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }
        });
        TransitionManager.beginDelayedTransition(this, revealTransition);
    }
}
