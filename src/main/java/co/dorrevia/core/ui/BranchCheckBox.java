/*
 * Draws a tap-to-toggle check box from a MediaItemBinding, with an unchecked icon (firstIcon), a
 * checked icon (secondIcon) and an optional label. init reads XML attributes, applies the starting
 * state through setChecked and wires the click and text listeners. A click animates the change
 * only when the default icons are in use; otherwise it swaps icon visibility at once. Both checked
 * setters ignore calls while disabled or while an animation has set the animating flag, and they
 * notify the listener before updating the icons.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import co.dorrevia.core.util.SimpleTextWatcher;

import app.ui.binding2.MediaItemBinding;

import com.melvavo.branch.branch_demo_android.R;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

/**
 * Check box with a text label that toggles when tapped.
 *
 * The change is animated when the default icons are used.
 */
public class BranchCheckBox extends FrameLayout {
  // Set by BranchCheckBox_ViewBinding (ButterKnife); this class reads its views through its view binding.
  RelativeLayout checkBoxLayout;
  FrameLayout checkBoxFrame;
  AppCompatImageView checkBoxOff;
  AppCompatImageView checkBoxOn;
  TextView checkBoxTextView;

  /**
   * Fires each time a setter accepts a value, even one equal to the current state; it does not
   * fire when a setter returns early.
   */
  public interface OnCheckedChangeListener {
    void onCheckedChanged(BranchCheckBox buttonView, boolean isChecked);
  }

  public enum TextGravity {
    GRAVITY_TOP(0),
    GRAVITY_CENTER(1);

    private int position;
    TextGravity(int pos) {
      position = pos;
    }

    /**
     * Any integer other than 0 or 1 falls back to GRAVITY_TOP.
     */
    public static TextGravity fromInteger(int x) {
      switch(x) {
        case 0:
          return GRAVITY_TOP;
        case 1:
          return GRAVITY_CENTER;
      }
      return GRAVITY_TOP;
    }
  }

  private MediaItemBinding binding;
  /**
   * Static, so every instance uses the same 100 ms scale animation.
   */
  private static long animationDuration = 100L;
  private String text;
  private int checkBoxSize;
  private TextGravity textGravity = TextGravity.GRAVITY_TOP;
  /**
   * Set by the animation start callbacks and cleared by the end callbacks; while true, both
   * checked setters ignore new values.
   */
  private boolean animating = false;
  private boolean checked = false;
  /**
   * These defaults are what usesDefaultIcons compares against to decide whether a click animates.
   */
  private int checkedIconRes = R.drawable.ic_checkbox_checked;
  private int uncheckedIconRes = R.drawable.ic_checkbox_unchecked;

  private BranchCheckBox.OnCheckedChangeListener listener;

  public BranchCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Builds a fresh drawable for the current state on each call instead of returning the one shown.
   */
  public Drawable getCheckBoxDrawable() {
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(
        getContext(),
        checked ? checkedIconRes : uncheckedIconRes
    );
  }

  public int getCheckBoxSize() {
    return checkBoxSize;
  }

  public String getCheckBoxText() {
    return text;
  }

  public BranchCheckBox.OnCheckedChangeListener getOnCheckedChangeListener() {
    return listener;
  }

  public TextGravity getTextGravity() {
    return textGravity;
  }

