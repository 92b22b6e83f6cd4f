/*
 * A calculator card that lists fixed-term investment periods as up to five return cards plus one
 * picker card, and recomputes each card's reward and projected returns as the amount field
 * changes. updateResult first calls setupCards, which binds the cards from getPeriods and assigns
 * pickerCard, then installs the amount watcher and the click handlers. The selected date is kept
 * in selectedDate: onSelected and selectDate uncheck non-matching cards, and selectDate rebinds
 * the picker card when no card matches. onSelected, selectDate and the watcher dereference cards
 * and pickerCard, so setupCards must have run first.
 */
package wa;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.SimpleTextWatcher;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.feature.investment.fixed.calculator.FixedCalculatorCard;
import co.dorrevia.feature.investment.fixed.calculator.fixed.FixedReturnsPickerView;
import co.dorrevia.feature.investment.fixed.calculator.fixed.FixedReturnsView;
import co.dorrevia.feature.investment.fixed.data.model.MaturityPeriod;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.ui.binding3.SproutFieldLayoutBinding;

public final class FixedCalculatorView extends FixedCalculatorCard
    implements FixedReturnsView.Listener, FixedReturnsPickerView.PickerListener {

  private final @NonNull SproutFieldLayoutBinding binding;
  private @Nullable DatePickerListener datePickerListener;
  private @Nullable FixedReturnsPickerView pickerCard;
  private @Nullable ArrayList<FixedReturnsView> cards;
  private @Nullable String selectedDate;

  public interface DatePickerListener {
    void onPickerRequested();
  }

  public FixedCalculatorView(@NonNull Context context) {
    // mask 6: default attribute set and style
    super(context, null, 0, 6, null);

    // Inflated with attachToParent true, so the layout becomes this view's child.
    binding = SproutFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true);

    ViewExtensionsKt.show(binding.fixedLayout.getRoot());
  }

  /**
   * Only unchecks cards whose date differs; the card matching dateString is left as it is.
   */
  @Override public void onSelected(@NonNull String dateString) {
    pickerCard.showPickerMode();
    for (FixedReturnsView each : cards) {
      if (!dateString.equals(each.getDateString())) {
        each.setChecked(false);
      }
    }
    selectedDate = dateString;
  }

  /**
   * Simple interest on a 365-day year. For example, 182 days, amount 1000, rate 0.1 and tax 5 give
   * 1000 + 182/365·1000·0.1 − 5 ≈ 1044.86. The cast keeps days/365 from integer division, which
   * would give 0 for any term under a year.
   */
  @Override protected @NonNull String calculate(int days, double amount, double witholdingTax) {
    double returns = amount + (((double) days) / 365 * amount * getInterestRate()) - witholdingTax;
    String totalReturns = CurrencyFormatter.formatAmount(getCurrencySymbol(), returns);
    return totalReturns;
  }

  @Override protected void updateResult() {
    setupCards();
    // The length limit is the formatted width of the largest nine-digit amount, so the filter
    // admits exactly the characters that value needs.
    int maxAmountLength =
        CurrencyFormatter.formatAmount(getCurrencySymbol(), 999999999.0).length();
    EditText editText = getBinding().amountField.getEditText();
    if (editText != null) {
      editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxAmountLength) });
    }

    TextView _textView = getBinding().amountField.getTextView();
    if (_textView != null) {
      _textView.addTextChangedListener(new SimpleTextWatcher() {
        @Override public void onTextChanged(
            @NonNull CharSequence s,
            int start,
            int before,
            int count
        ) {
          showError("");
          // Strip the currency symbol and separators, keeping at most 9 characters
          String stripped = s.toString()
              .replace(getCurrencySymbol() + " ", "")
              .replace(getCurrencySymbol(), "")
              .replace(",", "");
          // Capped at nine characters to match the 999999999 limit; for example "1,234,567" after
          // the symbol becomes "1234567". An empty result counts as 0.
          String clean = stripped.substring(0, Math.min(9, stripped.length()));
          double amount = !clean.isEmpty() ? Double.parseDouble(clean) : 0;

          setPrincipal(amount);
          if (getTextFieldListener() != null) getTextFieldListener().onAmountChanged(getPrincipal());

          TextView textView = getBinding().amountField.getTextView();
          // The listener is detached while the reformatted amount is written back, because setText
          // would otherwise re-enter onTextChanged. It is re-attached afterwards, and the cursor
          // is moved to the end.
          if (textView != null) textView.removeTextChangedListener(this);
          TextView editText = getBinding().amountField.getTextView();
          if (editText != null) editText.setText(CurrencyFormatter.formatAmount(getCurrencySymbol(), getPrincipal()));

          TextView textView_ = getBinding().amountField.getTextView();
          if (textView_ != null) textView_.addTextChangedListener(this);
          EditText editText_ = getBinding().amountField.getEditText();
          if (editText_ != null) editText_.setSelection(editText_.length());

          // Each card's reward is capped by the new principal, and its returns include the
          // withholding tax.
          for (FixedReturnsView card : cards) {
            String reward = formatReward(card.getMaxReward(), getPrincipal());

            card.setReward(reward);
            card.setReturns(calculate(card.getDays(), getPrincipal(), getWithHoldingTax()));
          }

          pickerCard.setReward(
              formatReward(pickerCard.getMaxReward(), getPrincipal()));
          // mask 4: default withholding tax
          pickerCard.setReturns(
              FixedCalculatorCard.calculateWithDefaults(FixedCalculatorView.this, pickerCard.getDays(), getPrincipal(), 0.0, 4, null));
        }
      });
    }

    // The edit text cannot take focus, so a tap reaches the click handler, which reports
    // onRevealed to the listener instead of opening the keyboard.
    View fakeRealTextView = getBinding().amountField.getEditText();
    if (fakeRealTextView != null) {
      fakeRealTextView.setFocusable(false);
    }
    View message = getBinding().amountField.getEditText();
    if (message != null) {
      message.setFocusableInTouchMode(false);
    }
    EditText message__ = getBinding().amountField.getEditText();
    if (message__ != null) {
      ViewExtensionsKt.setSafeClickListener(message__, view -> {
        if (getTextFieldListener() != null) getTextFieldListener().onRevealed();

        return Unit.INSTANCE;
      }, 1000L);
    }

    View falseTextView = getBinding().falseTextView;
    ViewExtensionsKt.setSafeClickListener(falseTextView, view -> {
      showInputField();

      if (getBinding().collapsibleLayout.getVisibility() == View.GONE) {
        ViewExtensionsKt.show(getBinding().collapsibleLayout);
      }
      return Unit.INSTANCE;
    }, 1000L);
  }

  /**
   * Zero principal shows the full maxReward; otherwise the reward is the smaller of the two. For
   * example, maxReward 5000 with principal 2000 gives 2000, and with principal 0 gives 5000.
   */
  public final @NonNull String formatReward(int maxReward, double principal) {
    double reward =
        principal == 0.0 ? maxReward : Math.min((double) maxReward, principal);
    String totalIncome = CurrencyFormatter.formatAmount(getCurrencySymbol(), reward);
    return totalIncome;
  }

  /**
   * Card i is paired with the period at index i, and cards beyond the end of getPeriods are
   * hidden. A card's initial reward, formatted at principal 0, is therefore the period's maximum
   * reward. The list is rebuilt on every call.
   */
  protected void setupCards() {
    cards = CollectionsKt.arrayListOf(
        binding.fixedLayout.fixedOne,
        binding.fixedLayout.fixedTwo,
        binding.fixedLayout.fixedThree,
        binding.fixedLayout.fixedFour,
        binding.fixedLayout.fixedFive
    );

    int index = 0;
    for (FixedReturnsView card : cards) {
      MaturityPeriod period = CollectionsKt.getOrNull(getPeriods(), index++);
      if (period != null) {
        // mask 6: default amount and withholding tax
        card.bind(period.getDays(), period.getDate() != null ? period.getDate() : "",
                FixedCalculatorCard.calculateWithDefaults(this, period.getDays(), 0.0, 0.0, 6, null),
                formatReward(period.getMaxReward(), 0.0), period.getMaxReward());
        card.setListener(this);

        ViewExtensionsKt.show(card);
      } else {
        ViewExtensionsKt.hide(card);
      }
    }

    pickerCard = binding.fixedLayout.fixedPicker;
    pickerCard.setup();
    pickerCard.setListener(this);
  }

  /**
   * A null date only clears selectedDate and leaves the cards untouched. Otherwise the matching
   * card is checked and every other card unchecked. If no card matches, pickerCard is rebound with
   * the given days and reward, priced at the current principal.
   */
  public final void selectDate(@Nullable String date, int days, int reward) {
    selectedDate = date;
    if (date != null) {
      boolean isAdded = false;
      for (FixedReturnsView card : cards) {
        if (date.equals(card.getDateString())) {
          isAdded = true;
          card.setChecked(true);

          pickerCard.showPickerMode();
        } else {
          card.setChecked(false);
        }
      }

      if (!isAdded) {
        // mask 4: default withholding tax
        pickerCard.bind(days, FixedCalculatorCard.calculateWithDefaults(this, days, getPrincipal(), 0.0, 4, null),
                formatReward(reward, getPrincipal()), reward);
      }
    }
  }

  /**
   * Fades separator in over 200 ms and reverses seven times, which makes eight passes, or 1.6 s.
   * The end listener then forces alpha to 0, so the separator is left hidden.
   */
  public final void blinkView() {
    Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
    animation1.setDuration(200);
    animation1.setStartOffset(0);
    animation1.setRepeatMode(Animation.REVERSE);
    animation1.setRepeatCount(7);
    animation1.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        getBinding().separator.setAlpha(1);
      }

      @Override public void onAnimationEnd(Animation animation) {
        getBinding().separator.setAlpha(0);
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
    getBinding().separator.startAnimation(animation1);
  }

  /**
   * Forwards the picker card's request to the date-picker listener, if one is set; otherwise the
   * request is dropped.
   */
  @Override public void onPick() {
    if (datePickerListener != null) datePickerListener.onPickerRequested();
  }

  @Override public @NonNull SproutFieldLayoutBinding getBinding() {
    return this.binding;
  }

  public final @Nullable DatePickerListener getDatePickerListener() {
    return this.datePickerListener;
  }

  public final @Nullable String getSelectedDate() {
    return this.selectedDate;
  }

  public final void setDatePickerListener(@Nullable DatePickerListener listener) {
    this.datePickerListener = listener;
  }

  public final void setSelectedDate(@Nullable String date) {
    this.selectedDate = date;
  }
}
