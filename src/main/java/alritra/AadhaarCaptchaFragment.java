/*
 * Runs the Aadhaar captcha screen. onViewCreated sets up the toolbar and fields from the
 * arguments, asks AadhaarCaptchaViewModel for a captcha, and observes two LiveData streams: one
 * for the captcha and one for the verification result. A successful captcha response stores
 * sessionId. submitVerification later sends it with the twelve-character number and the captcha
 * text, and a successful verification passes sessionId and aadhaarNumber to the attached
 * AlriTraListener. Other verification responses go to handleOtpDetails, which counts failures and
 * opens AadhaarOptionDialog when the server sends a message or the count reaches the limit.
 */
package alritra;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.analytics5.ElementType;

import app.api.ApiException;

import app.base.BaseTrackedFragment;
import app.base.StatusListener;

import co.dorrevia.core.data.model.AadhaarCaptchaDetails;
import co.dorrevia.core.data.model.AadhaarCaptchaFieldError;
import co.dorrevia.core.data.model.AadhaarCaptchaOtpDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import databinding.FragmentAadharCaptchaBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import res.R;

import resource.Result;

import kotlin.Lazy;
import kotlin.Unit;

import analytics.ui.UiEventTracker;

/**
 * Runs the captcha step of Aadhaar eKYC. The host activity must implement AlriTraListener. The
 * server session id from the captcha response is needed before any verification is sent.
 */
