/*
 * Shows a line of link-styled text beside an image, in one of three placements. CENTER uses its
 * own layout, while LEFT and LEFT_ARROW_RIGHT share a left-gravity layout and differ only in a
 * rule added to the image's layout params. initView first settles gravity, text, colour and pixel
 * size from defaults or XML attributes, then inflates the matching layout, finds the children and
 * applies those values. The child views exist only after inflation, so the setters rely on
 * initView having run.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class BranchLinkText extends FrameLayout {

  public enum BranchLinkGravity {
    CENTER,
    LEFT,
    LEFT_ARROW_RIGHT,
    ;
  }

  TextView textView;

  AppCompatImageView imageView;

  public BranchLinkText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // XML inflation starts from CENTER, but the gravity attribute then decides the actual layout.
    initView(attrs, BranchLinkGravity.CENTER);
  }

  public BranchLinkText(Context context, BranchLinkGravity gravity) {
    super(context);
    // Only this constructor honours the gravity argument, since there are no attributes to
    // override it.
    initView(null, gravity);
  }

  public BranchLinkText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs, BranchLinkGravity.CENTER);
  }

  private void initView(AttributeSet attrs, BranchLinkGravity gravity) {
    int layoutResId = getLayoutResId(gravity);  // Default layout resource ID chosen by the @param gravity
    int textColor = getResources().getColor(R.color.dark_blue);
    int textSize = getResources().getDimensionPixelSize(R.dimen.branch_text_size);
    String text = null;
    if (attrs != null) {
      TypedArray values = getContext().getTheme().obtainStyledAttributes(
              attrs,
              R.styleable.BranchLinkText,
              0,
              0);
      try {
        // Gravity is read even when the attribute is absent, defaulting to ordinal 0, which is
        // CENTER. Values 1 and 2 give LEFT and LEFT_ARROW_RIGHT, and any other value throws
        // ArrayIndexOutOfBoundsException.
        gravity = BranchLinkGravity.values()[values.getInt(1, 0)];
        layoutResId = getLayoutResId(gravity);
        if (values.hasValue(2)) {
          text = values.getString(2);
        }
        if (values.hasValue(3)) {
          textColor = values.getColor(3, textColor);
        }
        if (values.hasValue(0)) {
          textSize = values.getDimensionPixelSize(0, textSize);
        }
      } finally {
        values.recycle();
      }
    }
    // Inflation waits until here because the layout resource depends on the gravity read above.
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(layoutResId, this, true);
    ButterKnife.bind(this);
    textView = findViewById(R.id.branch_link_text_text_view);
    imageView = findViewById(R.id.branch_link_text_image_view);
    setText(text);
    setTextSize(textSize);
    setTextColor(textColor);
    setGravity(gravity);
  }

  private void setGravity(BranchLinkGravity gravity) {
    if (gravity == null || gravity == BranchLinkGravity.CENTER) return;
    // The cast requires the image to sit in a RelativeLayout in the left-gravity layout. LEFT
    // places the image right of the text, and LEFT_ARROW_RIGHT pins it to the parent's right edge.
    // Setting the params back makes the new rule take effect.
    RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    if (gravity == BranchLinkGravity.LEFT) imageParams.addRule(RelativeLayout.RIGHT_OF, R.id.branch_link_text_text_view);
    else if (gravity == BranchLinkGravity.LEFT_ARROW_RIGHT) imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    imageView.setLayoutParams(imageParams);
  }

  private int getLayoutResId(BranchLinkGravity gravity) {
    return gravity == BranchLinkGravity.CENTER ? R.layout.view_branch_link_text :
            R.layout.view_branch_link_text_left_gravity;
  }

  public CharSequence getText() {
    return textView.getText();
  }

  /**
   * The {@link TextView} that shows the text.
   * @return {@link #textView}
   */
  public TextView getTextView() {
    return textView;
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public void setTextColor(int textColor) {
    textView.setTextColor(textColor);
  }

  /**
   * Uses pixel units because sizes come from getDimensionPixelSize: passing 48 gives 48 px,
   * whereas the default sp unit would scale the value again by the font settings.
   */
  public void setTextSize(int textSizePx) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
  }

}
