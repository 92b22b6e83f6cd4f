/*
 * Builds a screen from an AlbeVelData description: bindData empties the dynamic field area, then
 * fills in the background, card, stacked buttons, description, field views and both buttons, then
 * recomputes the button state and notifies the listener. Field views come from FieldViewFactory,
 * which receives this view as the FieldLayoutProvider that supplies layout params, the free-text
 * rule and the shared text watcher. The fieldTextViews list is the shared state that lookups,
 * setters and validation all walk in display order. The primary button's tag carries its
 * SerializedButton, so setPrimaryButton must run before updateEnabledState reads it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import app.account.AccountStore;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import com.melvavo.branch.branch_demo_android.api.model.LocalizedLabel;
import com.melvavo.branch.branch_demo_android.api.model.LocalizedLabels;
import co.dorrevia.core.data.model.PickerValue;
import com.melvavo.branch.branch_demo_android.api.model.SerializedButton;
import com.melvavo.branch.branch_demo_android.api.model.SerializedCardWithValues;
import com.melvavo.branch.branch_demo_android.api.model.SerializedDescription;
import com.melvavo.branch.branch_demo_android.api.model.AlbeVelData;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a screen described by AlbeVelData. It acts as the TextWatcher handed to every
 * field view, so each edit re-runs updateEnabledState.
 */
public class AlbeVel extends BaseCustomView implements TextWatcher, FieldLayoutProvider {

  /**
   * Groups the subviews of the inflated layout; the constructor sets only rootView, and initLayout
   * passes this holder to ButterKnife.bind with rootView as the source view.
   */
  public class AlbeVelHolder {
    TextView descriptionTextView;
    CardWithValues cardWithValues;
    StackedButtons stackedButtons;
    LinearLayout topLayout;
    LinearLayout dynamicFieldsLayout;
    TextView agreementTextView;
    Button primaryButton;
    BranchLinkText secondaryButton;
    View rootView;

    AlbeVelHolder(View view) {
      rootView = view;
    }

    public Button getPrimaryButton() {
      return primaryButton;
    }

    public BranchLinkText getSecondaryButton() {
      return secondaryButton;
    }

    public TextView getAgreementTextView() {
      return agreementTextView;
    }

    public StackedButtons getStackedButtons() {
      return stackedButtons;
    }

    public TextView getDescriptionTextView() {
      return descriptionTextView;
    }
  }

  private AlbeVelHolder viewHolder;
  /**
   * Field views in the order they were added to dynamicFieldsLayout; createFieldViews replaces the
   * list on every bind, and it is null before the first bind.
   */
  private List<AccountFieldView> fieldTextViews;
  /**
   * First PickerStyledEditText among the current fields, or null when there is none; it is reset
   * on every rebuild.
   */
  private PickerStyledEditText rootPicker;
  /**
   * Called at the end of each bindData; may be null.
   */
  private ViewUpdateListener listener;

  public AlbeVel(Context context) {
    super(context);
  }

  public AlbeVel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateContent(ViewGroup parent) {
    // With a non-null root, inflate attaches the layout to parent and returns parent itself, so
    // rootView is the parent group rather than the layout's top view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_serialized, parent);
    viewHolder = new AlbeVelHolder(view);
  }

  @Override
  protected void initLayout(Context context, AttributeSet attrs) {
    super.initLayout(context, attrs);
    // Depends on viewHolder already having been created by inflateContent.
    ButterKnife.bind(viewHolder, viewHolder.rootView);
  }

  /**
   * A non-null string goes to Color.parseColor, which throws IllegalArgumentException if it cannot
   * parse it; null falls back to the white resource.
   */
  private void applyBackgroundColor(String backgroundColor) {
    if (backgroundColor != null) {
      viewHolder.rootView.setBackgroundColor(Color.parseColor(backgroundColor));
    } else {
      viewHolder.rootView.setBackgroundColor(getResources().getColor(R.color.white));
    }
  }

