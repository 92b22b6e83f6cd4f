/*
 * Shows an editable form of the signed-in user's account details, built at runtime from the
 * account fields of a country configuration, and sends the values through the injected presenter.
 * onCreate injects dependencies, attaches the presenter, sets up the toolbar, picks the
 * configuration from the stored country code and builds one view per editable field. Date fields
 * open a date-picker dialog, and its result is written back into the matching field view by field
 * name. The save menu item collects the auth token plus trimmed, non-empty field texts, and
 * onRequestFinished reports the outcome with a toast or an error dialog.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.CountryConfiguration;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.data.CountryConfigurationProvider;
import com.melvavo.branch.branch_demo_android.data.UserRepository;
import com.melvavo.branch.branch_demo_android.di.component.ActivityComponentBuilder;
import com.melvavo.branch.branch_demo_android.di.component.FragmentComponent;
import com.melvavo.branch.branch_demo_android.presenter.CreateAccountDetailsPresenter;
import com.melvavo.branch.branch_demo_android.util.DateFormatter;
import com.melvavo.branch.branch_demo_android.view.AccountFieldView;
import co.dorrevia.core.ui.AccountFieldViewFactory;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DatePickerDialogListener;
import app.dialog2.MessageDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditAccountDetailsActivity extends BaseActivity implements TextWatcher, PickerStyledEditText.PickerListener, DatePickerDialogListener {
    /**
     * Field whose date picker is open; set in showDatePicker and matched by field name when the
     * picker closes.
     */
    private AccountField pickedField;
    /**
     * Editable field views in the order they were added to dynamicFieldsLayout; rebuilt by
     * buildDynamicFields and read on save and on a date pick.
     */
    private List<AccountFieldView> accountFieldViews;
    /**
     * Non-null only while a date picker is showing, which stops showDatePicker from opening a
     * second one.
     */
    private BranchDatePickerDialogFragment datePicker;
    private MessageDialogFragment messageDialog;
    private Integer pickedDay, pickedMonth, pickedYear;
    private UserAccountDetails accountDetails;

    @BindView(R.id.edit_account_details_toolbar)
    Toolbar toolbar;

    @BindView(R.id.edit_account_dynamic_fields_layout)
    LinearLayout dynamicFieldsLayout;

    @Inject
    CreateAccountDetailsPresenter presenter;

    @Inject
    UserRepository userRepository;

    @Inject
    CountryConfigurationProvider countryConfigProvider;

    private FragmentComponent component;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EditAccountDetailsActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_account_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because presenter, userRepository and countryConfigProvider stay null
        // until component.inject runs.
        injectDependencies();
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.edit_account_details_title);

        accountDetails = userRepository.getUserAccountDetails();
        CountryConfiguration countryConfig;
        // Falls back to the "ke" configuration when the stored details carry no country code.
        if (accountDetails.getCountryCode() != null) {
            countryConfig = countryConfigProvider.getConfiguration(accountDetails.getCountryCode());
        } else {
            countryConfig = countryConfigProvider.getConfiguration("ke");
        }
        buildDynamicFields(countryConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.edit_account_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returning true marks the save click as handled, so the base class does not also
            // process it.
            case R.id.edit_account_save:
                tracker.track(EventAction.CLICKED, ScreenName.EDIT_PERSONAL_INFO, "save");

                submitAccountDetails();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.pause();
    }

    @Override
    public void onRequestFinished(int requestType, boolean isSuccess, String message) {
        super.onRequestFinished(requestType, isSuccess, message);

        // Only request type 1 is handled here; other types go only through the base
        // implementation.
        if (requestType == 1) {
            hideProgressDialog();

            if (isSuccess) {
                // Rereads the stored details so accountDetails matches what the update left in the
                // repository.
                accountDetails = userRepository.getUserAccountDetails();
                Toast.makeText(this, R.string.edit_account_success_toast, Toast.LENGTH_SHORT).show();
            } else if (isDialogAllowed()) {
                Bundle args = new Bundle();
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.title",
                        getString(R.string.generic_error_title));
                // A null server message falls back to the generic error text.
                if (message != null) {
                    args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                            message);
                } else {
                    args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                            getString(R.string.generic_error_message));
                }

                messageDialog = new MessageDialogFragment();
                messageDialog.setArguments(args);
                messageDialog.show(getSupportFragmentManager(), MessageDialogFragment.class.getName());
            }
        }
    }

    /********** PickerListener **********/

    @Override
    public void onPickerFieldClicked(PickerStyledEditText field) {
        // Every picker field opens the date picker for its own AccountField.
        showDatePicker(field.getAccountField());
    }

    /********** DatePickerDialogListener **********/

    @Override
    public void onDatePickerDismissed(boolean isCancelled) {
        // A cancelled picker leaves the field text untouched, but both dialog references are still
        // cleared below so the next tap can open a new picker.
        if (!isCancelled) {
            if (datePicker != null) {
                pickedDay = datePicker.getDay();
                pickedMonth = datePicker.getMonth();
                pickedYear = datePicker.getYear();

                // Find the picker field and replace the text
                for (AccountFieldView field : accountFieldViews) {
                    // Only the first view whose field name equals the picked field's name gets the
                    // formatted date; the loop stops there.
                    if (field.getAccountField().getFieldName().equals(pickedField.getFieldName())) {
                        field.setText(DateFormatter.formatDate(pickedDay, pickedMonth, pickedYear));
                        break;
                    }
                }
            }
        }

        datePicker = null;
        messageDialog = null;
    }

    /********** TextWatcher **********/

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit in any dynamic field view triggers onFieldChanged, because this activity
        // registers itself as the watcher of each view.
        onFieldChanged();
    }

    /********** Helpers **********/

    /**
     * Creates input fields dynamically using information specific to the selected
     * country.
     */
    private void buildDynamicFields(CountryConfiguration countryConfig) {
        // Clean dynamic layout
        dynamicFieldsLayout.removeAllViews();

        List<AccountField> accountFields = countryConfig.getAccountFields();
        accountFieldViews = new ArrayList<>(accountFields.size());

        UserAccountDetails userAccountDetails = userRepository.getUserAccountDetails();

        // nonEditableCount turns the config index i into the view's position among editable views:
        // for fields A (editable), B (not), C (editable), A gets position 0 and id 1, and C gets
        // position 2 - 1 = 1 and id 2.
        int nonEditableCount = 0;
        for (int i = 0; i < accountFields.size(); i++) {
            AccountField curField = accountFields.get(i);

            if (curField.isEditable()) {
                // Initial values come from the details just read from the repository, not from the
                // accountDetails field.
                AccountFieldView accountFieldView = AccountFieldViewFactory.create(this, curField, userAccountDetails);

                accountFieldView.getTextView().addTextChangedListener(this);

                accountFieldViews.add(accountFieldView);

                ((View) accountFieldView).setId(i - nonEditableCount + 1);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only views after the first get the vertical top margin, so the first view sits
                // at the top of the layout with no gap.
                if (i - nonEditableCount > 0) {
                    params.topMargin = (int) getResources().getDimension(R.dimen.create_account_details_vertical_margin);
                }
                ((View) accountFieldView).setLayoutParams(params);

                // Only PickerStyledEditText views report clicks back to this activity; other views
                // stay plain text inputs.
                if (accountFieldView instanceof PickerStyledEditText) {
                    ((PickerStyledEditText) accountFieldView).setListener(this);
                }

                // Inserting at the computed position keeps the views in config order, with the
                // non-editable fields left out.
                dynamicFieldsLayout.addView((View) accountFieldView, i - nonEditableCount);
            } else {
                nonEditableCount++;
            }
        }
    }

    private void showDatePicker(AccountField accountField) {
        // Taps are ignored while a picker is open, so pickedField cannot change in the middle of a
        // pick.
        if (datePicker == null) {
            pickedField = accountField;

            Bundle args = new Bundle();
            // The dialog title is the field's label in the current locale.
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.titleString",
                    accountField.getLabelForCurrentLocale().getText());

            datePicker = new BranchDatePickerDialogFragment();
            datePicker.setArguments(args);
            datePicker.show(getSupportFragmentManager(), BranchDatePickerDialogFragment.class.getName());
        }
    }

    private void injectDependencies() {
        // The component is built and injection runs once per activity instance.
        if (component == null) {
            component = ActivityComponentBuilder.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
            component.inject(this);
        }
    }

    private void submitAccountDetails() {
        hideKeyboard();
        showProgressDialog();

        // Request body: auth_token plus one entry per field name whose trimmed text is non-empty;
        // blank fields are left out, and values are sent trimmed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("auth_token", userRepository.getAuthToken());
        for (AccountFieldView accountFieldView : accountFieldViews) {
            if (accountFieldView.getText() != null && accountFieldView.getText().trim().length() > 0) {
                params.put(accountFieldView.getAccountField().getFieldName(), accountFieldView.getText().trim());
            }
        }

        // The result arrives later through onRequestFinished, which hides the progress dialog
        // shown above.
        presenter.updateAccountDetails(params);
    }
}
