/*
 * Round payment badge that shows an amount, a date and a tap prompt in three text views inside an
 * animatable layout. bindDue puts each value in its matching slot. bindRepayment rotates them: the
 * amount line goes into the prompt view, the date into the amount view and the prompt into the
 * date view, with adjusted margins. After the first layout pass, each text view's height is set
 * from this view's measured width and the number of lines its text needs. applyColor records the
 * chosen CircleColor, which the picker compares when swapping circles.
 */
package co.dorrevia.lending.ui.loan_offers;

import com.melvavo.branch.branch_demo_android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.modules.core.util.AmountFormatter;
import app.modules.core.util.ColorUtils;
import app.modules.core.util.PreferenceStore;
import app.modules.lending.databinding.ScheduledPaymentPickerCircleBinding;

import java.util.Date;

/**
 * Displays information about a repayment, animations must be done by altering getAnimatableLayout.
 */
public class ScheduledPaymentPickerCircleView extends RelativeLayout {
  /**
   * Each of the three constants resolves to its own color resource through the given context.
   */
  public enum CircleColor {
    CYAN, RED, CYAN_TINT;

    public int resolveColor(Context context) {
      switch (this) {
        case CYAN:
          return ContextCompat.getColor(context, R.color.cyan_100);
        case RED:
          return ContextCompat.getColor(context, R.color.red_tint);
        case CYAN_TINT:
          return ContextCompat.getColor(context, R.color.cyan_tint);
        default:
        return 0;
      }
    }
  }

  private ScheduledPaymentPickerCircleBinding binding;
  private CircleColor color;
  /**
   * applyColor tints this drawable and passes it to the helper's applyTint along with the
   * animatable layout. It is a separate instance from the transparent drawable that
   * applyBackground sets on this view.
   */
  private GradientDrawable background;

  public ScheduledPaymentPickerCircleView(Context context) {
    super(context);
    init(context);
  }

  public ScheduledPaymentPickerCircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    binding = ScheduledPaymentPickerCircleBinding.inflate(LayoutInflater.from(context), this, true);

    // The resource must be a shape drawable, because it is cast to GradientDrawable.
    background = (GradientDrawable) ResourcesCompat.getDrawable(
        getResources(), R.drawable.labeled_circle_background_blue, null);

    applyBackground();
    // Starts cyan with no helper, so only the fill color is set and no tint is applied until a
    // caller passes a PreferenceStore.
    applyColor(CircleColor.CYAN, null);