  /**
   * Attribute order matters: size and gravity are applied directly, but the checked flag is only
   * stored, and setChecked at the end draws that state once the icons are final.
   */
  private void init(Context context, AttributeSet attrs) {
    binding = MediaItemBinding.inflate(LayoutInflater.from(context), this, true);

    if (attrs != null) {
      TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BranchCheckBox, 0, 0);

      try {
        if (array.hasValue(R.styleable.BranchCheckBox_checkBoxSize)) {
          setCheckBoxSize(
              array.getDimensionPixelSize(
                  R.styleable.BranchCheckBox_checkBoxSize, (int) getResources().getDimension(R.dimen.checkbox_size)
              )
          );
        } else {
          // Without the attribute, the frame still gets the default checkbox_size dimension.
          setCheckBoxSize(getResources().getDimensionPixelSize(R.dimen.checkbox_size));
        }

        if (array.hasValue(R.styleable.BranchCheckBox_textGravity)) {
          setTextGravity(
              TextGravity.fromInteger(
                  array.getInt(R.styleable.BranchCheckBox_textGravity, TextGravity.GRAVITY_TOP.position)
              )
          );
        }

        if (array.hasValue(R.styleable.BranchCheckBox_checked)) {
          checked = array.getBoolean(R.styleable.BranchCheckBox_checked, false);
        }

        // Custom icons apply only when both attributes are present; one alone is ignored.
        if (array.hasValue(R.styleable.BranchCheckBox_checkedIcon) && array.hasValue(R.styleable.BranchCheckBox_uncheckedIcon)) {
          setCheckIcons(
              array.getResourceId(R.styleable.BranchCheckBox_checkedIcon, 0),
              array.getResourceId(R.styleable.BranchCheckBox_uncheckedIcon, 0)
          );
        }

        if (array.hasValue(R.styleable.BranchCheckBox_textMargin)) {
          // The dimension is truncated to whole pixels, e.g. 8.7px becomes 8.
          int margin = (int) array.getDimension(R.styleable.BranchCheckBox_textMargin, 0);
          RelativeLayout.LayoutParams fill = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          fill.setMargins(margin, 0, 0, 0);
          fill.addRule(RelativeLayout.RIGHT_OF, R.id.checkbox_frame); //android:layout_toRightOf
          binding.label.setLayoutParams(fill);
        }
        // getString gives null when the attribute is absent, and setCheckBoxText then hides the
        // label.
        setCheckBoxText(array.getString(R.styleable.BranchCheckBox_text));
      } finally {
        array.recycle();
      }
    } else {
      setCheckBoxSize(getResources().getDimensionPixelSize(R.dimen.checkbox_size));
    }
    // No listener can be set yet, so this only syncs icon visibility with the starting state.
    setChecked(checked);