  /**
   * The primary button's bottom margin depends on the secondary button: it is 0 when the secondary
   * button is shown below it and default_bottom_margin when it is hidden. The cast requires the
   * primary button to sit in a LinearLayout.
   */
  public void setSecondaryButton(SerializedButton serializedButton) {
    int edgeMarginPx = (int) getResources().getDimension(R.dimen.edge_margin);
    LinearLayout.LayoutParams primaryButtonLayoutParams = (LinearLayout.LayoutParams) viewHolder.primaryButton.getLayoutParams();

    if (serializedButton != null) {
      primaryButtonLayoutParams.setMargins(
          edgeMarginPx,
          getResources().getDimensionPixelOffset(R.dimen.create_account_details_action_button_top_margin),
          edgeMarginPx,
          0);

      viewHolder.secondaryButton.setVisibility(VISIBLE);
      viewHolder.secondaryButton.setText(serializedButton.getText());
    } else {
      viewHolder.secondaryButton.setVisibility(GONE);

      primaryButtonLayoutParams.setMargins(
          edgeMarginPx,
          getResources().getDimensionPixelOffset(R.dimen.create_account_details_action_button_top_margin),
          edgeMarginPx,
          getResources().getDimensionPixelOffset(R.dimen.default_bottom_margin));
    }

    // Reassigning the modified params makes the button pick up the new margins.
    viewHolder.primaryButton.setLayoutParams(primaryButtonLayoutParams);
  }

  public void bindData(AlbeVelData viewData, JsonTranslatableModel smartString, CountryConfiguration countryConfiguration, AccountStore accountContext) {
    // Clears the previous bind's fields so they do not stay alongside the new ones.
    viewHolder.dynamicFieldsLayout.removeAllViews();
    applyBackgroundColor(viewData.getBackgroundColor());
    setCardWithValues(viewData.getCardWithValues());
    setStackedButtons(viewData.getStackedButtons());
    setDescription(viewData.getDescription());
    createFieldViews(viewData.getFields(), smartString, countryConfiguration, accountContext);
    setPrimaryButton(viewData.getPrimaryButton(null, null));
    setSecondaryButton(viewData.getSecondaryButton(null, null));
    // Runs after the fields and the primary button tag exist, so the initial enabled state
    // reflects the freshly built form.
    updateEnabledState();

    if (listener != null) {
      listener.onViewUpdated();
    }
  }

  /**
   * Matches on getFieldName with equals and returns the first match, or null when no field has
   * that name.
   */
  public AccountFieldView findFieldView(AccountField accountField) {
    for (AccountFieldView textView : fieldTextViews) {
      if (textView.getAccountField().getFieldName().equals(accountField.getFieldName())) {
        return textView;
      }
    }
    return null;
  }

  /**
   * Returns the first non-null error in display order, or null when every field reports none or no
   * fields have been built yet.
   */
  public String getFirstValidationError() {
    if (fieldTextViews != null) {
      for (AccountFieldView fieldTextView : fieldTextViews) {
        String validationError = fieldTextView.getValidationError();
        if (validationError != null) {
          return validationError;
        }
      }
    }

    return null;
  }

  private void setCardWithValues(SerializedCardWithValues cardWithValues) {
    if (cardWithValues != null) {
      viewHolder.cardWithValues.setVisibility(VISIBLE);
      viewHolder.cardWithValues.setSerializedCardWithValues(cardWithValues);
    } else {
      viewHolder.cardWithValues.setVisibility(GONE);
    }
  }

  private void setStackedButtons(List<SerializedButton> serializedButton) {
    if (serializedButton != null) {
      viewHolder.stackedButtons.setVisibility(VISIBLE);
      viewHolder.stackedButtons.setButtons(serializedButton);
    } else {
      viewHolder.stackedButtons.setVisibility(GONE);
    }
  }

  private void setDescription(SerializedDescription description) {
    if (description != null) {
      viewHolder.descriptionTextView.setVisibility(VISIBLE);

      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      int pixelSize = (int) getResources().getDimension(R.dimen.edge_margin);
      // configureMargins works from the edge margin; the top margin is set afterwards so it always
      // ends up as default_edge_top_margin, whatever configureMargins wrote there.
      description.configureMargins(layoutParams, getResources(), pixelSize);
      layoutParams.topMargin = (int) getResources().getDimension(R.dimen.default_edge_top_margin);
      viewHolder.descriptionTextView.setLayoutParams(layoutParams);
      // SerializedDescription is passed as LocalizedLabels, so it gets the same locale, font,
      // color and size handling as the agreement text.
      applyLabel(viewHolder.descriptionTextView, description);
    } else {
      viewHolder.descriptionTextView.setVisibility(GONE);
    }
  }

