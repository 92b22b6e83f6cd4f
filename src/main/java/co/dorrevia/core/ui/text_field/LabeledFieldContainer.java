/*
 * A vertical wrapper that stacks an optional upper label, a given styled text field and an
 * optional helper text. It forwards the AccountFieldInput methods to that field. Both labels are
 * read from the wrapped field's account field during construction, so the field must carry its
 * account field before it is passed in. A later setAccountField does not rebuild the labels.
 * Tapping the helper text performs the locale's button action and then tracks a helper-text event
 * holding the shown text.
 */
package co.dorrevia.core.ui.text_field;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldFooter;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.LocaleInfo;
import co.dorrevia.core.data.model.LocalizedLabel;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.serialized_view.AlbeVel;

import java.util.List;
import java.util.Map;

import com.melvavo.branch.branch_demo_android.R;

import androidx.core.content.res.ResourcesCompat;

public final class LabeledFieldContainer extends LinearLayout implements AccountFieldInput {
    /**
     * Holds all field state; apart from the listener, the container keeps none of its own.
     */
    private final StyledTextFieldBase styledField;
    /**
     * May be null, in which case helper-text taps neither act nor track.
     */
    private final AlbeVel.ActionListener actionListener;

    public LabeledFieldContainer(Context context, StyledTextFieldBase styledFieldTextView, AlbeVel.ActionListener actionListener) {
        super(context);
        this.styledField = styledFieldTextView;
        this.actionListener = actionListener;
        // The addView order sets the vertical order: label, field, helper text.
        setOrientation(VERTICAL);
        addUpperLabel();
        addView(styledFieldTextView);
        addHelperText();
    }

    /**
     * Returns without adding a view when there are no helper labels or none for the current
     * locale.
     */
    private final void addHelperText() {

        LocalizedLabels helperLabels = getAccountField().getHelperLabels();

        if (helperLabels == null) {
            return;
        }

        LocalizedLabel currentHelperLabel = helperLabels.getLabelForCurrentLocale();
        if (currentHelperLabel == null) {
            return;
        }

        AppCompatTextView helperTextView = new AppCompatTextView(getContext());
        helperTextView.setText(currentHelperLabel.getText());

        int colorPrimary = R.color.color_primary;
        helperTextView.setTextColor(ContextCompat.getColor(getContext(), colorPrimary));
        helperTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.helper_text_font));
        // getDimension already returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        helperTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.helper_text_size));

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins((int) getContext().getResources().getDimension(R.dimen.helper_text_margin_start), 0, 0, 0);
        helperTextView.setLayoutParams(params);

        int paddingVertical = (int) getContext().getResources().getDimension(R.dimen.helper_text_padding_vertical);
        helperTextView.setPadding(0, paddingVertical, 0, paddingVertical);
        // The captured labels are looked up again on each click. After a locale change the action
        // may come from another locale while the text stays as it was built.
        helperTextView.setOnClickListener(v -> onHelperTextClicked(helperLabels, this, helperTextView, v));

        addView(helperTextView);

    }

    /**
     * Does nothing when no action is found. Otherwise it performs the action first and then tracks
     * the event.
     */
    private static final void onHelperTextClicked(LocalizedLabels helperLabels, LabeledFieldContainer labelContainer, AppCompatTextView helperTextView, View view) {
        ButtonAction action;

        LocalizedLabel localizedLabel = helperLabels.getLabelForCurrentLocale();
        if (localizedLabel == null) {
            action = null;
        } else {
            action = localizedLabel.getAction();
        }

        if (action != null) {
            AlbeVel.ActionListener listener = labelContainer.actionListener;
            if (listener != null) {
                listener.performAction(action);
            }
            AlbeVel.ActionListener listener2 = labelContainer.actionListener;
            if (listener2 != null) {
                String type = AlbeVel.EventType.HELPER_TEXT.name();
                // The event carries the helper view's text at click time under the key "text".
                Property[] propertyArray = {new Property("text", helperTextView.getText())};
                listener2.trackEvent(type, action, propertyArray);
            }
        }
    }

    /**
     * The text view is always created but only added when an upper label exists, so an absent
     * label leaves no empty gap.
     */
    private final void addUpperLabel() {
        AppCompatTextView upperLabelTextView = new AppCompatTextView(getContext());
        String upperLabel = getAccountField() == null ? null : getAccountField().getLocalizedUpperLabel();
        if (upperLabel != null) {
            upperLabelTextView.setText(upperLabel);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.upper_label_margin_bottom));
            upperLabelTextView.setLayoutParams(params);
            addView(upperLabelTextView);
        }
    }

    /**
     * Returns the wrapped field's result rather than this container, so chained calls continue on
     * the inner field.
     */
    @Override
    public AccountFieldInput setAccountField(AccountField accountField) {
        StyledTextFieldBase applicableView = this.styledField;
        return applicableView.setAccountField(accountField);
    }

    @Override
    public boolean isValid() {
        return this.styledField.isValid();
    }

    @Override
    public void setFormValues(Map<String, Object> fieldData) {
        StyledTextFieldBase applicableView = this.styledField;
        applicableView.setFormValues(fieldData);
    }

    @Override
    public AccountField getAccountField() {
        return this.styledField.getAccountField();
    }

    public final StyledTextFieldBase getStyledFieldTextView() {
        return this.styledField;
    }

    /**
     * Tags are stored on the wrapped field, and setTag writes there too.
     */
    @Override
    public Object getTag() {
        return this.styledField.getTag();
    }

    @Override
    public String getText() {
        return this.styledField.getText();
    }

    @Override
    public TextView getTextView() {
        return this.styledField.getTextView();
    }

    @Override
    public String getValidationError() {
        return this.styledField.getValidationError();
    }

    @Override
    public String getValue() {
        return this.styledField.getValue();
    }

    @Override
    public void setError(CharSequence charSequence) {
        this.styledField.setError(charSequence);
    }

    @Override
    public void setFieldEnabled(boolean isEnabled) {
        this.styledField.setFieldEnabled(isEnabled);
    }

    @Override
    public void setFieldHint(String hint) {
        this.styledField.setFieldHint(hint);
    }

    public void setFooter(AccountFieldFooter footer) {
        this.styledField.setFooter(footer);
    }

    public void setHintLocales(List<LocaleInfo> hintLocale) {
        this.styledField.setHintLocales(hintLocale);
    }

    @Override
    public void setLengthFilter(int maxLength) {
        this.styledField.setLengthFilter(maxLength);
    }

    @Override
    public void setOnFocusChangedListener(AccountFieldInput.FocusChangedListener focusChangedListener) {
        this.styledField.setOnFocusChangedListener(focusChangedListener);
    }

    public void setSuccess(CharSequence charSequence) {
        this.styledField.setSuccess(charSequence);
    }

    @Override
    public void setTag(Object tag) {
        this.styledField.setTag(tag);
    }

    @Override
    public void setText(CharSequence charSequence) {
        this.styledField.setText(charSequence);
    }

    /**
     * Changes only the wrapped field's visibility. The upper label and helper text keep theirs.
     */
    @Override
    public void setVisibility(boolean isVisible) {
        this.styledField.setVisibility(isVisible);
    }

}
