/*
 * A screen for adding a financial account. It inflates its layout into the content area of a
 * LayoutWithTopShadow, binds the holder's views, and switches between an entry form and a no-SIM
 * or unsupported-SIM notice. Callers set the country, which fills the type picker and the calling
 * code, and the SIM status. Those calls, and every edit of the number field, recompute whether the
 * validate button is enabled. bindViews reads holder.rootView, so it needs inflateContent to have
 * created the holder first.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.adapter.CountryPickerAdapter;

public class AddFinancialAccountView extends LayoutWithTopShadow implements TextWatcher {

  /**
   * Created in inflateContent and null until then.
   */
  private AddFinancialAccountViewHolder holder;
  /**
   * Position last passed to setCountry, returned as the selected SIM index; it is 0 before any
   * call.
   */
  private int selectedSimIndex;

  public AddFinancialAccountView(Context context) {
    super(context);
  }

  public AddFinancialAccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateContent(ViewGroup contentLayout) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_add_financial_account,
        contentLayout);
    holder = new AddFinancialAccountViewHolder(view);
  }

  @Override
  protected void bindViews(Context context) {
    super.bindViews(context);
    // Binding into the holder rather than into this view, with rootView as the search root, fills
    // the holder's @BindView fields.
    ButterKnife.bind(holder, holder.rootView);
    // Both SIM layouts start hidden until setSimState picks one of them.
    holder.hasSimLayout.setVisibility(GONE);
    holder.noSimLayout.setVisibility(GONE);
    // This view is the watcher, so every edit of the number runs afterTextChanged and rechecks the
    // button.
    holder.numberTextView.getTextView().addTextChangedListener(this);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    updateValidateButton();
  }

  public AddFinancialAccountViewHolder getViewHolder() {
    return holder;
  }

  public void setCountry(CountryPickerAdapter countryPickerAdapter, int position) {
    // The adapter position is reused as the SIM index that getSelectedSimIndex returns.
    selectedSimIndex = position;

    holder.typePicker.setText(countryPickerAdapter.getLabel(getContext(), position));
    // getItemAt(position) must return an item for this position, and its calling code decides
    // whether the prefix is shown.
    setCallingCode(countryPickerAdapter.getItemAt(position).getCallingCode());

    updateValidateButton();
  }

  /**
   * A code such as "44" is shown as "+44", while a null code hides the prefix view instead.
   */
  private void setCallingCode(String callingCode) {
    if (callingCode != null) {
      holder.callingCodeTextView.setVisibility(VISIBLE);
      holder.callingCodeTextView.setText("+" + callingCode);
    } else {
      holder.callingCodeTextView.setVisibility(GONE);
    }
    updateValidateButton();
  }

  /**
   * SUPPORTED shows the form. NONE and any other status, including UNSUPPORTED and null, show the
   * notice, and NONE gets its own title and message.
   */
  public void setSimState(SimStatus state) {
    if (state == SimStatus.SUPPORTED) {
      holder.hasSimLayout.setVisibility(VISIBLE);
      holder.noSimLayout.setVisibility(GONE);
    } else if (state == SimStatus.NONE) {
      holder.hasSimLayout.setVisibility(GONE);
      holder.noSimLayout.setVisibility(VISIBLE);
      holder.noSimTitleTextView.setText(R.string.add_financial_account_no_sim_title);
      holder.noSimMessageTextView.setText(R.string.add_financial_account_no_sim_message);
    } else {
      holder.hasSimLayout.setVisibility(GONE);
      holder.noSimLayout.setVisibility(VISIBLE);
      holder.noSimTitleTextView.setText(R.string.add_financial_account_unsupported_sim_title);
      holder.noSimMessageTextView.setText(R.string.add_financial_account_unsupported_sim_message);
    }

    updateValidateButton();
  }

  public int getSelectedSimIndex() {
    return selectedSimIndex;
  }

  public String getAccountNumber() {
    return holder.getNumberTextView().getText();
  }

  /**
   * Enables the button only when the picker, calling-code and number getText() calls all return
   * non-null; emptiness is not checked.
   */
  private void updateValidateButton() {
    holder.validateButton.setEnabled(
        holder.typePicker.getText() != null && holder.callingCodeTextView.getText() != null && holder.numberTextView.getText() != null);
  }

  /**
   * Status passed to setSimState, where only SUPPORTED reveals the entry form.
   */
  public enum SimStatus {
    NONE, UNSUPPORTED, SUPPORTED
  }

  /**
   * Holds the inflated views, whose annotated fields are filled by ButterKnife.bind in bindViews
   * and nulled by the matching unbinder.
   */
  public static class AddFinancialAccountViewHolder {

    @BindView(R.id.add_financial_account_type_picker)
    PickerStyledEditText typePicker;
    @BindView(R.id.add_financial_account_number_calling_code_text_view)
    TextView callingCodeTextView;
    @BindView(R.id.add_financial_account_number_text_view)
    StyledEditText numberTextView;
    @BindView(R.id.add_financial_account_validate_button)
    Button validateButton;
    @BindView(R.id.add_financial_account_help_text_view)
    TextView helpTextView;
    @BindView(R.id.add_financial_account_description_text_view)
    TextView descriptionTextView;
    @BindView(R.id.add_financial_account_no_sim_layout)
    View noSimLayout;
    @BindView(R.id.add_financial_account_no_sim_title_text_view)
    TextView noSimTitleTextView;
    @BindView(R.id.add_financial_account_no_sim_message_text_view)
    TextView noSimMessageTextView;
    @BindView(R.id.add_financial_account_has_sim_layout)
    View hasSimLayout;
    /**
     * Root of the inflated layout, set by the constructor and used as the search root for binding;
     * it is not bound by id.
     */
    View rootView;

    AddFinancialAccountViewHolder(View view) {
      rootView = view;
    }

    public PickerStyledEditText getTypePicker() {
      return typePicker;
    }

    public TextView getCallingCodeTextView() {
      return callingCodeTextView;
    }

    public StyledEditText getNumberTextView() {
      return numberTextView;
    }

    public Button getValidateButton() {
      return validateButton;
    }

    public TextView getDescriptionTextView() {
      return descriptionTextView;
    }

    public TextView getHelpTextView() {
      return helpTextView;
    }
  }
}
