/*
 * Shows the intro screen before a photo ID upload, built from a PrimerDetails read as JSON from
 * the "primer_detail" argument. onAttach injects fields through HiltFragmentBase and takes the
 * host as the listener. onCreateView inflates the binding, parses the primer and sets up the
 * toolbar if asked. onViewCreated fills texts, image and click handlers from the primer, and
 * onStart and onResume send analytics events. Continue calls the listener and skip presses back;
 * onDestroyView and onDetach clear the binding and the listener.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.ui.binding2.DetailScreenBinding;

import analytics2.AnalyticsKt;
import analytics2.AppEvent;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PrimerDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.response.IdentityDocumentResponse;
import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Introductory screen shown before the photo ID upload.
 *
 * The texts, image and labels displayed by the fragment are taken from the {@link PrimerDetails}
 * passed in its arguments.
 *
 * Behaviour:
 * - Continue: notifies the hosting activity.
 * - Skip: goes back.
 */
public final class IdentityOverviewFragment extends HiltFragmentBase implements Selectable {
  private DetailScreenBinding binding;
  /**
   * These public fields are expected to be set by the injection that runs in onAttach; the getters
   * below throw if a field is still null.
   */
  public AccountStore sharedPreferences;
  private IdentityOverviewFragmentListener listener;
  private PrimerDetails primerDetail;
  private boolean showToolbar;
  private RequestManager requestManager;
  public AnalyticsHelper analyticsHelper;
  public EventTracker eventTracker;
  public Gson gson;

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // super runs injection first, so injected fields such as gson are ready before onCreateView
    // reads them.
    super.onAttach(context);
    // Rejecting a host that does not implement the listener means the continue handler can rely on
    // listener while the fragment is attached.
    if (!(context instanceof IdentityOverviewFragmentListener)) {
      throw new RuntimeException(context + " must implement IdentityOverviewFragmentListener");
    }
    this.listener = (IdentityOverviewFragmentListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    binding = DetailScreenBinding.inflate(inflater, container, false);

    // requireArguments throws when the fragment has no arguments; a missing "show_toolbar" entry
    // means the toolbar stays hidden.
    showToolbar = requireArguments().getBoolean("show_toolbar", false);

    PrimerDetails primerToRender = GsonHelper.getFromBundle(getGson(), getArguments(), "primer_detail", PrimerDetails.class);
    // Fails here when the primer argument is absent or does not parse, so later methods read
    // primerDetail without null checks.
    Intrinsics.checkNotNullExpressionValue(primerToRender, "getJsonExtra(\n          \u2026ils::class.java\n        )");
    primerDetail = primerToRender;

    if (showToolbar) {
      getBinding().toolbar.setVisibility(View.VISIBLE);

      AppCompatActivity activity = null;

      // Toolbar wiring runs only for an AppCompatActivity host. Any other host still gets a
      // visible toolbar, but no action bar is set.
      if (getActivity() instanceof AppCompatActivity) {
        activity = (AppCompatActivity) getActivity();
      }

      if (activity != null) {
        WindowStyleKt.setLightStatusBar(activity);
        activity.setSupportActionBar(getBinding().toolbar);

        // Set a toolbar title and show back-button.
        if (activity.getSupportActionBar() != null) {
          activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (activity.getSupportActionBar() != null) {
          activity.getSupportActionBar().setTitle(primerDetail.getToolbarLabel());
        }
      }
    } else {
      getBinding().toolbar.setVisibility(View.GONE);
    }

    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Reverses the light status bar from onCreateView, and only when the toolbar setup was
    // requested.
    if (showToolbar && getActivity() != null) {
      WindowStyleKt.toggleLightStatusBar((AppCompatActivity) requireActivity());
    }

    // After this, getBinding returns null until the next onCreateView inflates a new binding.
    binding = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The view goes to both trackers only when the primer names a screen; a null name sends
    // nothing.
    String screenName = primerDetail.getScreenName();

    if (screenName != null) {
      getEventTracker().track(EventAction.VIEWED, screenName);

      getAnalyticsHelper().getAccountEvents().trackScreenView(screenName);
    }
  }

  @Override
  public boolean isSelected() {
    return true;
  }

  @Override
  public int getSelectedIndex2() {
    return R.string.identity_overview_title;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Any failure while reading the account or identity data is reported and swallowed, so it does
    // not stop the screen from starting.
    try {
      LendingAccountDetails lendingAccountDetails = getSharedPreferences().getLendingAccountDetails();

      if (lendingAccountDetails != null) {
        IdentityDocumentResponse identityDoc = LendingAccountDetailsUtils.identityDocumentInfo(
          lendingAccountDetails,
          getGson()
        );

        // Fires only for exactly one identity. A list of two, an empty list or a null list sends
        // no event.
        if (identityDoc != null && identityDoc.getIdentities() != null && identityDoc.getIdentities().size() == 1) {
          getAnalyticsHelper().getDeviceEvents().track(AppEvent.KYC_VERIFICATION_INITIATED);
        }
      }
    } catch (Exception e) {
      ErrorReporter.reportError(e);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);

    requestManager = Glide.with(this);
    Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");

    // Set screen values from the details DTO.
    getBinding().labelText.setText(primerDetail.getDescription());

    SpannableStringBuilder subtitleText = new SpannableStringBuilder();
    // Each id type adds a link-coloured header, a newline, a secondary-coloured subheader and a
    // blank line, so entries are separated by one empty line.
    for (PrimerDetails.UploadInfo uploadInfo : primerDetail.getIdTypes()) {
      int start = subtitleText.length();
      subtitleText.append(uploadInfo.getHeader());
      int end = start + uploadInfo.getHeader().length();

      CurrencyFormatter.applyLinkColorSpan(getContext(), subtitleText, start, end, R.color.link);
      subtitleText.append("\n");

      // Add the secondary text below the header.
      subtitleText.append(uploadInfo.getSubHeader());
      // The subheader span is measured back from the end. For example, a header "Passport" spans 0
      // to 8 and the newline makes the length 9. A 5-character subheader then gives end 14 and
      // start 9, and the blank line puts the next header's start at 16.
      end = subtitleText.length();
      start = end - uploadInfo.getSubHeader().length();

      CurrencyFormatter.applyLinkColorSpan(getContext(), subtitleText, start, end, R.color.secondary_text);
      subtitleText.append("\n\n");
    }

    getBinding().subtitleText.setText(subtitleText);

    getBinding().actionButton.setOnClickListener((View v) -> {onContinueClicked(IdentityOverviewFragment.this, v);});
    // Glide runs only when an image is given; otherwise the icon keeps whatever the layout sets.
    if (primerDetail.getImage() != null) {
      requestManager
          .load(primerDetail.getImage())
          .placeholder(R.drawable.placeholder)
          .into(getBinding().iconImage);
    }

    // The skip text is shown only when the primer allows skipping, so its click handler is
    // reachable only then.
    getBinding().captionText.setVisibility(primerDetail.getShowSkip() ? View.VISIBLE : View.GONE);
    getBinding().captionText.setOnClickListener((View v) -> {onBackClicked(IdentityOverviewFragment.this, v);});
    // A null or empty footer label hides the footer view entirely instead of showing blank text.
    if (primerDetail.getFooterLabel() == null || primerDetail.getFooterLabel().isEmpty()) {
      getBinding().valueText.setVisibility(View.GONE);
    } else {
      getBinding().valueText.setVisibility(View.VISIBLE);
      getBinding().valueText.setText(primerDetail.getFooterLabel());
    }

    // The button keeps its layout text unless the primer supplies a non-empty label.
    if (!(primerDetail.getButtonLabel() == null || primerDetail.getButtonLabel().isEmpty())) {
      getBinding().actionButton.setText(primerDetail.getButtonLabel());
    }
  }

  private DetailScreenBinding getBinding() {
    return binding;
  }

  /**
   * OnClick handler for the continue button.
   */
  private static final void onContinueClicked(IdentityOverviewFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // listener is set in onAttach and cleared in onDetach, so this call expects clicks only while
    // the fragment is attached.
    this$0.listener.onContinue();
  }

  /**
   * OnClick handler for the skip text.
   */
  private static final void onBackClicked(IdentityOverviewFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Skip goes through the activity's back handling rather than the listener.
    this$0.requireActivity().onBackPressed();
  }

  public final AnalyticsHelper getAnalyticsHelper() {
    // Throws Kotlin's UninitializedPropertyAccessException naming the field when injection has not
    // filled it; the return null that follows is never reached. The getters below work the same
    // way.
    AnalyticsHelper analyticsHelper = this.analyticsHelper;

    if (analyticsHelper != null) {
      return analyticsHelper;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
      return null;
    }
  }

  public final EventTracker getEventTracker() {
    EventTracker eventTracker = this.eventTracker;

    if (eventTracker != null) {
      return eventTracker;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
      return null;
    }
  }

  public final Gson getGson() {
    Gson gson = this.gson;

    if (gson  != null) {
      return gson;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("gson");
      return null;
    }
  }

  public final AccountStore getSharedPreferences() {
    AccountStore accountStore = sharedPreferences;

    if (accountStore != null) {
      return accountStore;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      return null;
    }
  }

  public interface IdentityOverviewFragmentListener {
    void onContinue();
  }
}