  private void createFieldViews(List<AccountField> accountFields, JsonTranslatableModel smartString, CountryConfiguration countryConfiguration, AccountStore accountContext) {
    if (accountFields != null) {
      viewHolder.dynamicFieldsLayout.setVisibility(VISIBLE);
      fieldTextViews = new ArrayList<>(accountFields.size());
      rootPicker = null;

      // The index is both the field's position in the layout and the value handed to the factory,
      // so the first field is index 0.
      int index = 0;
      for (AccountField accountField : accountFields) {
        final AccountFieldView textView = FieldViewFactory.create(
            getContext(),
            accountField,
            index,
            smartString,
            countryConfiguration,
            accountContext,
            this);
        // bindData has already emptied the layout, so inserting at index appends the views in list
        // order.
        viewHolder.dynamicFieldsLayout.addView((View) textView, index);
        fieldTextViews.add(textView);
        index++;

        if (textView instanceof PickerStyledEditText) {
          // A picker with exactly one option gets that option preselected at position 0; this
          // matches isFreeTextField, which reports false for exactly one picker value.
          if (accountField.getPickerValues() != null && accountField.getPickerValues().size() == 1) {
            ((PickerStyledEditText) textView).setPickerValue(accountField.getPickerValues().get(0), 0);
          }

          if (rootPicker == null ) {
            // The first picker field becomes the root picker.
            rootPicker = (PickerStyledEditText) textView;
          }
        }
      }
    } else {
      viewHolder.dynamicFieldsLayout.setVisibility(GONE);
      // An empty list rather than null lets later loops see zero fields instead of skipping.
      fieldTextViews = new ArrayList<>();
      rootPicker = null;
    }
  }

  public void setPrimaryButton(SerializedButton serializedButton) {
    if (serializedButton != null) {
      viewHolder.primaryButton.setVisibility(VISIBLE);
      viewHolder.primaryButton.setText(serializedButton.getText());
      // updateEnabledState reads this tag to decide the agreement text's visibility.
      viewHolder.primaryButton.setTag(serializedButton);
      // The agreement text takes the button's upper labels; if those are null, applyLabel leaves
      // the text view unchanged.
      applyLabel(viewHolder.agreementTextView, serializedButton.getUpperLabels());
    } else {
      viewHolder.primaryButton.setVisibility(GONE);
    }
  }

  /**
   * Returns the value of the first field whose name equals fieldName, or null if there is none.
   */
  public String getFieldValue(String fieldName) {
    for (AccountFieldView textView : fieldTextViews) {
      if (textView.getAccountField().getFieldName().equals(fieldName)) {
        return textView.getValue();
      }
    }

    return null;
  }

  public List<AccountFieldView> getFieldTextViews() {
    return fieldTextViews;
  }

  public PickerStyledEditText getRootPicker() {
    return rootPicker;
  }

  public AlbeVelHolder getViewHolder() {
    return viewHolder;
  }

  public void setFinancialAccountContext(AccountStore context) {
    // Only FinancialAccountPickerStyledEditText fields are synced; other field types are skipped.
    if (fieldTextViews == null) return;
    for (AccountFieldView textView : fieldTextViews) {
      if (textView instanceof FinancialAccountPickerStyledEditText) {
        ((FinancialAccountPickerStyledEditText) textView).syncSelectedAccount(context);
      }
    }
  }

  public AccountFieldView setFieldText(AccountField accountField, int currencyId, int startIndex, int length) {
    // The text comes from CurrencyFormatter.formatDate; passing a null picker value and -1 makes
    // setFieldValue take the plain setText path.
    String formatedAmount = CurrencyFormatter.formatDate(currencyId, startIndex, length);
    return setFieldValue(accountField, formatedAmount, null, -1);
  }

