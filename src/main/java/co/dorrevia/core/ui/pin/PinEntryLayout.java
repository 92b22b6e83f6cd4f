/*
 * A LinearLayout that inflates the keypad form into itself and exposes the PIN screen's parts: the
 * description, secondary description and error texts, a passcode field, a keypad and a forgot-pin
 * link. setPinHandler wires keypad digits and deletes into the field and routes a completed
 * passcode to the PinHandler. Texts and content fade through ObjectAnimator alpha animations,
 * whose listeners toggle visibility and run an optional callback. A temporary error flag, set by
 * callers, makes the next typed digit fade the error out and notify the handler. The static
 * methods ending in $default null out each argument flagged in a bit mask before calling the plain
 * method.
 */
package co.dorrevia.core.ui.pin;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.binding2.KeypadFormBinding;

import app.extensions.ContextUtilsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

/**
 * A layout that handles displaying the pin entry screen
 */
public final class PinEntryLayout extends LinearLayout {

    /**
     * Holds no state or methods; the single instance is created when the class loads.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Callers set this after showing an error. onDigit reads it and clears it, so only the first
     * digit typed afterwards fades the error text out.
     */
    private boolean temporaryErrorState;

    /**
     * Receives the screen's events: a full passcode from the field, and a notice when a digit ends
     * the temporary error state.
     */
    public interface PinHandler {
        /**
         * No-op default; nothing in this class calls it.
         */
        default void checkHandler() {

        }

        void onPasscodeEntered(@NonNull String passcode);

        void onPinDigitEntered();
    }

