/*
 * Renders a coloured banner with an icon and a header line. It is set up either from XML
 * attributes when inflated, or from the SerializedBanner held by AlbeVelData through bindBanner.
 * Both paths end in setBannerIcon, setColor and setHeader, which update the child views and store
 * the chosen icon and colour for getIcon and getStyle. The two enums map between string labels
 * used by data, drawables and colour resources, and integer attribute values, which are treated as
 * constant ordinals. initView must inflate and bind the children before any of these setters run.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LocalizedLabel;
import com.melvavo.branch.branch_demo_android.api.model.SerializedBanner;
import com.melvavo.branch.branch_demo_android.api.model.AlbeVelData;
import co.dorrevia.core.util.CurrencyFormatter;

public class BannerView extends LinearLayout {

    /**
     * Each constant carries a lowercase label that toString returns, so
     * fromLabel(String.valueOf(RED)) gives RED back.
     */
    public enum BannerColor {
        BLUE("blue"),
        RED("red"),
        BROWN("brown"),
        GREEN("green");

        String label;

        BannerColor(String label) {
            this.label = label;
        }

        /**
         * Looks up the colour resource for this constant through ContextCompat, so the result
         * follows the supplied context's resources; BROWN maps to the sand colour.
         */
        public int resolveColor(Context context) {
            switch (this) {
                case BLUE:
                    return ContextCompat.getColor(context, R.color.cyan_tint);
                case RED:
                    return ContextCompat.getColor(context, R.color.red_tint);
                case BROWN:
                    return ContextCompat.getColor(context, R.color.sand);
                case GREEN:
                    return ContextCompat.getColor(context, R.color.green_tint);
                default:
                    return 0;
            }
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Linear, case-sensitive search over values(). It returns null for an unknown or null
         * label, since equals(null) is false, and setColor then falls back to BLUE.
         */
        public static BannerColor fromLabel(String label) {
            for (BannerColor color : values()) {
                if (color.label.equals(label)) {
                    return color;
                }
            }
            return null;
        }
    }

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
        ;

        String label;

        BannerIcon(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Uses the same exact-match search as BannerColor.fromLabel; a null result makes
         * setBannerIcon choose MENU_FORM.
         */
        public static BannerIcon fromLabel(String label) {
            for (BannerIcon icon : values()) {
                if (icon.label.equals(label))
                    return icon;
            }
            return null;
        }
    }

    AppCompatImageView imageView;
    TextView headerTextView;

    /**
     * Stored after any null default has been applied, so once a setter has run getStyle and
     * getIcon do not return null.
     */
    private BannerColor color;
    private BannerIcon icon;

    public BannerView(Context context) {
        super(context);
        initView(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflates view_banner into this layout and binds the child fields first, because the
     * attribute branches below call setColor and setBannerIcon and use headerTextView, which all
     * need the children in place.
     */
    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_banner, this, true);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray values = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.BannerView,
                    0,
                    0);
            try {
                // Set Color
                if (values.hasValue(2)) {
                    setColor(BannerColor.values()[values.getInt(2, 0)]);
                }
                // Set ImageView Icon
                if (values.hasValue(0)) {
                    setBannerIcon(BannerIcon.values()[values.getInt(0, 0)]);
                }
                // Set Header Text
                if (values.hasValue(1)) {
                    headerTextView.setText(values.getString(1));
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if an ordinal lookup
                // throws.
                values.recycle();
            }
        }
    }

    /**
     * A missing banner returns at once and leaves the previous icon, colour and header untouched.
     * Otherwise a null icon or style from the banner falls back to MENU_FORM or BLUE in the
     * setters. When localized labels are present, the text goes to CurrencyFormatter as a String,
     * so it must then be non-null; without labels it is shown as is.
     */
    public void bindBanner(AlbeVelData view) {
        if (view.getBanner() == null) return;  // No-op if there is no banner
        final SerializedBanner banner = view.getBanner();
        setBannerIcon(banner.getIcon());
        setColor(banner.getStyle());
        final CharSequence text = banner.getText();
        final LocalizedLabel localizedLabels = banner.getLabels();
        final CharSequence headerText = (localizedLabels == null) ? text :
                CurrencyFormatter.format(getContext(), localizedLabels, text.toString());
        setHeader(headerText);
    }

    public TextView getHeaderTextView() {
        return headerTextView;
    }

    public BannerIcon getIcon() {
        return icon;
    }

    public AppCompatImageView getImageView() {
        return imageView;
    }

    public BannerColor getStyle() {
        return color;
    }

    /**
     * Null becomes MENU_FORM before being stored; each of the fourteen constants has a case, so
     * every stored icon also sets a drawable.
     */
    public void setBannerIcon(BannerIcon icon) {
        if (icon == null) icon = BannerIcon.MENU_FORM;
        this.icon = icon;
        switch (icon) {
            case TEXT_FORM:
                imageView.setImageResource(R.drawable.ic_pencil);
                break;
            case CHECK:
                imageView.setImageResource(R.drawable.ic_check);
                break;
            case CALENDAR:
                imageView.setImageResource(R.drawable.ic_calendar);
                break;
            case EXCLAMATION:
                imageView.setImageResource(R.drawable.ic_exclamation);
                break;
            case WAITING:
                imageView.setImageResource(R.drawable.ic_waiting);
                break;
            case MENU_FORM:
                imageView.setImageResource(R.drawable.ic_banner_menu_no_defs);
                break;
            case CHAT:
                imageView.setImageResource(R.drawable.ic_chat);
                break;
            case QUESTION:
                imageView.setImageResource(R.drawable.ic_question_mark);
                break;
            case FRIENDS:
                imageView.setImageResource(R.drawable.ic_friends);
                break;
            case STAR:
                imageView.setImageResource(R.drawable.ic_star);
                break;
            case LOCK:
                imageView.setImageResource(R.drawable.ic_lock);
                break;
            case WIFI:
                imageView.setImageResource(R.drawable.ic_banner_wifi_white);
                break;
            case BELL:
                imageView.setImageResource(R.drawable.ic_bell);
                break;
            case TRENDING_UP:
                imageView.setImageResource(R.drawable.ic_trending_up);
                break;
        }
    }

    /**
     * Null becomes BLUE, and the resolved colour int replaces this view's background.
     */
    public void setColor(BannerColor color) {
        if (color == null) color = BannerColor.BLUE;
        this.color = color;
        setBackgroundColor(color.resolveColor(getContext()));
    }

    public void setHeader(CharSequence headerText) {
        headerTextView.setText(headerText);
    }

}
