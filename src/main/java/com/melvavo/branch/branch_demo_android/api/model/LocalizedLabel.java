/*
 * Carries one localized text entry with its locale, text, optional styling, margins and link.
 * LocalizedLabels compares the locale to pick an entry, and getFont turns the stored font name
 * into a Typeface.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.content.Context;
import android.graphics.Typeface;

import com.melvavo.branch.branch_demo_android.helpers.FontStyles;

import java.util.List;

public class LocalizedLabel extends AlbeVelComponent {
    private String locale;
    /**
     * Size, color and margins are boxed Integers, so an absent value stays null and can be told
     * apart from an explicit 0.
     */
    private Integer size;
    private String text;
    private String condition;
    private String styledText;
    private List<String> styles;
    private Integer color;
    private String font;
    private String link;
    private Integer marginTop;
    private Integer marginLeft;
    private Integer marginBottom;
    private Integer marginRight;

    public Integer getColor() {
        return color;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * Hands the stored font name, which is null when unset, to FontStyles.getTypeface together
     * with the given Context.
     */
    public Typeface getFont(Context context) {
        return FontStyles.getTypeface(context, font);
    }

    public String getLink() {
        return link;
    }

    public String getLocale() {
        return locale;
    }

    public Integer getMarginBottom() {
        return marginBottom;
    }

    public Integer getMarginLeft() {
        return marginLeft;
    }

    public Integer getMarginRight() {
        return marginRight;
    }

    public Integer getMarginTop() {
        return marginTop;
    }

    public Integer getSize() {
        return size;
    }

    public String getStyledText() {
        return styledText;
    }

    public List<String> getStyles() {
        return styles;
    }

    public String getText() {
        return text;
    }
}
