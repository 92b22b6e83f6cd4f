/*
 * A code-entry widget that shows four or six characters in separate TextView slots, while the real
 * input goes into a hidden EditText. Construction reads the styled attributes, picks a background
 * colour and layout, inflates and binds the views, applies the length if one was given, then
 * clears the slots. setConfiguration hides or shows the last two slots, limits the hidden field's
 * length and attaches CodeEntryWatcher once. getCode joins only the visible slots.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.BackgroundStyle;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import java.util.List;

public class CodeEntryView extends RelativeLayout {

    EditText hiddenCodeEditText;

    List<TextView> codeTextViews;

    CompletionListener listener;
    CodeLength codeLength;
    private TextWatcher textWatcher = new CodeEntryWatcher(this);

    /**
     * Only VISIBLE slots count. With FOUR, slots 5 and 6 are GONE, so slots "1","2","3","4" give
     * "1234" even if the hidden slots still hold text.
     */
    public String getCode() {
        String returnString = "";
        for (TextView textView : codeTextViews) {
            if (textView.getVisibility() == View.VISIBLE) {
                returnString += textView.getText();
            }
        }
        return returnString;
    }

    /**
     * Writes into the hidden EditText only; the slot TextViews are not changed by this method
     * itself.
     */
    public void setCode(String code) {
        hiddenCodeEditText.setText(code);
    }

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * The declaration order is the attribute mapping: value 0 selects FOUR and value 1 selects
     * SIX. length becomes the hidden field's maximum number of characters.
     */
    public enum CodeLength {
        FOUR(4), SIX(6);
        public int length;

        CodeLength(int length) {
            this.length = length;
        }
    }

    /**
     * Needs bound views and a non-null codeLength, because updateSlots reads codeLength.length.
     * Removing the watcher before adding it keeps exactly one watcher when this is called more
     * than once.
     */
    public void setConfiguration(CodeLength codeLength) {
        this.codeLength = codeLength;
        updateSlots();
        hiddenCodeEditText.removeTextChangedListener(textWatcher);
        hiddenCodeEditText.addTextChangedListener(textWatcher);
    }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    public CodeEntryView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CodeEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * The defaults, a white background and view_code_entry, stay in place when there are no attrs
     * or no background-style attribute.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        int backgroundColor = android.R.color.white;
        int layoutId = R.layout.view_code_entry;

        if (null != attrs) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CodeEntryView,
                    0, 0);

            try {
                // attribute 0: background style, attribute 1: code length
                if (ta.hasValue(0)) {
                    // The integer indexes BackgroundStyle.values(), so an index beyond the enum
                    // throws ArrayIndexOutOfBoundsException. DARK_BACKGROUND gives a navy
                    // background and the unlocking-screen layout. LIGHT_BACKGROUND keeps white and
                    // uses the duplicate-account layout. Any other style keeps both defaults.
                    BackgroundStyle backgroundStyle = BackgroundStyle.values()[ta.getInt(0, 0)];
                    if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
                        backgroundColor = R.color.navy;
                        layoutId = R.layout.view_code_entry_unlocking_screen_style;
                    } else if (backgroundStyle == BackgroundStyle.LIGHT_BACKGROUND) {
                        layoutId = R.layout.view_code_entry_duplicate_account_style;
                    }
                }

                if (ta.hasValue(1)) {
                    // The fallback of 1 is never used, because hasValue was checked first. A value
                    // of 0 gives FOUR and 1 gives SIX.
                    CodeEntryView.CodeLength codeLength = CodeEntryView.CodeLength.values()[ta.getInt(1, 1)];
                    this.codeLength = codeLength;
                }
            } finally {
                // Recycling in finally returns the TypedArray even when an enum index lookup
                // throws.
                ta.recycle();
            }
        }

        setBackgroundColor(ResourcesCompat.getColor(getResources(), backgroundColor, null));

        // The bind must precede setConfiguration and clearCode, since both use the bound fields.
        View v = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this, v);

        // Without the code-length attribute, codeLength stays null: no watcher is attached and no
        // length filter is set until a caller invokes setConfiguration.
        if (null != codeLength) {
            setConfiguration(codeLength);
        }

        clearCode();
    }

    /**
     * Only visible slots get their text and underline background reset; GONE slots keep whatever
     * they held.
     */
    public void clearCode() {
        for (TextView textView : codeTextViews) {
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setText("");

                ViewCompat.setBackground(textView, androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.code_entry_line));
            }
        }
        hiddenCodeEditText.setText(null);
    }

    /**
     * The soft keyboard is requested only when the hidden field actually takes focus.
     */
    public void showKeyboard() {
        if (hiddenCodeEditText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(hiddenCodeEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * SIX makes the slots at positions 4 and 5 visible and uses the small text size. FOUR hides
     * them and uses the big size. In both cases the hidden field is capped at codeLength.length
     * characters.
     */
    private void updateSlots() {
        final int fourAndSixVisibility = this.codeLength == CodeLength.SIX ? View.VISIBLE : View.GONE;

        codeTextViews.get(4).setVisibility(fourAndSixVisibility);
        codeTextViews.get(5).setVisibility(fourAndSixVisibility);

        final int actualDimensionResource = this.codeLength == CodeEntryView.CodeLength.SIX ?
            R.dimen.code_entry_slot_small_text : R.dimen.code_entry_slot_big_text;

        hiddenCodeEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(codeLength.length) });

        final float dimension = getResources().getDimension(actualDimensionResource);
        for (TextView textView : codeTextViews) {
            // getDimension returns pixels, so the size is applied in px; the cast drops any
            // fraction, for example 22.5 becomes 22.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int) dimension));
        }
    }
}
