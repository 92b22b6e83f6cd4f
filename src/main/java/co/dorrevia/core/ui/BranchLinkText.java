/*
 * Compound view that inflates one of two layouts, each holding a text view and an image, chosen by
 * LinkGravity, and binds both views through ButterKnife. initView runs from every constructor. It
 * starts from resource defaults, lets XML attributes override gravity, text, color and size, then
 * inflates and binds. Only after that does it apply the values through the public setters, which
 * need the bound text view. Last, setGravity moves the image by editing its RelativeLayout rules.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View showing link-style text with an image beside it
 */
public class BranchLinkText extends FrameLayout {

  @BindView(R.id.branch_link_text_image_view)
  AppCompatImageView imageView;

  @BindView(R.id.branch_link_text_text_view)
  TextView textView;

  /**
   * Declaration order matters: the linkGravity XML integer is used as an index, so 0 is CENTER, 1
   * is LEFT and 2 is LEFT_ARROW_RIGHT.
   */
  public enum LinkGravity {
    CENTER, LEFT, LEFT_ARROW_RIGHT
  }

  public BranchLinkText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs, LinkGravity.CENTER);
  }

  public BranchLinkText(Context context, AttributeSet attrs, int styleId) {
    super(context, attrs, styleId);
    initView(attrs, LinkGravity.CENTER);
  }

  /**
   * Only this path, used when building the view in code, honors a gravity argument; the XML
   * constructors pass CENTER and rely on the attribute.
   */
  public BranchLinkText(Context context, LinkGravity linkGravity) {
    super(context);
    initView(null, linkGravity);
  }

  private void initView(AttributeSet attrs, LinkGravity linkGravity) {
    int layoutId = getLayoutId(linkGravity);
    int textColor = getResources().getColor(R.color.dark_blue);
    int textSize = getResources().getDimensionPixelSize(R.dimen.branch_text_size);

    String text = null;

    if (attrs != null) {
      TypedArray typedArray =
          getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BranchLinkText, 0, 0);
      try {
        // This replaces the passed gravity even when the attribute is missing, since the default
        // index 0 maps to CENTER; a value above 2 throws ArrayIndexOutOfBoundsException.
        linkGravity =
            LinkGravity.values()[typedArray.getInt(R.styleable.BranchLinkText_linkGravity, 0)];
        layoutId = getLayoutId(linkGravity);

        if (typedArray.hasValue(R.styleable.BranchLinkText_text)) {
          text = typedArray.getString(R.styleable.BranchLinkText_text);
        }

        if (typedArray.hasValue(R.styleable.BranchLinkText_textColor)) {
          textColor =
              typedArray.getColor(R.styleable.BranchLinkText_textColor, textColor);
        }

        if (typedArray.hasValue(R.styleable.BranchLinkText_android_textSize)) {
          textSize = typedArray.getDimensionPixelSize(R.styleable.BranchLinkText_android_textSize, textSize);
        }
      } finally {
        typedArray.recycle();
      }
    }

    View wrapperLayout = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    // With attachToRoot true, inflate returns this view, so the bind targets this BranchLinkText
    // itself.
    ButterKnife.bind(wrapperLayout);

    setText(text);
    setTextSize(textSize);
    setTextColor(textColor);
    setGravity(linkGravity);
  }

  private int getLayoutId(LinkGravity linkGravity) {
    return linkGravity == LinkGravity.CENTER ?
        R.layout.view_branch_link_text : R.layout.view_branch_link_text_left_gravity;
  }

  /** Positions the image relative to the text for the given gravity */
  private void setGravity(LinkGravity linkGravity) {
    if(linkGravity != null && linkGravity != LinkGravity.CENTER) {
      // The cast requires the left-gravity layout to give the image RelativeLayout params; CENTER
      // never reaches it.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

      if(linkGravity == LinkGravity.LEFT) {
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.branch_link_text_text_view);
      } else if(linkGravity == LinkGravity.LEFT_ARROW_RIGHT) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      }
      imageView.setLayoutParams(layoutParams);
    }

  }

  public CharSequence getText() {
    return textView.getText();
  }

  public TextView getTextView() {
    return textView;
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public void setTextColor(int color) {
    textView.setTextColor(color);
  }

  /**
   * Size is in raw pixels, matching getDimensionPixelSize: passing 16 gives 16px, not 16sp.
   */
  public void setTextSize(int size) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }
}
