/*
 * Parses the primer details from its arguments, fills the title, disclaimer, note and divider
 * texts, and labels one button per flow present in the details. The net banking button records a
 * click and opens the web flow with the details' URL and redirection string. The upload button
 * records a click and asks the view model to skip net banking. The view model's lending account
 * result drives the progress bar and the upload button's enabled state, goes home on success, and
 * shows a toast on failure.
 */
package co.dorrevia.lending.ui.branch_pro;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.model.BranchProPrimerDetails;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.OptionItem;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import lending.navigation.LendingNavigator;

import resource.Result;

/**
 * Explains Branch Pro and offers its two flows: connecting net banking in the web view, or
 * skipping it to upload documents instead. The details come as JSON in the arguments, under the
 * key LendingNavigator and TelnoNixFragment write.
 */
@AndroidEntryPoint
public final class BranchProPrimerFragment extends HiltBranchProPrimerFragmentBase {

  @Inject
  public Gson gson;

  @Inject
  public EventTracker eventTracker;

  @Inject
  public AnalyticsHelper analyticsHelper;

  @Inject
  public NavigationHandler branch1SupportUtility;

  @Inject
  public LendingNavigator lendingNavigator;

  private BranchProPrimerDetails details;

  private BranchProPrimerViewModel viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_branch_pro_primer, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // If the argument string is missing, Gson returns null and the early return below leaves the
    // layout's default texts with no listeners or observer attached.
    details = gson.fromJson(requireArguments().getString(
        "co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment.detail"), BranchProPrimerDetails.class);
    if (details == null) {
      return;
    }
    ((TextView) view.findViewById(R.id.primer_title)).setText(details.getTitle());
    ((TextView) view.findViewById(R.id.primer_disclaimer)).setText(details.getDisclaimer());
    ((TextView) view.findViewById(R.id.primer_note)).setText(details.getNote());
    ((TextView) view.findViewById(R.id.primer_divider_text)).setText(details.getDividerText());
    Button netBankingButton = view.findViewById(R.id.primer_netbanking_button);
    Button uploadButton = view.findViewById(R.id.primer_upload_button);
    ProgressBar progressBar = view.findViewById(R.id.progress_bar);
    bindOption(netBankingButton, details.getFlowNetbanking());
    bindOption(uploadButton, details.getFlowUpload());

    // ViewModelProvider(this) scopes the view model to the fragment, not to its view. Observing
    // with getViewLifecycleOwner stops delivery once the view is destroyed.
    viewModel = new ViewModelProvider(this).get(BranchProPrimerViewModel.class);
    viewModel.getLendingAccountDetails().observe(getViewLifecycleOwner(), result -> {
      // Result.Empty is treated as loading: while it is current, the bar shows and upload is
      // disabled; Success or Failure hides the bar and enables upload again. The net banking
      // button is never disabled here.
      boolean loading = result instanceof Result.Empty;
      progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
      uploadButton.setEnabled(!loading);
      if (result instanceof Result.Success) {
        lendingNavigator.navigateToHome(requireActivity());
      } else if (result instanceof Result.Failure) {
        // A failure whose throwable has no message falls back to the generic error string.
        String message = ((Result.Failure<LendingAccountDetails>) result).getThrowable().getMessage();
        Toast.makeText(requireContext(), message != null ? message : getString(R.string.generic_error_message), Toast.LENGTH_LONG).show();
      }
    });

    netBankingButton.setOnClickListener(v -> {
      eventTracker.track(EventAction.CLICKED, "branch_pro_netbanking_primer", "netbanking");
      lendingNavigator.navigateToBranchProWeb(requireContext(), details.getApplicationUrl(),
          details.getRedirectionString(), null, null, null, true);
    });
    uploadButton.setOnClickListener(v -> {
      eventTracker.track(EventAction.CLICKED, "branch_pro_netbanking_primer", "upload");
      viewModel.skipNetBankingForBranchPro();
    });
  }

  /**
   * A null option hides its button with GONE. The click listeners are still set afterwards, but a
   * GONE button cannot be tapped. A present option only supplies the button's label.
   */
  private static void bindOption(Button button, OptionItem option) {
    if (option == null) {
      button.setVisibility(View.GONE);
    } else {
      button.setText(option.getHeader());
    }
  }
}