  public AccountFieldView setPickerValue(AccountField accountField, PickerValue pickerValue, int startIndex) {
    if (pickerValue == null) return null;
    // Prefers the localized text from getDisplayNames when it is present and otherwise uses
    // getDisplayName; a null pickerValue returns null without touching any field.
    String valueName = pickerValue.getDisplayNames() == null ? pickerValue.getDisplayName() : pickerValue.getDisplayNames().getLocalizedText();
    return setFieldValue(accountField, valueName, pickerValue, startIndex);
  }

  private void applyLabel(TextView textView, LocalizedLabels labels) {
    if (labels == null) return;

    // The label is chosen for the current locale; its color and size are optional and are applied
    // only when non-null, while the typeface is always set.
    LocalizedLabel label = labels.getLabelForCurrentLocale();
    String text = label.getText();
    textView.setText(CurrencyFormatter.format(getContext(), label, text));

    Typeface typeface = label.getFont(getContext());
    textView.setTypeface(typeface);

    if (label.getColor() != null) {
      textView.setTextColor(label.getColor());
    }

    if (label.getSize() != null) {
      // The size is read as dip, so a label size of 16 renders at 16dp scaled by screen density.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, label.getSize());
    }
  }

  private AccountFieldView setFieldValue(AccountField accountField, String displayValue, PickerValue pickerValue, int startIndex) {
    if (fieldTextViews == null) return null;

    for (AccountFieldView fieldTextView : fieldTextViews) {
      // matchField may return a view other than the list element itself; the loop stops at the
      // first non-null result.
      AccountFieldView foundFieldView = fieldTextView.matchField(accountField);
      if (foundFieldView != null) {
        // The picker path needs both a picker view and a non-null pickerValue; anything else,
        // including setFieldText's null, falls back to setText with the display string.
        if (foundFieldView instanceof PickerStyledEditText && pickerValue != null) {
          ((PickerStyledEditText) foundFieldView).setPickerValue(pickerValue, startIndex);
        } else {
          foundFieldView.setText(displayValue);
        }

        return foundFieldView;
      }
    }

    return null;
  }

  @Override
  public TextWatcher getTextChangedListener() {
    // Each field receives this view as its watcher; only afterTextChanged reacts, and the other
    // two callbacks do nothing.
    return this;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    updateEnabledState();
  }

  @Override
  public boolean isFreeTextField(AccountField accountField) {
    // A field is free text unless it has exactly one picker value: null values or a list of 3 give
    // true, and a list of 1 gives false.
    return accountField.getPickerValues() == null || accountField.getPickerValues().size() != 1;
  }

  @Override
  public LinearLayout.LayoutParams createLayoutParams(int index) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    // The first field sits edge_margin below whatever precedes it, and each later field gets the
    // vertical spacing between details.
    if (index > 0) {
      layoutParams.topMargin = (int) getResources().getDimension(R.dimen.create_account_details_vertical_margin);
    } else {
      layoutParams.topMargin = (int) getResources().getDimension(R.dimen.edge_margin);
    }

    return layoutParams;
  }

  // Enables the primary button only when every field is valid.
  public void updateEnabledState() {
    boolean allValid = true;
    if (fieldTextViews != null) {
      for (AccountFieldView textView : fieldTextViews) {
        // Using &= calls isValid on every field with no short-circuit; an empty or null list
        // leaves allValid true, so the button is enabled.
        allValid &= textView.isValid();
      }
    }

    viewHolder.primaryButton.setEnabled(allValid);

    SerializedButton serializedButton = (SerializedButton) viewHolder.primaryButton.getTag();

    // When the button asks to keep its upper label visible while disabled, visibility is left
    // alone; otherwise the label follows allValid. The tag is null if no primary button has been
    // set.
    if (serializedButton != null && !serializedButton.isUpperLabelVisibleWhenViewDisabled()) {
      if (allValid) {
        viewHolder.agreementTextView.setVisibility(VISIBLE);
      } else {
        // INVISIBLE keeps the label's space, so the button does not shift when validity changes.
        viewHolder.agreementTextView.setVisibility(INVISIBLE);
      }
    }
  }

  public void setListener(ViewUpdateListener viewUpdateListener) {
    listener = viewUpdateListener;
  }

  /**
   * Implemented by callers that need to react after bindData has rebuilt the screen.
   */
  public interface ViewUpdateListener {
    void onViewUpdated();
  }
}