public final class AadhaarCaptchaFragment extends HiltFragment2 implements StatusListener {
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(AadhaarCaptchaFragment.class, "binding", "getBinding()Lco/dorrevia/core/databinding/FragmentAadharCaptchaBinding;", 0))};
  public static final Companion Companion = new Companion(null);
  /**
   * getBinding reads the binding through this delegate, using ViewBinder.INSTANCE as the bind
   * function and $$delegatedProperties[0] as the property reference.
   */
  private final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, ViewBinder.INSTANCE);
  /**
   * Holds the dialog most recently created by showRetryDialog and is replaced on each call.
   */
  private AadhaarOptionDialog optionDialog;
  /**
   * Empty until the first submit. submitVerification then sets it to the field text with spaces
   * removed, and it is forwarded to the listener when verification succeeds.
   */
  private String aadhaarNumber = "";
  /**
   * Null until a captcha response with success TRUE arrives. Every such response overwrites it,
   * refreshes included, and submitVerification sends nothing while it is null.
   */
  private String sessionId;
  /**
   * Re-entrancy flag for the text watcher. It is true only while the formatter edits the Editable,
   * so the formatter's own edits are not formatted again.
   */
  private boolean ignoreTextChange;
  /**
   * Scopes the view model to this fragment's own store, because FragmentProvider returns this
   * fragment, and creates it with the fragment's default creation extras on first access.
   */
  private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AadhaarCaptchaViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), () -> getDefaultViewModelCreationExtras(), null);
  /**
   * Assigned in onAttach from the host context and null before that.
   */
  private AlriTraListener listener;
  /**
   * Counts failed verifications. It is reset to 0 only when a server message opens the dialog.
   */
  private int failureCount;

  public AadhaarCaptchaFragment() {
    super(R.layout.fragment_aadhar_captcha);
  }

  /**
   * Stops at attach if the host does not implement AlriTraListener, so the cast below cannot fail
   * and the later onOtpRequested and closeWithDefaults calls have a receiver.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!(context instanceof AlriTraListener)) {
      throw new RuntimeException(context + " must implement AlriTraListener");
    }
    listener = (AlriTraListener) context;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = getActivity();
    // The toolbar is set up only when the host is an AppCompatActivity; any other host keeps its
    // own action bar.
    AppCompatActivity appActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    if (appActivity != null) {
      WindowStyleKt.setLightStatusBar(appActivity);
      appActivity.setSupportActionBar(getBinding().toolbar);
      ActionBar actionBar = appActivity.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }
      ActionBar actionBar2 = appActivity.getSupportActionBar();
      if (actionBar2 != null) {
        // requireArguments throws if the fragment has no arguments, whereas the description and
        // Aadhaar reads below fall back to null.
        actionBar2.setTitle(requireArguments().getString("extra_title"));
      }
    }
    getBinding().descriptionText.setText(getArguments() == null ? null : getArguments().getString("extra_description"));
    getBinding().aadhaarField.setText(CurrencyFormatter.groupEveryFour(getArguments() != null ? getArguments().getString("extra_aadhaar") : null));
    ImageView refreshButton = getBinding().captchaRefreshButton;
    // Refresh asks for a new captcha and logs the click. The new result reaches the screen through
    // observeCaptchaState, not through this handler.
    ViewExtensionsKt.setSafeClickListener(refreshButton, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        getViewModel().fetchCaptcha();
        getAnalyticsHelper2().getUiEventTracker().trackElementClick(screenName(), "captcha_refresh", ElementType.BUTTON);
        return Unit.INSTANCE;
      }
    }, 1000L);
    // Initial captcha request. Its Empty, Success and Failure states are handled by the observer
    // registered on the next line.
    getViewModel().fetchCaptcha();
    observeCaptchaState();
    MaterialButton verifyButton = getBinding().verifyButton;
    // The click is tracked even when submitVerification stops at a validation error.
    ViewExtensionsKt.setSafeClickListener(verifyButton, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        submitVerification();
        getAnalyticsHelper2().getUiEventTracker().trackElementClick(screenName(), "verify_button", ElementType.BUTTON);
        return Unit.INSTANCE;
      }
    }, 1000L);
    // getTextView may return null, so each listener below is attached only when the field exposes
    // its text view.
    TextView aadhaarText = getBinding().aadhaarField.getTextView();
    if (aadhaarText != null) {
      aadhaarText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Guard against re-entering while the formatter edits the text
          if (s != null && !ignoreTextChange && s.length() < 12) {
            // Only text shorter than 12 characters reaches the formatter. For example, 11
            // characters are formatted and 12 are left as they are.
            ignoreTextChange = true;
            CurrencyFormatter.groupEveryFive(s);
            ignoreTextChange = false;
          }
        }
      });
    }
    View aadhaarFocusView = getBinding().aadhaarField.getTextView();
    if (aadhaarFocusView != null) {
      // The event fires each time the field gains focus, not once per screen.
      aadhaarFocusView.setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          getEventTracker2().track(EventAction.ENTERED, screenName(), "aadhaar");
        }
      });
    }
    View captchaFocusView = getBinding().captchaField.getTextView();
    if (captchaFocusView != null) {
      captchaFocusView.setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          getEventTracker2().track(EventAction.ENTERED, screenName(), "captcha");
        }
      });
    }
    observeOtpState();
  }

  /**
   * The first call creates the view model, or fetches it from this fragment's store.
   */
  private AadhaarCaptchaViewModel getViewModel() {
    return (AadhaarCaptchaViewModel) viewModelDelegate.getValue();
  }

  private void observeCaptchaState() {
    // Empty shows progress. Success hides it and applies the details. Failure hides it and shows
    // the ApiException message, or the generic message for any other error, under the captcha
    // field.
    getViewModel().getCaptchaLiveData().observe(getViewLifecycleOwner(), result -> {
      if (result instanceof Result.Empty) {
        // Mask 3 marks the first two parameters as defaulted, so the null and false passed here
        // are replaced by their defaults.
        BaseTrackedFragment.showProgress$default(this, null, false, 3, null);
      } else if (result instanceof Result.Success) {
        hideProgress();
        handleCaptchaDetails((AadhaarCaptchaDetails) ((Result.Success) result).getData());
      } else if (result instanceof Result.Failure) {
        hideProgress();
        Result.Failure error = (Result.Failure) result;
        if (error.getThrowable() instanceof ApiException) {
          showCaptchaError(error.getThrowable().getLocalizedMessage());
        } else {
          showCaptchaError(getString(R.string.generic_error_message));
        }
      }
    });
  }

  private void observeOtpState() {
    // A Success with success equal to TRUE goes to the listener. Any other Success, including
    // success null or false, goes to handleOtpDetails. Failure messages go under the Aadhaar
    // field.
    getViewModel().getCaptchaOtpLiveData().observe(getViewLifecycleOwner(), result -> {
      if (result instanceof Result.Empty) {
        BaseTrackedFragment.showProgress$default(this, null, false, 3, null);
      } else if (result instanceof Result.Success) {
        hideProgress();
        Result.Success success = (Result.Success) result;
        if (Intrinsics.areEqual(((AadhaarCaptchaOtpDetails) success.getData()).getSuccess(), Boolean.TRUE)) {
          // If sessionId or listener is null, nothing is forwarded.
          if (sessionId != null && listener != null) {
            listener.onOtpRequested(sessionId, aadhaarNumber);
          }
        } else {
          handleOtpDetails((AadhaarCaptchaOtpDetails) success.getData());
        }
      } else if (result instanceof Result.Failure) {
        hideProgress();
        Result.Failure error = (Result.Failure) result;
        if (error.getThrowable() instanceof ApiException) {
          showAadhaarError(error.getThrowable().getLocalizedMessage());
        } else {
          showAadhaarError(getString(R.string.generic_error_message));
        }
      }
    });
  }

  /**
   * Called at the start of each submit, so errors from an earlier attempt do not stay on screen.
   */
  private void hideErrors() {
    getBinding().aadhaarErrorText.setVisibility(View.GONE);
    getBinding().captchaErrorText.setVisibility(View.GONE);
  }

  /**
   * Shows the message under the Aadhaar field and reports it as a viewed error to both the event
   * tracker and the UI tracker.
   */
  private void showAadhaarError(String message) {
    getBinding().aadhaarErrorText.setVisibility(View.VISIBLE);
    getBinding().aadhaarErrorText.setText(message);
    getEventTracker2().track(EventAction.VIEWED_ERROR, screenName(), message);
    getAnalyticsHelper2().getUiEventTracker().trackScreenWithProps(screenName(), message);
  }

  /**
   * Same reporting as showAadhaarError, but for the captcha label.
   */
  private void showCaptchaError(String message) {
    getBinding().captchaErrorText.setVisibility(View.VISIBLE);
    getBinding().captchaErrorText.setText(message);
    getEventTracker2().track(EventAction.VIEWED_ERROR, screenName(), message);
    getAnalyticsHelper2().getUiEventTracker().trackScreenWithProps(screenName(), message);
  }

  /**
   * Applies a captcha response. If success is TRUE, it stores sessionId and shows the captcha
   * image and field only when showCaptcha is TRUE. Any other success value is handled as a failure
   * response.
   */
  private void handleCaptchaDetails(AadhaarCaptchaDetails data) {
    if (Intrinsics.areEqual(data.getSuccess(), Boolean.TRUE)) {
      sessionId = data.getSessionId();
      if (Intrinsics.areEqual(data.getShowCaptcha(), Boolean.TRUE)) {
        getBinding().captchaImageLayout.setVisibility(View.VISIBLE);
        getBinding().captchaField.setVisibility(View.VISIBLE);
        getBinding().captchaImage.setImageBitmap(data.getCaptchaBitmap());
      } else {
        getBinding().captchaImageLayout.setVisibility(View.GONE);
        getBinding().captchaField.setVisibility(View.GONE);
      }
      // Runs in both branches, so the field holds the response's captchaText even when it is
      // hidden, and submitVerification reads that value.
      getBinding().captchaField.setText(data.getCaptchaText());
    } else {
      handleOtpDetails(data);
    }
  }

  /**
   * Handles a response whose success is not TRUE. A non-empty message resets the count and opens
   * the dialog. Otherwise the failure is counted, a new captcha is fetched if refreshCaptcha is
   * TRUE, field errors go to their labels, and reaching failureLimit opens the dialog. Example:
   * with limit 3, the third counted failure opens the dialog showing the count 3.
   */
  private void handleOtpDetails(AadhaarCaptchaOtpDetails details) {
    // A server message ends the attempt and offers the option dialog right away
    if (!(details.getMessage() == null || details.getMessage().length() == 0)) {
      failureCount = 0;
      if (details.getMessage() != null) {
        showRetryDialog(details.getAllowRetry(), details.getMessage());
      }
      return;
    }

    // Only an explicit FALSE skips the count; null and TRUE both increment it.
    if (!Intrinsics.areEqual(details.getCountFailure(), Boolean.FALSE)) {
      failureCount++;
    }
    if (Intrinsics.areEqual(details.getRefreshCaptcha(), Boolean.TRUE)) {
      getViewModel().fetchCaptcha();
    }
    AadhaarCaptchaFieldError errors = details.getDetails();
    if (errors != null) {
      if (errors.getAadhaar() != null) {
        showAadhaarError(errors.getAadhaar());
      }
      if (errors.getCaptchaText() != null) {
        showCaptchaError(errors.getCaptchaText());
      }
    }

    // A null failureLimit means 3. Because the check is >= and the count is not reset here, each
    // later failure also opens the dialog; with limit 2, failures 2, 3 and onward each show it.
    int max = details.getFailureLimit() == null ? 3 : details.getFailureLimit();
    if (failureCount >= max) {
      showRetryDialog(details.getAllowRetry(), getString(R.string.aadhaar_captcha_failed_message, failureCount));
    }
  }

  /**
   * Uses extra_title, or the default eKYC title when it is missing, and treats a null allowRetry
   * as true. Mask 8 leaves shouldHideClose at its default of false.
   */
  private void showRetryDialog(Boolean allowRetry, String message) {
    String title = getArguments() == null ? null : getArguments().getString("extra_title");
    if (title == null) {
      title = getString(R.string.aadhaar_ekyc_title);
    }
    optionDialog = AadhaarOptionDialog.Companion.newInstance$default(AadhaarOptionDialog.Companion, title, message, allowRetry == null || allowRetry, false, 8, null);
    // Shown through the child fragment manager, tagged with the dialog's simple class name.
    optionDialog.show(getChildFragmentManager(), AadhaarOptionDialog.class.getSimpleName());
  }

  /**
   * Only closeOnDismiss false closes the flow through the listener. message is not used, and true
   * does nothing here.
   */
  @Override
  public void onStatus(String message, boolean closeOnDismiss) {
    if (!closeOnDismiss) {
      if (listener != null) {
        AlriTraListener.DefaultImpls.closeWithDefaults(listener, false, 1, null);
      }
    }
  }

  /**
   * Checks, in order, for an empty number, a length other than 12 and an empty captcha; the first
   * failure shows its message and returns. Example: "1234 5678 9012" strips to 12 characters and
   * passes, while "1234 5678" strips to 8 and shows the invalid message.
   */
  private void submitVerification() {
    hideErrors();
    // The field shows the number in groups, so strip the spaces before validating
    String text = getBinding().aadhaarField.getText();
    aadhaarNumber = text == null ? "" : StringsKt.replace(text, " ", "", false);

    if (aadhaarNumber.length() == 0) {
      showAadhaarError(getString(R.string.aadhaar_captcha_empty_message));
      return;
    }

    // Only the length is checked here, not whether the characters are digits.
    if (aadhaarNumber.length() != 12) {
      showAadhaarError(getString(R.string.aadhaar_invalid_message));
      return;
    }

    String captchaText = getBinding().captchaField.getText();
    if (captchaText == null || captchaText.length() == 0) {
      showCaptchaError(getString(R.string.aadhaar_captcha_empty_message));
      return;
    }

    // Without a sessionId the submit stops here after passing validation, with no message.
    if (sessionId != null) {
      getViewModel().verifyAadhaarAndCaptcha(sessionId, getBinding().captchaField.getText(), aadhaarNumber);
    }
  }

  public final FragmentAadharCaptchaBinding getBinding() {
    return (FragmentAadharCaptchaBinding) binding.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Used as the screen source for every event this fragment tracks.
   */
  @Override
  public String screenName() {
    return "enter_aadhaar_captcha";
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Companion() {
    }

    /**
     * These keys match the reads in onViewCreated and showRetryDialog, so a key changed here must
     * be changed there too.
     */
    public Bundle createArguments(String title, String description, String aadhaarNumber) {
      Bundle bundle = new Bundle();
      bundle.putString("extra_title", title);
      bundle.putString("extra_description", description);
      bundle.putString("extra_aadhaar", aadhaarNumber);
      return bundle;
    }
  }
}
