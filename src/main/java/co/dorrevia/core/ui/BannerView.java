/*
 * Shows a colored banner with an icon and a header line in a vertical LinearLayout inflated from
 * ImageCardBinding. init applies color, icon and text from XML attributes; bind later fills the
 * same views from an AlbeVelData banner and restyles the layout. Color and icon arrive either as
 * enum constants or as string keys parsed by fromString. A null value becomes a default: BLUE for
 * color and MENU_FORM for icon. The chosen values are kept in style and icon for the getters.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import co.dorrevia.core.data.model.LocalizedLabel;
import co.dorrevia.core.data.model.SerializedBanner;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.CurrencyFormatter;

import app.ui.binding2.ImageCardBinding;

import com.melvavo.branch.branch_demo_android.R;

@Deprecated
public class BannerView extends LinearLayout {
  // Set by BannerView_ViewBinding (ButterKnife); this class reads its views through its view binding.
  AppCompatImageView imageView;
  TextView headerTextView;

  /**
   * Each constant carries a lowercase key for fromString, and init indexes values() with the
   * bannerColor attribute integer, so declaration order must match the attribute's values.
   */
  public enum BannerColor {
    BLUE("blue"),
    RED("red"),
    BROWN("brown"),
    GREEN("green"),
    YELLOW("yellow");

    String name;
    BannerColor(String name) {
      this.name = name;
    }

    /**
     * Exact, case-sensitive linear search over the keys; unknown or null input returns null, which
     * setColor turns into BLUE.
     */
    public @Nullable static BannerColor fromString(String name) {
      for (BannerColor color: BannerColor.values()) {
        if (color.name.equals(name)) {
          return color;
        }
      }
      return null;
    }

    /**
     * The final return 0 exists only because Java requires one; the switch covers every current
     * constant.
     */
    public int getColor(Context context) {
      switch (this) {
        case BLUE: {
          return ContextCompat.getColor(context, R.color.banner_blue);
        }
        case RED: {
          return ContextCompat.getColor(context, R.color.banner_red);
        }
        case BROWN: {
          return ContextCompat.getColor(context, R.color.banner_brown);
        }
        case GREEN: {
          return ContextCompat.getColor(context, R.color.banner_green);
        }
        case YELLOW: {
          return ContextCompat.getColor(context, R.color.banner_yellow);
        }
      }
      return 0;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /**
   * Keys feed fromString, and init indexes values() with the bannerIcon attribute integer, so
   * reordering constants changes which icon an XML value selects.
   */
  public enum BannerIcon {
    TEXT_FORM("text_form"),
    MENU_FORM("menu_form"),
    CHECK("check"),
    EXCLAMATION("exclamation"),
    WAITING("waiting"),
    CALENDAR("calendar"),
    CHAT("chat"),
    QUESTION("question"),
    FRIENDS("friends"),
    STAR("star"),
    LOCK("lock"),
    WIFI("wifi"),
    BELL("bell"),
    TRENDING_UP("trending_up"),
    MONEY("money"),
    PLUS("plus"),
    WALLET("wallet");

    String name;
    BannerIcon(String name) {
      this.name = name;
    }

    /**
     * Same matching rules as BannerColor.fromString; a null result becomes MENU_FORM in
     * setBannerIcon.
     */
    public @Nullable static BannerIcon fromString(String name) {
      for (BannerIcon icon: BannerIcon.values()) {
        if (icon.name.equals(name)) {
          return icon;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  private ImageCardBinding binding;
  /**
   * Hold the values actually applied, after null defaults, so getters never return null once a
   * setter has run.
   */
  private BannerColor style;
  private BannerIcon icon;

  public BannerView(Context context, AttributeSet attrs){
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Returns without changes when there is no banner, so the view keeps its earlier state.
   * Otherwise it applies icon, color and text and then restyles the layout; none of these layout
   * changes is undone later.
   */
  public void bind(AlbeVelData viewData) {
    if (viewData.getBanner() == null) {
      return;
    }
    SerializedBanner banner = viewData.getBanner();
    setBannerIcon(banner.getIcon());
    setColor(banner.getStyle());

    CharSequence text = banner.getText();
    LocalizedLabel labels = banner.getLabels();
    // Labels present means the plain text is rebuilt by CurrencyFormatter.styleLabel; text must be
    // non-null here because toString is called on it.
    if (labels != null) {
      text = CurrencyFormatter.styleLabel(labels, text.toString(), getContext());
    }
    setHeader(text);

    binding.contentFrame.setVisibility(View.GONE);
    binding.actionRow.setGravity(Gravity.CENTER);
    binding.titleView.setGravity(Gravity.CENTER_HORIZONTAL);
    // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX with no further
    // scaling.
    binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.banner_text_size));
    // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so a 4px dimension gives
    // 4px of extra line spacing.
    binding.titleView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.banner_line_spacing),
            getResources().getDisplayMetrics()), 1.0F);
    binding.getRoot().setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimension(R.dimen.banner_min_height), getResources().getDisplayMetrics()));
    // Replaces the background setColor set a few lines earlier, so after bind the view itself is
    // transparent while style still records the banner color.
    setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
  }

  public void setBannerIcon(BannerIcon newIcon) {
    // Null falls back to MENU_FORM, and each constant then selects its own drawable.
    icon = newIcon != null ? newIcon : BannerIcon.MENU_FORM;
    switch (icon) {
      case TEXT_FORM:
        binding.primaryIcon.setImageResource(R.drawable.ic_text_form);
        break;
      case CHECK:
        binding.primaryIcon.setImageResource(R.drawable.ic_check);
        break;
      case EXCLAMATION:
        binding.primaryIcon.setImageResource(R.drawable.ic_exclamation);
        break;
      case WAITING:
        binding.primaryIcon.setImageResource(R.drawable.ic_waiting);
        break;
      case CALENDAR:
        binding.primaryIcon.setImageResource(R.drawable.ic_calendar);
        break;
      case CHAT:
        binding.primaryIcon.setImageResource(R.drawable.ic_chat);
        break;
      case MENU_FORM:
        binding.primaryIcon.setImageResource(R.drawable.ic_menu_form);
        break;
      case QUESTION:
        binding.primaryIcon.setImageResource(R.drawable.ic_question);
        break;
      case FRIENDS:
        binding.primaryIcon.setImageResource(R.drawable.ic_friends);
        break;
      case STAR:
        binding.primaryIcon.setImageResource(R.drawable.ic_star);
        break;
      case LOCK:
        binding.primaryIcon.setImageResource(R.drawable.ic_lock);
        break;
      case WIFI:
        binding.primaryIcon.setImageResource(R.drawable.ic_wifi);
        break;
      case BELL:
        binding.primaryIcon.setImageResource(R.drawable.ic_bell);
        break;
      case TRENDING_UP:
        binding.primaryIcon.setImageResource(R.drawable.ic_trending_up);
        break;
      case MONEY:
        binding.primaryIcon.setImageResource(R.drawable.ic_money);
        break;
      case PLUS:
        binding.primaryIcon.setImageResource(R.drawable.ic_plus);
        break;
      case WALLET:
        binding.primaryIcon.setImageResource(R.drawable.ic_wallet);
        break;
    }
  }

  public void setColor(BannerColor newStyle) {
    // Null falls back to BLUE, and the resolved color becomes this view's background.
    style = newStyle != null ? newStyle : BannerColor.BLUE;
    setBackgroundColor(style.getColor(getContext()));
  }

  /**
   * Reads the view from the binding, not from the headerTextView field.
   */
  public TextView getHeaderTextView() {
    return binding.titleView;
  }

  public BannerIcon getIcon() {
    return icon;
  }

  public AppCompatImageView getImageView() {
    return binding.primaryIcon;
  }

  public BannerColor getStyle() {
    return style;
  }

  /**
   * Inflates the binding into this layout before reading attributes, because the setters it calls
   * write to binding views.
   */
  private void init(Context context, AttributeSet attrs) {
    setOrientation(LinearLayout.VERTICAL);
    binding = ImageCardBinding.inflate(LayoutInflater.from(context), this);
    if (attrs != null) {
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0);
      try {
        if (array.hasValue(R.styleable.BannerView_bannerColor)) {
          // The attribute integer indexes values(), e.g. 2 gives BROWN; a value beyond the last
          // constant throws ArrayIndexOutOfBoundsException.
          setColor(BannerColor.values()[array.getInt(R.styleable.BannerView_bannerColor, 0)]);
        }
        if (array.hasValue(R.styleable.BannerView_bannerIcon)) {
          setBannerIcon(BannerIcon.values()[array.getInt(R.styleable.BannerView_bannerIcon, 0)]);
        }
        if (array.hasValue(R.styleable.BannerView_bannerText)) {
          binding.titleView.setText(array.getString(R.styleable.BannerView_bannerText));
        }
      } finally {
        // Recycled in finally so the TypedArray is returned even when reading an attribute throws.
        array.recycle();
      }
    }
  }

  public void setHeader(CharSequence header) {
    binding.titleView.setText(header);
  }
}
