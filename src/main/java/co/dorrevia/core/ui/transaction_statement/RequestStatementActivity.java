/*
 * Screen for requesting an account statement by email over a date range. onCreate reads the
 * statement type from the launching intent. It prefills the email and a one-month range, attaches
 * error-clearing watchers and starts observing the view model's result. A button tap reads the
 * three fields and validates them, and only then asks the view model for the statement. Each
 * posted Result goes to handleState, which shows progress, opens the success screen or reports the
 * failure. binding and statementType are set in onCreate and must exist before any other method
 * here runs.
 */
package co.dorrevia.core.ui.transaction_statement;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.api.ApiException;
import app.ui.binding2.TextFieldsBinding;
import co.dorrevia.core.data.model.RequestStatementSuccessInfo;
import co.dorrevia.core.data.remote.request.RequestStatementParameters;
import co.dorrevia.core.data.remote.response.RequestStatementResponse;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.util.DateFormatUtils;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import resource.Result;

import java.util.Date;


public final class RequestStatementActivity extends RequestStatementActivityBase {

    /**
     * Resolved on the first getViewModel call from this activity's view model store, default
     * factory and default creation extras. The provider objects defer those lookups, so the
     * constructor itself reads none of them.
     */
    private final Lazy<RequestStatementViewModel> viewModelDelegate;

    private TextFieldsBinding binding;

    /**
     * Type code from the launching intent, or an empty string when the extra is absent. It is sent
     * with the request and carried on to the success screen.
     */
    private String statementType;

    public static final RequestStatementActivity.RequestStatementActivityCompanion companion = new RequestStatementActivity.RequestStatementActivityCompanion(null);