    binding.container.setOnClickListener(this::onCheckClick);
    // Keeps the label hidden whenever its text becomes empty and shows it again once text is set.
    binding.label.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        binding.label.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
      }
    });
  }

  /**
   * True only when both icon ids still equal the built-in defaults.
   */
  private boolean usesDefaultIcons() {
    return checkedIconRes == R.drawable.ic_checkbox_checked && uncheckedIconRes == R.drawable.ic_checkbox_unchecked;
  }

  public boolean isChecked() {
    return checked;
  }

  private void onCheckClick(View v) {
    // Custom icons skip the scale animation and switch visibility immediately.
    toggleWithAnimation(usesDefaultIcons());
  }

  private void onCheckInAnimationEnd() {
    animating = false;
  }

  private void onCheckInAnimationStart() {
    animating = true;
    // The checked icon is made visible at the start so its scale-up can be seen.
    binding.secondIcon.setVisibility(View.VISIBLE);
  }

  private void onCheckOutAnimationEnd() {
    animating = false;
    // The checked icon is hidden only after it has shrunk to zero.
    binding.secondIcon.setVisibility(View.GONE);
  }

  private void onCheckOutAnimationStart() {
    animating = true;
  }

  public void setCheckBoxSize(int size) {
    this.checkBoxSize = size;
    // Applies the size as square params on the icon frame, e.g. 24 gives 24x24 pixels.
    binding.frame.setLayoutParams(new RelativeLayout.LayoutParams(checkBoxSize, checkBoxSize));
  }

  public void setCheckBoxText(String text) {
    this.text = text;
    // Null or empty text only hides the label; setText is skipped, so the text watcher does not
    // run.
    if (!TextUtils.isEmpty(this.text)) {
      binding.label.setText(this.text);
    } else {
      binding.label.setVisibility(GONE);
    }
  }

  public void setCheckIcons(int checkedRes, int unCheckedRes) {
    // A zero id for either icon leaves both unchanged; the checked icon goes to secondIcon and the
    // unchecked one to firstIcon.
    if (checkedRes != 0 && unCheckedRes != 0) {
      checkedIconRes = checkedRes;
      uncheckedIconRes = unCheckedRes;
      binding.secondIcon.setImageResource(checkedIconRes);
      binding.firstIcon.setImageResource(uncheckedIconRes);
    }
  }

  private void setCheckedNoAnimation(boolean isChecked) {
    // A disabled view also ignores programmatic setChecked calls.
    if (animating || !isEnabled()) {
      return;
    }

    checked = isChecked;
    if (listener != null) {
      listener.onCheckedChanged(this, isChecked);
    }

    // Checked shows secondIcon at full scale and hides firstIcon; unchecked reverses this and
    // resets the scale to zero so a later animation grows from nothing.
    if (checked) {
      binding.firstIcon.setVisibility(View.GONE);
      binding.secondIcon.setScaleX(1f);
      binding.secondIcon.setScaleY(1f);
      binding.secondIcon.setVisibility(View.VISIBLE);
    } else {
      binding.secondIcon.setScaleX(0f);
      binding.secondIcon.setScaleY(0f);
      binding.secondIcon.setVisibility(View.GONE);
      binding.firstIcon.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Enabling clears tints on both icons; disabling tints only the icon for the current state and
    // halves the whole view's alpha.
    if (enabled) {
      binding.firstIcon.clearColorFilter();
      binding.secondIcon.clearColorFilter();
      setAlpha(1.0f);
    } else {
      if (checked) {
        binding.secondIcon.setColorFilter(androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.checkbox_disabled_tint, null));
      } else {
        binding.firstIcon.setColorFilter(androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.checkbox_disabled_tint, null));
      }
      setAlpha(0.5f);
    }
  }

  public void setOnCheckedChangeListener(BranchCheckBox.OnCheckedChangeListener listener) {
    this.listener = listener;
  }

  private void setCheckedWithAnimation(boolean isChecked) {
    if (animating || !isEnabled()) {
      return;
    }

    checked = isChecked;
    if (listener != null) {
      listener.onCheckedChanged(this, isChecked);
    }

    // firstIcon stays visible under secondIcon while the checked icon scales over it in either
    // direction.
    binding.firstIcon.setVisibility(View.VISIBLE);
    if (checked) {
      binding.secondIcon.animate()
          .scaleX(1f)
          .scaleY(1f)
          .setDuration(animationDuration)
          .withStartAction(this::onCheckInAnimationStart)
          .withEndAction(this::onCheckInAnimationEnd)
          .start();
    } else {
      binding.secondIcon.animate()
          .scaleX(0f)
          .scaleY(0f)
          .setDuration(animationDuration)
          .withStartAction(this::onCheckOutAnimationStart)
          .withEndAction(this::onCheckOutAnimationEnd)
          .start();
    }
  }

  public void setTextGravity(TextGravity gravity) {
    // A new LayoutParams is built on every call, so any earlier label params, such as the
    // textMargin ones from init, are replaced.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.RIGHT_OF, binding.frame.getId());
    this.textGravity = gravity;
    if (textGravity == TextGravity.GRAVITY_TOP) {
      // Passing 0 as the subject removes the CENTER_VERTICAL rule, leaving the label top-aligned.
      params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
    } else {
      params.addRule(RelativeLayout.CENTER_VERTICAL);
    }
    binding.label.setLayoutParams(params);
  }

  private void toggleWithAnimation(boolean animate) {
    if (animate) {
      setCheckedWithAnimation(!checked);
    } else {
      setCheckedNoAnimation(!checked);
    }
  }

  /**
   * The public setter never animates, whatever icons are used.
   */
  public void setChecked(boolean isChecked) {
    setCheckedNoAnimation(isChecked);
  }
}
