/*
 * A calculator card that shows projected returns for three fixed periods, based on a principal the
 * user types. updateResult inflates the flex stub, whose inflate listener binds three
 * FlexReturnsView cards to 30, 90 and 365 days. It then limits and watches the amount field, and
 * each edit reformats the amount and recomputes every card through calculate. With a non-negative
 * interest rate, the field cannot take focus, taps go to the card's listener and falseTextView
 * reveals the input. With a negative rate, falseTextView is hidden.
 */
package ui.calculator;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FlexReturnsBinding;
import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding3.SproutFieldLayoutBinding;

import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.SimpleTextWatcher;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.feature.investment.fixed.calculator.FixedCalculatorCard;
import co.dorrevia.investments.ui.calculator.flex.FlexReturnsView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class ReturnsCalculatorView extends FixedCalculatorCard {

    private final SproutFieldLayoutBinding binding;

    /**
     * Day counts for the flex cards, matched by index to flexOne, flexTwo and flexThree; it must
     * be at least as long as the card list.
     */
    private final Integer[] periodDays;

    private ArrayList<FlexReturnsView> cards;

    public ReturnsCalculatorView(Context context) {
        super(context, null, 0, 6, null);
        SproutFieldLayoutBinding inflate = SproutFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        Integer[] numArr = {30, 90, 365};
        this.periodDays = numArr;
    }

    private static final void bindFlexCards(ReturnsCalculatorView returnsCalculatorView, ViewStub viewStub, View inflated) {
        FlexReturnsBinding bind = FlexReturnsBinding.bind(inflated);
        ArrayList<FlexReturnsView> cards = CollectionsKt.arrayListOf(new FlexReturnsView[]{bind.flexOne, bind.flexTwo, bind.flexThree});
        returnsCalculatorView.cards = cards;
        int i = 0;
        for (Object obj : cards) {
            int i2 = i + 1;
            FlexReturnsView card = (FlexReturnsView) obj;
            int i3 = returnsCalculatorView.periodDays[i];
            // Initial returns come from calculateWithDefaults, before any principal has been
            // typed.
            card.setDaysAndReturns(i3, FixedCalculatorCard.calculateWithDefaults(returnsCalculatorView, i3, 0.0d, 0.0d, 6, null));
            i = i2;
        }
    }

    @Override 
    
    protected String calculate(int days, double principal, double withholdingTaxAmount) {
        // Interest compounds weekly, at rate/52 per week, for 52 times the fraction of a year.
        // With principal 1000, rate 0.1 and 365 days, 1000 × 1.0019231^52 ≈ 1105.06; for 30 days
        // the exponent is about 4.27. Withholding tax is subtracted from the compounded total.
        double a2 = principal * Math.pow((getInterestRate() / 52) + 1, 52 * (days / 365.0d));
        String formatAmount = CurrencyFormatter.formatAmount(getCurrencySymbol(), a2 - withholdingTaxAmount);
        return formatAmount;
    }

    @Override 
    
    public SproutFieldLayoutBinding getBinding() {
        return this.binding;
    }

    protected void setupFlexLayout() {
        // The listener and layout are set before the stub is shown, so bindFlexCards fills cards
        // when the stub inflates; the text watcher below reads cards.
        getBinding().flexLayoutViewStub.setOnInflateListener((viewStub, view) -> ReturnsCalculatorView.bindFlexCards(ReturnsCalculatorView.this, viewStub, view));
        getBinding().flexLayoutViewStub.setLayoutResource(R.layout.flex_returns);
        ViewStub viewStub = getBinding().flexLayoutViewStub;
        ViewExtensionsKt.show((View) viewStub);
    }

    @Override 
    protected void updateResult() {
        setupFlexLayout();
        // The maximum input length is the display length of 999999999 with the currency symbol,
        // which matches the nine-character cap applied when parsing.
        int length = CurrencyFormatter.formatAmount(getCurrencySymbol(), 999999999.0d).length();
        EditText editText = getBinding().loanOfferLiquidator.getEditText();
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
        TextView textView = getBinding().loanOfferLiquidator.getTextView();
        if (textView != null) {
            textView.addTextChangedListener(new SimpleTextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    showError("");
                    // Strips the symbol followed by a space, then any bare symbol, commas and
                    // spaces, and keeps at most nine characters. With the symbol "$", "$ 1,234"
                    // becomes "1234" and a principal of 1234.0. An empty result gives a principal
                    // of 0.
                    String amountText = StringsKt.take(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(s.toString(), currencySymbolOf(ReturnsCalculatorView.this) + " ", "", false), currencySymbolOf(ReturnsCalculatorView.this), "", false), ",", "", false), " ", "", false), 9);
                    ReturnsCalculatorView.this.setPrincipal(amountText.length() > 0 ? Double.parseDouble(amountText) : 0.0);
                    TextFieldListener textFieldListener = getTextFieldListener();
                    if (textFieldListener != null) {
                        textFieldListener.onAmountChanged(ReturnsCalculatorView.this.getPrincipal());
                    }
                    TextView textView2 = ReturnsCalculatorView.this.getBinding().loanOfferLiquidator.getTextView();
                    // The watcher removes itself before rewriting the text and re-adds itself
                    // afterwards; otherwise setText would call onTextChanged again and recurse.
                    if (textView2 != null) {
                        textView2.removeTextChangedListener(this);
                    }
                    TextView textView3 = ReturnsCalculatorView.this.getBinding().loanOfferLiquidator.getTextView();
                    if (textView3 != null) {
                        String currencySymbolOf = currencySymbolOf(ReturnsCalculatorView.this);
                        textView3.setText(CurrencyFormatter.formatAmount(currencySymbolOf, ReturnsCalculatorView.this.getPrincipal()));
                    }
                    TextView textView4 = ReturnsCalculatorView.this.getBinding().loanOfferLiquidator.getTextView();
                    if (textView4 != null) {
                        textView4.addTextChangedListener(this);
                    }
                    EditText editText2 = ReturnsCalculatorView.this.getBinding().loanOfferLiquidator.getEditText();
                    if (editText2 != null) {
                        // setText moves the cursor, so it is placed back at the end for continued
                        // typing.
                        editText2.setSelection(editText2.length());
                    }
                    ArrayList<FlexReturnsView> cards = getFlexCards(ReturnsCalculatorView.this);
                    ReturnsCalculatorView returnsCalculatorView2 = ReturnsCalculatorView.this;
                    // Each card recomputes using its own day count, the new principal and the
                    // current withholding tax.
                    Iterator<FlexReturnsView> it = cards.iterator();
                    while (it.hasNext()) {
                        FlexReturnsView next = it.next();
                        next.setReturns(returnsCalculatorView2.calculate(next.getDays(), returnsCalculatorView2.getPrincipal(), returnsCalculatorView2.getWithHoldingTax()));
                    }
                }
            });
        }
        // A non-negative rate turns the field into a tap target: it cannot take focus, and taps
        // call the listener's onRevealed.
        if (getInterestRate() >= 0.0d) {
            EditText editText2 = getBinding().loanOfferLiquidator.getEditText();
            if (editText2 != null) {
                editText2.setFocusable(false);
            }
            EditText editText3 = getBinding().loanOfferLiquidator.getEditText();
            if (editText3 != null) {
                editText3.setFocusableInTouchMode(false);
            }
            EditText editText4 = getBinding().loanOfferLiquidator.getEditText();
            if (editText4 != null) {
                ViewExtensionsKt.setSafeClickListener((View) editText4, new Function1<View, Unit>() {
                    public final void handleClick(View it) {
                        FixedCalculatorCard.TextFieldListener textFieldListener = ReturnsCalculatorView.this.getTextFieldListener();
                        if (textFieldListener != null) {
                            textFieldListener.onRevealed();
                        }
                    }

                    @Override 
                    public Unit invoke(View view) {
                        handleClick(view);
                        return Unit.INSTANCE;
                    }
                }, 1000L);
            }
            View view = getBinding().falseTextView;
            ViewExtensionsKt.setSafeClickListener(view, new Function1<View, Unit>() {
                public final void handleClick(View it) {
                    ReturnsCalculatorView.this.showInputField();
                    // The collapsible layout is shown only if it is fully gone.
                    if (ReturnsCalculatorView.this.getBinding().collapsibleLayout.getVisibility() == View.GONE) {
                        ConstraintLayout constraintLayout = ReturnsCalculatorView.this.getBinding().collapsibleLayout;
                        ViewExtensionsKt.show((View) constraintLayout);
                    }
                }

                @Override 
                public Unit invoke(View view2) {
                    handleClick(view2);
                    return Unit.INSTANCE;
                }
            }, 1000L);
            // Returning here keeps falseTextView visible; only a negative rate reaches the hide
            // below.
            return;
        }
        View view2 = getBinding().falseTextView;
        ViewExtensionsKt.hide((View) view2);
    }

    /**
     * Static accessors that let the anonymous text watcher read the cards and the currency symbol.
     */
    public static final ArrayList getFlexCards(ReturnsCalculatorView $this) {
        return $this.cards;
    }

    public static final String currencySymbolOf(ReturnsCalculatorView $this) {
        return $this.getCurrencySymbol();
    }
}