    public RequestStatementActivity() {
        RequestStatementDefaultFactoryProvider factoryProvider = new RequestStatementDefaultFactoryProvider(this);
        viewModelDelegate = new ViewModelLazy<RequestStatementViewModel>(
                Reflection.getOrCreateKotlinClass(RequestStatementViewModel.class), new RequestStatementViewModelStoreProvider(this),
                factoryProvider, () -> getDefaultViewModelCreationExtras()
        );
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear together.
     * Dates are only checked for being non-empty, not for format or order. For example, an email
     * of abc with both dates filled flags only the first field and returns false.
     */
    private final boolean validateInputs(String email, String startDate, String endDate) {
        boolean isValid = true;

        if (startDate.length() == 0) {
            binding.secondField.setError(getString(R.string.field_required_error));
            isValid = false;
        }

        if (endDate.length() == 0) {
            binding.thirdField.setError(getString(R.string.field_required_error));
            isValid = false;
        }

        // An empty email fails through this condition too, before the pattern is tried, and gets
        // the invalid-email error rather than the required-field one.
        if (email.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return isValid;
        }

        binding.firstField.setError(getString(R.string.invalid_email_error));
        isValid = false;
        return isValid;
    }

    /**
     * Hides progress and logs a fixed informational exception instead of the received throwable.
     * An ApiException shows its localized message, and anything else shows the generic error text.
     */
    private final void handleError2(Throwable throwable) {
        hideProgress();
        ErrorReporter.reportInfo(new Exception("Request Statement failed!"));

        if (throwable instanceof ApiException) {
            onMessage(((ApiException) throwable).getLocalizedMessage());
        } else {
            showErrorMessage(R.string.generic_error);
        }
    }

    /**
     * Builds the success info from the dates and email echoed in the response's statement request,
     * not from the typed fields, plus the type from the intent. This screen is not finished, so it
     * stays on the back stack.
     */
    private final void showSuccess(RequestStatementResponse response) {
        hideProgress();

        String message = response.getMessage();
        String startDate = response.getStatementRequest().getStartedAt();
        String endDate = response.getStatementRequest().getEndedAt();
        String email = response.getStatementRequest().getEmail();

        RequestStatementSuccessInfo statementSuccessfulInfo = new RequestStatementSuccessInfo(
                message,
                startDate,
                endDate,
                email,
                statementType
        );

        Intent intent = RequestStatementSuccessfulActivity.companion.createIntent(RequestStatementActivity.this, statementSuccessfulInfo);
        startActivity(intent);
    }

    /**
     * Static dispatcher for observed results. Empty shows the progress indicator, Success casts
     * its data to RequestStatementResponse, and Failure passes its throwable on; any other Result
     * is ignored.
     */
    private static final void handleState(RequestStatementActivity activity, Result state) {
        if (state instanceof Result.Empty) {
            activity.showDefaultProgress();
        } else if (state instanceof Result.Success) {
            activity.showSuccess(((RequestStatementResponse) ((Result.Success) state).getData()));
        } else if (state instanceof Result.Failure) {
            activity.handleError2(((Result.Failure) state).getThrowable());
        }
    }

    /**
     * Prefills the email from the stored account details, the start with one month ago and the end
     * with today, both as dd/MM/yyyy. The date mask is applied only when a field exposes an
     * EditText.
     */
    private final void populateDefaults() {
        binding.firstField.setText(getSharedPreferences().getUserAccountDetails().getEmail());
        SproutStyledTextField startField = binding.secondField;
        startField.setText(DateFormatUtils.formatMonthsAgo(1, "dd/MM/yyyy"));
        EditText editText = startField.getEditText();
        if (editText != null) ViewExtensionsKt.applyDateInputMask(editText);
        SproutStyledTextField endField = binding.thirdField;
        endField.setText(DateFormatUtils.formatDate("dd/MM/yyyy", new Date()));
        editText = endField.getEditText();
        if (editText != null) ViewExtensionsKt.applyDateInputMask(editText);
    }

    /**
     * Each watcher clears its field's error once the text is non-empty and does not re-run
     * validation. So an email error disappears on any input, and clearing a field back to empty
     * leaves the current error unchanged.
     */
    private final void addTextWatchers() {
        TextView editText = binding.secondField.getEditText();
        if (editText != null)
            editText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if ((s != null && s.length() != 0))
                        binding.secondField.setError(null);
                }
            });

        editText = binding.thirdField.getEditText();
        if (editText != null)
            editText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if ((s != null && s.length() != 0))
                        binding.thirdField.setError(null);
                }
            });

        editText = binding.firstField.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if ((s != null && s.length() != 0)) {
                        binding.firstField.setError(null);
                    }
                }
            });
        }
    }

    /**
     * Null field text becomes an empty string, so validateInputs can take lengths without null
     * checks. The view model is called only when all three checks pass.
     */
    private final void submitRequest() {
        String email = binding.firstField.getText();
        if (email == null) email = "";

        String startDate = binding.secondField.getText();
        if (startDate == null) startDate = "";

        String endDate = binding.thirdField.getText();
        if (endDate == null) endDate = "";

        if (validateInputs(email, startDate, endDate)) {
            getViewModel().requestStatement(
                    new RequestStatementParameters(
                            email,
                            statementType,
                            startDate,
                            endDate
                    ));
        }
    }

    /**
     * Defaults are filled before the watchers are attached, so those setText calls never reach the
     * watchers.
     */
    private final void setupViews() {
        ConstraintLayout root = binding.getRoot();
        WindowStyleKt.setEdgeToEdge(this, root, true);
        setupToolbarResource(binding.toolbar, R.string.request_statement_title, true);
        populateDefaults();
        addTextWatchers();
        binding.button.setOnClickListener(view -> onSubmitClicked(RequestStatementActivity.this, view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which reads its fields.
        binding = TextFieldsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String extra = getIntent().getStringExtra("statementType");
        // A missing extra becomes an empty string, which later matches no StatementType code.
        statementType = (extra != null) ? extra : "";
        setupViews();
        observeViewModel();
    }

    private final void observeViewModel() {
        getViewModel().getRequestStatement().observe(this, (result) -> handleState(RequestStatementActivity.this, result));
    }

    public final RequestStatementViewModel getViewModel() {
        return (RequestStatementViewModel) viewModelDelegate.getValue();
    }


    @Override
    public String screenName() {
        return "request_statement";
    }

    /**
     * Target of the button's click lambda; the clicked view is not used.
     */
    private static final void onSubmitClicked(RequestStatementActivity activity, View it) {
        activity.submitRequest();
    }

    public static final class RequestStatementActivityCompanion {

        /**
         * Stores the type under the statementType key that onCreate reads back.
         */
        public final Intent createIntent(Context context, String statementType) {
            Intent intent = new Intent(context, RequestStatementActivity.class);
            intent.putExtra("statementType", statementType);
            return intent;
        }

        private RequestStatementActivityCompanion() {
        }

        /**
         * Public constructor whose marker argument is ignored; it only delegates to the private
         * one, and the static companion field calls it with null.
         */
        public RequestStatementActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
