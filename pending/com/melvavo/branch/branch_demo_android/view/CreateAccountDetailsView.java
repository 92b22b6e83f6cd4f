/*
 * Builds a sign-up details form whose input fields depend on the chosen country. When the country
 * picker text changes, the view looks up the matching CountryConfiguration. If it differs from the
 * current one, rebuildFields replaces the dynamic views with one view per sign-up field, prefilled
 * from the stored account details. Each field view reports edits back here, and the action button
 * is re-evaluated from the required fields. setCountryConfigurations must be called before any
 * country text arrives or setAccountDetails runs, because both lookups iterate that list.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.CountryConfiguration;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountDetailsView extends LayoutWithTopShadow implements TextWatcher {

  CreateAccountDetailsViewHolder viewHolder;
  /**
   * Field views from the last rebuildFields, in display order. The list is null until the first
   * rebuild, which keeps the action button disabled.
   */
  List<AccountFieldView> fieldTextViews;
  /**
   * Kept so that rebuildFields can give the same listener to newly created picker fields.
   */
  private PickerStyledEditText.PickerListener pickerListener;
  /**
   * Country whose fields are currently shown. It is compared by name so that unchanged picker text
   * does not trigger a rebuild.
   */
  private CountryConfiguration selectedCountry;
  private List<CountryConfiguration> countryConfigurations;
  /**
   * Assigned in setAccountDetails before the picker text is set, so the rebuild that the text
   * triggers already sees these details.
   */
  private UserAccountDetails accountDetails;

  public CreateAccountDetailsView(Context context) {
    super(context);
  }

  public CreateAccountDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateContent(ViewGroup contentLayout) {
    View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_create_account_details,
        contentLayout);
    viewHolder = new CreateAccountDetailsViewHolder(rootView);
  }

  @Override
  protected void bindViews(Context context) {
    super.bindViews(context);
    ButterKnife.bind(viewHolder, viewHolder.rootView);

    viewHolder.countryPickerStyledEditText.getTextView().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text is ignored, so clearing the picker keeps the previous country and its fields.
        if (s != null && s.length() > 0) {
          CountryConfiguration countryConfiguration = findCountryByName(s.toString());
          // Rebuilding only when the name differs avoids wiping the user's entries when the same
          // country text is set again.
          if (selectedCountry == null || !selectedCountry.getName()
              .equals(countryConfiguration.getName())) {
            selectedCountry = countryConfiguration;
            rebuildFields();
          }
        }
      }
    });
    // Runs once after binding. fieldTextViews is still null at this point, so the button starts
    // disabled.
    setupAgreement();
    updateActionButton();
  }

  public void setAccountDetails(UserAccountDetails accountDetails) {
    this.accountDetails = accountDetails;

    // With no details or no country code, the picker text is left as is. Setting the text fires
    // the watcher above, which selects the country and rebuilds the fields.
    if (accountDetails != null && accountDetails.getCountryCode() != null) {
      CountryConfiguration countryConfiguration = findCountryByCode(accountDetails.getCountryCode());
      if (countryConfiguration != null) {
        viewHolder.countryPickerStyledEditText.getTextView().setText(countryConfiguration.getName());
      }
    }
  }

  /**
   * Requires selectedCountry to be set; the picker watcher sets it before calling this method.
   */
  public void rebuildFields() {
    viewHolder.dynamicFieldsLayout.removeAllViews();

    List<AccountField> fields = selectedCountry.getAccountFields();
    // Sized for all fields, although only those specified at sign-up get added.
    fieldTextViews = new ArrayList<>(fields.size());

    int accountFieldViewIndex = 0;
    for (AccountField field : fields) {
      // Fields not specified at sign-up get no view, so they never affect the action button.
      if (field.isSpecifiedAtSignUp()) {
        // The factory picks the view type for the field and prefills it from accountDetails. Its
        // result is cast to View below, so every view it returns must also be a View.
        AccountFieldView fieldView = AccountFieldViewFactory.create(getContext(), field, accountDetails);
        fieldView.getTextView().addTextChangedListener(this);
        fieldTextViews.add(fieldView);
        ((View) fieldView).setId(accountFieldViewIndex + 1);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each field gets the same top margin from resources, truncated from a float dimension to
        // whole pixels.
        params.topMargin = (int) getResources().getDimension(
            R.dimen.create_account_details_vertical_margin);
        ((View) fieldView).setLayoutParams(params);

        // Inserting at the running index keeps the shown fields in the country's order. Each field
        // also gets id index + 1, so the third shown field has id 3 at position 2.
        viewHolder.dynamicFieldsLayout.addView((View) fieldView, accountFieldViewIndex);
        accountFieldViewIndex++;
      }
    }

    // Re-applies the stored listener, because the picker fields just created have none yet.
    setPickerListener(pickerListener);
    updateActionButton();
  }

  public List<AccountFieldView> getFieldTextViews() {
    return fieldTextViews;
  }

  public void setCountryConfigurations(List<CountryConfiguration> countryConfigurations) {
    this.countryConfigurations = countryConfigurations;
  }

  public CreateAccountDetailsViewHolder getViewHolder() {
    return viewHolder;
  }

  /**
   * Iterates fieldTextViews directly, so rebuildFields must have run. Every field view whose field
   * name matches receives the formatted date.
   */
  public void setFieldDate(AccountField field, int year, int month, int dayOfMonth) {
    for (AccountFieldView view : fieldTextViews) {
      if (view.getAccountField().getFieldName().equals(field.getFieldName())) {
        view.setText(DateFormatter.format(year, month, dayOfMonth));
      }
    }
  }

  /**
   * Stores the listener even before any fields exist. Only field views that are
   * PickerStyledEditText instances receive it.
   */
  public void setPickerListener(PickerStyledEditText.PickerListener pickerListener) {
    this.pickerListener = pickerListener;
    if (fieldTextViews != null) {
      for (AccountFieldView view : fieldTextViews) {
        if (view instanceof PickerStyledEditText) {
          PickerStyledEditText picker = (PickerStyledEditText) view;
          picker.setListener(pickerListener);
        }
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    updateActionButton();
  }

  private void setupAgreement() {
    String agreementText = getResources().getString(R.string.create_account_details_agreement);
    SpannableString spannableString = new SpannableString(agreementText);
    String underlinedText = getResources().getString(
        R.string.create_account_details_agreement_underlined);
    int startIndexToBeUnderlined = agreementText.indexOf(underlinedText);
    int endIndexToBeUnderlined = startIndexToBeUnderlined + underlinedText.length();
    spannableString.setSpan(new UnderlineSpan(), startIndexToBeUnderlined, endIndexToBeUnderlined,
        0);

    viewHolder.agreementTextView.setText(spannableString);
  }

  private void updateActionButton() {
    // Starts false when no field views exist, so the button stays disabled until a country is
    // chosen.
    boolean isEnabled = fieldTextViews != null;

    if (fieldTextViews != null) {
      for (AccountFieldView fieldTextView : fieldTextViews) {
        // Only required fields can disable the button, and only when their getText() returns null;
        // optional fields leave the result unchanged.
        if (fieldTextView.getAccountField().isRequired()) {
          isEnabled &= fieldTextView.getText() != null;
        } else {
          isEnabled &= true;
        }
      }
    }

    viewHolder.actionButton.setEnabled(isEnabled);
  }

  /**
   * Case-insensitive match on the display name, returning null when no configuration matches.
   */
  private CountryConfiguration findCountryByName(String name) {
    for (CountryConfiguration configuration : countryConfigurations) {
      if (configuration.getName().equalsIgnoreCase(name)) {
        return configuration;
      }
    }

    return null;
  }

  /**
   * The same lookup keyed by country code and also case-insensitive, so "us" matches a
   * configuration coded "US".
   */
  private CountryConfiguration findCountryByCode(String countryCode) {
    for (CountryConfiguration configuration : countryConfigurations) {
      if (configuration.getCountryCode().equalsIgnoreCase(countryCode)) {
        return configuration;
      }
    }

    return null;
  }

  /**
   * Holder for the four fixed views, whose annotated fields ButterKnife fills from rootView in
   * bindViews.
   */
  public static class CreateAccountDetailsViewHolder {

    @BindView(R.id.create_account_details_country_picker_edit_text)
    PickerStyledEditText countryPickerStyledEditText;
    @BindView(R.id.create_account_details_dynamic_fields_layout)
    LinearLayout dynamicFieldsLayout;
    @BindView(R.id.create_account_details_action_button)
    Button actionButton;
    @BindView(R.id.create_account_details_agreement_text_view)
    TextView agreementTextView;
    View rootView;

    CreateAccountDetailsViewHolder(View view) {
      rootView = view;
    }

    public PickerStyledEditText getCountryPicker() {
      return countryPickerStyledEditText;
    }

    public Button getActionButton() {
      return actionButton;
    }

    public TextView getAgreementTextView() {
      return agreementTextView;
    }
  }
}