    public PinEntryLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this layout as parent and attaches the result, so the binding's views are
        // children of this layout from construction on.
        KeypadFormBinding binding = KeypadFormBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
    }

    /**
     * Default-argument bridge. Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr
     * with 0. For example, mask 4 keeps attrs and uses style 0.
     */
    public PinEntryLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    /**
     * Assigned once in the constructor; every method reaches the child views through it.
     */
    private final KeypadFormBinding binding;

    /**
     * Create and perform animation on the given view.
     * This method will utilize a fade in effect.
     */
    private void fadeIn(View view, Function0<Unit> action, float ... values) {
        // The duration is fixed at 500 ms. Every caller passes the keyframes 0 then 1, and the
        // listener shows the view at the start so the ramp is visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", values);
        animator.setDuration(500);
        animator.addListener(new FadeInListener(view, action));
        animator.start();
    }

    /**
     * Create and perform animation on the given view.
     * This method will utilize a fade out effect.
     */
    private void animateAlpha(View view, long duration, Function0<Unit> action, float ... values) {
        // Callers pass 1 then 0. The FadeOutListener hides the view only after the last frame,
        // then runs the action. The duration is 300 ms from hideContent and 500 ms through
        // fadeOut.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", values);
        animator.setDuration(duration);
        animator.addListener(new FadeOutListener(view, action));
        animator.start();
    }

    private int resolveColor(int color) {
        // Every color setter in this class passes its argument through this lookup before handing
        // it to a view.
        return ContextUtilsKt.getColor(getContext(), color);
    }

    public void fadeInDescription(@Nullable Function0<Unit> action) {
        TextView view = binding.descriptionTextView;
        // A null action means nothing runs after the fade starts.
        fadeIn(view, action, 0.0f, 1.0f);
    }

    public void fadeInError(@Nullable Function0<Unit> action) {
        TextView view = binding.errorTextView;
        fadeIn(view, action, 0.0f, 1.0f);
    }

    public void fadeInSecondaryDescription(final Function0<Unit> action) {
        TextView view = binding.secondaryDescriptionTextView;
        fadeIn(view, action, 0.0f, 1.0f);
    }

    public String getPin() {
        // Objects.toString turns a null text into the string "null", so callers never receive a
        // null reference.
        return Objects.toString(binding.passcodeField.getText());
    }

    public void hideContent(@Nullable Function0<Unit> action) {
        LinearLayout view = binding.contentLayout;
        // Fades the whole content container over 300 ms, faster than the 500 ms text fades, and
        // leaves it INVISIBLE.
        animateAlpha(view, 300, action, 1.0f, 0.0f);
    }

    public void fadeOutDescription(@Nullable Function0<Unit> action) {
        TextView view = binding.descriptionTextView;
        fadeOut(view, action, 1.0f, 0.0f);
    }

    public void fadeOutError(@Nullable Function0<Unit> action) {
        TextView view = binding.errorTextView;
        // Also used by onDigit to remove the error once the temporary error state ends.
        fadeOut(view, action, 1.0f, 0.0f);
    }

    public void fadeOutSecondaryDescription(Function0<Unit> action) {
        TextView view = binding.secondaryDescriptionTextView;
        fadeOut(view, action, 1.0f, 0.0f);
    }

    public boolean isInTemporaryErrorState() {
        return temporaryErrorState;
    }

    public void runDelayed(long delayed, @NonNull final Function0<Unit> action) {
        // View.postDelayed queues the action on the UI thread's message queue to run after at
        // least the given number of milliseconds.
        binding.passcodeField.postDelayed(() -> invokeAction(action), delayed);
    }

    public void setDescriptionText(String text) {
        binding.descriptionTextView.setText(text);
    }

    public void setErrorText(CharSequence text) {
        binding.errorTextView.setText(text);
    }

    public void setForgotPin(int visibility, @Nullable String forgotPinText, @Nullable View.OnClickListener onClickListener) {
        // Visibility is always applied. Text and listener are replaced only when non-null, so
        // passing null keeps the previous ones.
        binding.forgotPinTextView.setVisibility(visibility);
        if (forgotPinText != null) {
            binding.forgotPinTextView.setText(forgotPinText);
        }
        if (onClickListener != null) {
            binding.forgotPinTextView.setOnClickListener(onClickListener);
        }
    }

    public void setForgotPinTextColor(int color) {
        TextView forgotPinText = binding.forgotPinTextView;
        int resolvedColor = resolveColor(color);
        forgotPinText.setTextColor(resolvedColor);
    }

    public void setInTemporaryErrorState(boolean error) {
        temporaryErrorState = error;
    }

    public void setLayoutColor(int color) {
        // The layout background and the passcode field background get the same resolved color.
        super.setBackgroundColor(resolveColor(color));
        binding.passcodeField.setBackgroundColor(resolveColor(color));
    }

    public void setPinError(int color) {
        // Puts the field into its error look with the resolved color; clearPinError removes it.
        binding.passcodeField.setErrorState(resolveColor(color));
    }

    public void setPinHandler(final PinHandler handler) {
        // Each call replaces the earlier keypad and passcode listeners with new ones bound to this
        // handler.
        binding.keyPad.setListener(new KeyPadView.KeyPadListener() {
            @Override
            public void onDigit(int digit) {
                // The digit is appended as its decimal text; for example, 7 becomes "7".
                binding.passcodeField.append(String.valueOf(digit));
                // Only the first digit after an error gets through this check, because it clears
                // the flag. The handler's onPinDigitEntered runs once the 500 ms error fade ends,
                // through ForgotPinCallback.
                if (isInTemporaryErrorState()) {
                    setInTemporaryErrorState(false);
                    fadeOutError(new ForgotPinCallback(handler));
                }
            }

            @Override
            public void onDelete() {
                binding.passcodeField.deleteLastCharacter();
            }
        });
        // When the field reports a completed passcode, the handler's onPasscodeEntered receives
        // it.
        binding.passcodeField.setPasscodeEnteredListener(new PasscodeListener(handler));
    }

    /**
     * Clears the entered digits, as clearPinAfter's callers expect.
     */
    private final class ClearPinAction extends Lambda implements Function0 {
        /**
         * Arity 0 matches the Function0 interface it implements.
         */
        ClearPinAction() {
            super(0);
        }

        final void clearError() {
            // Delegates to the outer clearPin, which empties the field's text.
            clearPin();
        }

        @Override
        public Object invoke() {
            // Returns Unit.INSTANCE because Kotlin callers of a Function0 expect a Unit result.
            clearError();
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the pin visibility
     *
     * @param visible - whether or not the pin is visible
     */
    public void setPinVisible(boolean visible) {
        // setMaskInput takes false for visible, so invert the boolean
        binding.passcodeField.setMaskInput(!visible);
    }

    public void setPinBorderColors(int borderColor, int filledBorderColor) {
        // Both colors are resolved before reaching the field.
        binding.passcodeField.setBorderColor(resolveColor(borderColor));
        binding.passcodeField.setFilledBorderColor(resolveColor(filledBorderColor));
    }

    public void setDescription(@StringRes Integer textResId, @ColorRes Integer colorResId, Integer visibility) {
        // Every argument is optional, and null leaves that property unchanged. For example,
        // setDescription(null, null, View.GONE) only hides the text.
        TextView titleText = binding.descriptionTextView;
        if (textResId != null) {
            titleText.setText(textResId);
        }
        if (colorResId != null) {
            int colorResource = colorResId;
            titleText.setTextColor(resolveColor(colorResource));
        }
        if (visibility != null) {
            titleText.setVisibility(visibility);
        }
    }

    public void setSecondaryDescription(@StringRes Integer textResId, @ColorRes Integer colorResId, Integer visibility) {
        // Same null-means-unchanged rule as setDescription, applied to the secondary text.
        TextView secondaryDescriptionTextView = binding.secondaryDescriptionTextView;
        if (textResId != null) {
            secondaryDescriptionTextView.setText(textResId.intValue());
        }
        if (colorResId != null) {
            secondaryDescriptionTextView.setTextColor(resolveColor(colorResId.intValue()));
        }
        if (visibility != null) {
            secondaryDescriptionTextView.setVisibility(visibility.intValue());
        }
    }

    public void setSecondaryDescriptionText(String description) {
        TextView secondaryDescriptionTextView = binding.secondaryDescriptionTextView;
        secondaryDescriptionTextView.setText(description);
    }

    public void setTextColor(int color) {
        // One color covers both description texts, the field's text and dots, and the keypad
        // foreground. The error and forgot-pin texts keep their own colors.
        binding.descriptionTextView.setTextColor(resolveColor(color));
        binding.secondaryDescriptionTextView.setTextColor(resolveColor(color));
        binding.passcodeField.setTextColor(resolveColor(color));
        binding.passcodeField.setDotColor(resolveColor(color));
        binding.keyPad.setForegroundColor(resolveColor(color));
    }

    public void clearPin() {
        binding.passcodeField.clearText();
    }

    public void clearPinError() {
        binding.passcodeField.clearErrorState();
    }

    /**
     * Runs ClearPinAction after the delay, which clears the digits.
     */
    public void clearPinAfter(long delay) {
        // Only the digits are cleared; the field's error look stays until clearPinError is called.
        ClearPinAction clearPinAction = new ClearPinAction();
        runDelayed(delay, clearPinAction);
    }


    public PinEntryLayout(Context context, AttributeSet attrs) {
        // Mask 4 makes the bridge constructor use style 0 and keep attrs. The context check can
        // only run after the chained constructors, because this(...) must come first.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Mask bits 1, 2 and 4 null the text, color and visibility arguments. For example, mask 3 with
     * View.VISIBLE changes only the visibility.
     */
    public static void setDescription$default(PinEntryLayout pinEntryLayout, Integer num, Integer num2, Integer num3, int mask2, Object obj) {
        if ((mask2 & 1) != 0) {
            num = null;
        }
        if ((mask2 & 2) != 0) {
            num2 = null;
        }
        if ((mask2 & 4) != 0) {
            num3 = null;
        }
        pinEntryLayout.setDescription(num, num2, num3);
    }

    /**
     * Bit 1 is not tested, because visibility has no default. Bits 2 and 4 null the text and
     * listener, which setForgotPin then leaves as they were.
     */
    public static void setForgotPin$default(PinEntryLayout pinEntryLayout, int i, String str, View.OnClickListener onClickListener, int mask2, Object obj) {
        if ((mask2 & 2) != 0) {
            str = null;
        }
        if ((mask2 & 4) != 0) {
            onClickListener = null;
        }
        pinEntryLayout.setForgotPin(i, str, onClickListener);
    }

    /**
     * Same mask layout as setDescription$default: bits 1, 2 and 4 for text, color and visibility.
     */
    public static void setSecondaryDescription$default(PinEntryLayout pinEntryLayout, Integer num, Integer num2, Integer num3, int mask2, Object obj) {
        if ((mask2 & 1) != 0) {
            num = null;
        }
        if ((mask2 & 2) != 0) {
            num2 = null;
        }
        if ((mask2 & 4) != 0) {
            num3 = null;
        }
        pinEntryLayout.setSecondaryDescription(num, num2, num3);
    }

    public static /* synthetic */ void fadeInDescription$default(PinEntryLayout pinEntryLayout, Function0 function0, int mask2, Object obj) {
        // Bit 1 drops the callback, so the fade runs without one. The other fade $default methods
        // below follow the same rule.
        if ((mask2 & 1) != 0) {
            function0 = null;
        }
        pinEntryLayout.fadeInDescription(function0);
    }

    public static /* synthetic */ void fadeInError$default(PinEntryLayout pinEntryLayout, Function0 function0, int mask2, Object obj) {
        if ((mask2 & 1) != 0) {
            function0 = null;
        }
        pinEntryLayout.fadeInError(function0);
    }

    public static /* synthetic */ void fadeInSecondaryDescription$default(PinEntryLayout pinEntryLayout, Function0 function0, int mask2, Object obj) {
        if ((mask2 & 1) != 0) {
            function0 = null;
        }
        pinEntryLayout.fadeInSecondaryDescription(function0);
    }

    public static /* synthetic */ void fadeOutError$default(PinEntryLayout pinEntryLayout, Function0 function0, int mask2, Object obj) {
        if ((mask2 & 1) != 0) {
            function0 = null;
        }
        pinEntryLayout.fadeOutError(function0);
    }

    private final void fadeOut(View view, Function0<Unit> action, float ... values) {
        // A fixed 500 ms, matching fadeIn; only hideContent uses a different duration.
        animateAlpha(view, 500L, action, values);
    }

    /**
     * Target of runDelayed's posted lambda. A null action throws NullPointerException here instead
     * of being invoked.
     */
    private static final void invokeAction(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        function0.invoke();
    }

    public static /* synthetic */ void clearPinAfter$default(PinEntryLayout pinEntryLayout, long j, int mask2, Object obj) {
        // Mask bit 1 substitutes the default delay of 1 * 1000 = 1000 ms.
        if ((mask2 & 1) != 0) {
            j = 1*1000;
        }
        pinEntryLayout.clearPinAfter(j);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