    // Text sizing needs the measured width, which is known only after layout. So it runs once, on
    // the first global layout, and then unregisters the listener.
    getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            sizeText(0.1f, binding.amountText);
            sizeText(0.2f, binding.dateText);
            sizeText(0.1f, binding.tapToPayText);
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        });
  }

  /**
   * Stores the color for getColor and sets the fill. With a non-null helper, it also passes the
   * ColorUtils contrast of that color, plus white, to applyTint on the animatable layout.
   */
  public void applyColor(CircleColor circleColor, PreferenceStore viewHelper) {
    color = circleColor;
    background.setColor(circleColor.resolveColor(getContext()));

    if (viewHelper != null) {
      int darkColor = ColorUtils.contrastColor(circleColor.resolveColor(getContext()));
      viewHelper.applyTint(binding.animatableLayout, background, darkColor, android.R.color.white);
    }
  }

  /**
   * Sets only the height, not the text size. Height is width × decay × (1 − 0.1 per extra line) ×
   * lines. For example, width 300, decay 0.1 and 2 lines give 300 × 0.1 × 0.9 × 2 = 54 px, while 1
   * line gives 30 px. Empty text gives 0 lines and so a height of 0.
   */
  private void sizeText(float decay, TextView view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();

    int lines = fitLines(decay, view);
    params.height = (int) (getMeasuredWidth() * (decay * (1 - (lines - 1) * 0.1f)) * lines);

    view.requestLayout();
  }

  public void bindDue(String currency, float amount, Date date,
                                boolean shouldFlagEarly) {
    // A one-character currency picks the short-symbol format and anything longer picks the long
    // one. currency must be non-null, since its length is read.
    int format = currency.length() == 1 ? R.string.scheduled_payment_picker_due_short_symbol :
        R.string.scheduled_payment_picker_due_long_symbol;
    String formattedBottom = getContext().getString(format, currency,
        AmountFormatter.format(amount));

    binding.amountText.setText(formattedBottom);
    binding.dateText.setText(
        DateUtils.formatDateTime(getContext(), date.getTime(),
        DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH)
    );
    // The early-payment prompt is used only when flagging is on and the due date is still in the
    // future.
    binding.tapToPayText.setText(shouldFlagEarly &&
        date.getTime() > System.currentTimeMillis() ?
        R.string.scheduled_payment_picker_tap_early :
        R.string.scheduled_payment_picker_tap);
  }

  /**
   * Uses the same text views as bindDue, but rotates their contents and margins. The formatted
   * amount goes into the all-caps prompt view, the date into the amount view, and the tap prompt
   * into the date view. withoutDueLabel chooses the formats without the due wording.
   */
  public void bindRepayment(
      String currency,
      float amount,
      Date date,
      boolean shouldFlagEarly,
      boolean withoutDueLabel) {
    int format;
    if (withoutDueLabel) {
      format = currency.length() == 1 ?
          R.string.scheduled_payment_picker_due_short_symbol_without_due :
          R.string.scheduled_payment_picker_due_long_symbol_without_due;
    } else {
      format = currency.length() == 1 ?
          R.string.scheduled_payment_picker_due_short_symbol :
          R.string.scheduled_payment_picker_due_long_symbol;
    }
    String formattedBottom = getContext().getString(format, currency,
        AmountFormatter.format(amount));

    int marginTop = getResources()
        .getDimensionPixelOffset(R.dimen.scheduled_payment_picker_tap_margin_top_experiment);
    // Left, top and right all take the top margin value, and the bottom margin is 0.
    setMargins(marginTop, marginTop, marginTop, 0, binding.tapToPayText);
    binding.tapToPayText.setText(formattedBottom);
    binding.tapToPayText.setAllCaps(true);

    int marginBottom = getResources()
        .getDimensionPixelOffset(R.dimen.scheduled_payment_circle_amount_text_margin_bottom_experiment);
    setMargins(0, 0, 0, marginBottom, binding.amountText);
    binding.amountText.setText(
        DateUtils.formatDateTime(getContext(), date.getTime(),
        DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH)
    );

    binding.dateText.setText(
        shouldFlagEarly &&
            date.getTime() > System.currentTimeMillis() ?
            R.string.scheduled_payment_picker_tap_early :
            R.string.scheduled_payment_picker_tap);
  }

  /**
   * Sets a fully transparent copy of the circle drawable as this view's background. On Lollipop
   * and later, it also supplies an oval outline of the measured size, so elevation shadows are
   * round.
   */
  private void applyBackground() {
    GradientDrawable background = (GradientDrawable) ResourcesCompat
        .getDrawable(getResources(), R.drawable.labeled_circle_background_blue, null);
    background.setAlpha(0);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setOutlineProvider(new ViewOutlineProvider() {
        @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void getOutline(View view, Outline outline) {
          outline.setOval(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
      });
    }
    ViewCompat.setBackground(this, background);
  }

  /**
   * Works only when the view's layout params are RelativeLayout.LayoutParams; otherwise the cast
   * throws.
   */
  private void setMargins(int left, int top, int right, int bottom, View view) {
    RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
    params.setMargins(left, top, right, bottom);
    view.setLayoutParams(params);
  }

  /**
   * The date text (decay 0.2f) is estimated at 15 characters per line. Other text is measured at a
   * text size of decay × width. Both are capped at 2 lines.
   */
  private int fitLines(float decay, TextView view) {
    if (decay == 0.2f) {
      return estimateLines(view.getText().toString(), 2, 15);
    }
    return countLines(decay * getMeasuredWidth(), view, 2);
  }

  /**
   * Repeatedly asks TextPaint how many characters fit in the view's measured width at the given
   * size, counting one line per break. The maxLines cap also ends the loop if breakText fits no
   * characters, and empty text returns 0.
   */
  private int countLines(float textSize, TextView view, int maxLines) {
    TextPaint textPaint =  new TextPaint();
    textPaint.setTextSize(textSize);
    String text = view.getText().toString();
    int index = 0;
    int currentLine = 0;
    while (index < text.length() && currentLine < maxLines) {
      index += textPaint.breakText(text, index, text.length(),
          true, view.getMeasuredWidth(), null);
      currentLine++;
    }
    return currentLine;
  }

  private int estimateLines(String text, int maxLines, int charactersPerLine) {
    // For example, a 6-character date gives ceil(6 / 15) = 1 line, a 20-character one gives 2, and
    // a 40-character one is capped at 2.
    return Math.min((int) Math.ceil(text.length() / (double) charactersPerLine), maxLines);
  }

  public CircleColor getColor() {
    return color;
  }

  public TextView getAmountTextView() {
    return binding.amountText;
  }

  public TextView getDateTextView() {
    return binding.dateText;
  }

  public View getAnimatableLayout() {
    return binding.animatableLayout;
  }

  /**
   * GONE removes the prompt from layout rather than just hiding it.
   */
  public void setTapToPayVisible(boolean isVisible) {
    binding.tapToPayText.setVisibility(isVisible ? VISIBLE : GONE);
  }
}
