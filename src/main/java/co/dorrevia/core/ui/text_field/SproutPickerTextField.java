/*
 * A read-only text field whose value is chosen elsewhere. A tap forwards the field to a
 * SelectionListener, which is expected to call setSelection with the picked PickerValue and its
 * index. Construction adds an edit text that rejects typing, sets the end icon, then attaches the
 * click and focus listeners. The value is the picked value's value, or for date fields with
 * nothing picked, the displayed text. The options are the display names of the account field's
 * picker values.
 */
package co.dorrevia.core.ui.text_field;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.PickerField;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.melvavo.branch.branch_demo_android.R;

public class SproutPickerTextField extends StyledTextFieldBase implements PickerField {
    /**
     * When null the field shows no end icon, and setListener makes the edit text non-focusable.
     */
    private PickerField.SelectionListener listener;
    private PickerValue pickerValue;
    /**
     * Stays -1 until setSelection is called.
     */
    private int selectedIndex = -1;

    public SproutPickerTextField(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and substitutes the default picker style attribute.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    // Default-argument constructor: the bits of mask select which arguments take their defaults
    public SproutPickerTextField(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops the attribute set and bit 4 replaces defStyleAttr. For example, mask 6 from
        // the AccountField constructor yields (null, pickerTextFieldStyle).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.pickerTextFieldStyle : defStyleAttr);
    }

    public SproutPickerTextField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The listener helpers attach to getEditText() and skip silently when it is null, so they
        // run after the edit text is added.
        addReadOnlyEditText();
        setupEndIcon();
        attachClickListener();
        attachFocusListener();
    }

    public final void setInputFlags(List<? extends InputFlag> list) {
        TextView it = getEditText();
        if (it != null) {
            // setRawInputType changes only the input type and leaves the key listener alone, so
            // the edit text still rejects typing.
            it.setRawInputType(inputTypeFor(list) | 524288);
        }
    }

    private final void addReadOnlyEditText() {
        TextInputEditText editText = new TextInputEditText(getContext());
        // Not focusable by default, so a tap reaches the click listener and no keyboard shows. It
        // becomes focusable only during a click.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        // Only an untypeable character is accepted, so the keyboard cannot edit the field
        editText.setKeyListener(DigitsKeyListener.getInstance("∏"));
        editText.setShowSoftInputOnFocus(false);
        addView((View) editText);
    }

    private final void setupEndIcon() {
        setEndIconMode(-1);
        setEndIconDrawable(R.drawable.picker_end_icon);
    }

    private final void attachClickListener() {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setOnClickListener(view -> onEditTextClicked(this, view));
        }
    }

    /**
     * Focus is requested before the selection listener is notified, so focus observers see the
     * field as active when the picker opens.
     */
    private static final void onEditTextClicked(SproutPickerTextField picker, View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        PickerField.SelectionListener selectionListener = picker.listener;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(picker);
        }
    }

    private final void attachFocusListener() {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(this, view, hasFocus));
        }
    }

    /**
     * Focus events are reported only for this field's own edit text and only when a focus listener
     * is set.
     */
    private static final void onEditTextFocusChanged(SproutPickerTextField picker, View v, boolean hasFocus) {
        if (v == picker.getEditText() && picker.getOnFocusChangedListener() != null) {
            if (hasFocus) {
                AccountFieldInput.FocusChangedListener onFocusChangedListener = picker.getOnFocusChangedListener();
                if (onFocusChangedListener != null) {
                    onFocusChangedListener.onFocusGained(picker);
                    return;
                }
                return;
            }
            ((EditText) v).setFocusable(false);
            AccountFieldInput.FocusChangedListener onFocusChangedListener2 = picker.getOnFocusChangedListener();
            if (onFocusChangedListener2 != null) {
                onFocusChangedListener2.onFocusLost(picker);
            }
        }
    }

    @Override
    public PickerValue getPickerValue() {
        return this.pickerValue;
    }

    /**
     * The index is stored as given even when value is null. A null value clears the text.
     */
    @Override
    public void setSelection(PickerValue value, int index) {
        this.pickerValue = value;
        this.selectedIndex = index;
        if (value != null) {
            String displayName = value.getDisplayName();
            setText(displayName);
            return;
        }
        setText((CharSequence) null);
    }

    @Override
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public List<String> getPickerOptions() {
        AccountField accountField = getAccountField();
        List list = null;
        if (accountField != null) {
            Iterable pickerValues = accountField.getPickerValues();
            if (pickerValues != null) {
                // The capacity is the collection size when pickerValues is a Collection, otherwise
                // 10.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickerValues, 10));
                for (PickerValue it : (Iterable<PickerValue>) pickerValues) {
                    list.add(it.getDisplayName());
                }
            }
        }
        // With no account field or no picker values the result is an empty list, never null.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * A picked value always wins, even if its own value is null. With nothing picked, date fields
     * return the text set through setText and other fields return null.
     */
    @Override
    public String getValue() {
        String str = null;
        PickerValue value = this.pickerValue;
        if (value != null) {
            if (value != null) {
                str = value.getValue();
            }
            return str;
        }
        AccountField accountField = getAccountField();
        boolean isDate = false;
        if (accountField != null) {
            isDate = accountField.hasInputFlag(InputFlag.DATE);
        }
        if (isDate) {
            str = getText();
        }
        return str;
    }

    public final void setText(String text) {
        TextView editText = getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    @Override
    public void setFieldEnabled(boolean isEnabled) {
        super.setFieldEnabled(isEnabled);
        if (!isEnabled) {
            // Disabling removes the end icon; enabling restores it when a listener is set and no
            // caller gave another icon meanwhile.
            setEndIconDrawable(null);
        } else if (this.listener != null && getEndIconDrawable() == null) {
            setEndIconDrawable(R.drawable.picker_end_icon);
        }
    }

    /**
     * A non-null listener does not restore the icon here. setFieldEnabled(true) does so when the
     * icon is missing.
     */
    @Override
    public void setListener(PickerField.SelectionListener listener2) {
        this.listener = listener2;
        if (listener2 == null) {
            setEndIconDrawable(null);
            View editText = getEditText();
            if (editText != null) {
                editText.setFocusable(false);
            }
        }
    }

    /**
     * accountField must be non-null, since it is dereferenced right away. The account field is
     * stored before the flags, hint and footer that read from it are applied.
     */
    public SproutPickerTextField(Context context, AccountField accountField) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
        setMAccountField(accountField);
        setInputFlags(accountField.getInputFlags());
        setHint(accountField.getLocalizedLabel());
        setFooter(accountField.getAccountFieldFooter());
    }
}
