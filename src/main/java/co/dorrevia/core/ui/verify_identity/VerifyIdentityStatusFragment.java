/*
 * Shows the identity verification status screen and routes its action button. bindStatus reads an
 * IdentityDocumentResponse from the lending account details' extras and tracks the view. It then
 * picks title, body and action strings from camera availability and the identity status. onCreate
 * records whether the device has a camera. onResume sends the user to onboarding when any identity
 * is incomplete and otherwise rebinds. onViewCreated also binds and wires the clicks, so on first
 * display bindStatus runs twice and its view events are tracked twice. onActionClicked reads the
 * status stored by the last bindStatus.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.analytics5.PropertyMapper;
import app.ui.binding2.ScrollSproutBinding;

import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.remote.response.IdentityDocumentResponse;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.SyncController;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.melvavo.branch.branch_demo_android.R;

public class VerifyIdentityStatusFragment extends HiltDialogFragmentBase {

  SyncController appUtils;

    NavigationHandler supportUtility;

  private ScrollSproutBinding binding;

  /**
   * Written by bindStatus and read by onActionClicked; null when the extras hold no document
   * response.
   */
  private Identity.Status identityStatus;
  /**
   * Set once in onCreate. It takes precedence over the status both when choosing texts and when
   * handling the action click.
   */
  private boolean cameraMissing = false;

  private void bindStatus() {

    IdentityDocumentResponse identityDocumentResponse = loadIdentityDocuments();

    // Null when loadIdentityDocuments finds no "identity_documents_info" entry.
    identityStatus = identityDocumentResponse == null ? null : identityDocumentResponse.getIdentityStatus();

    getEventTracker().track(EventAction.VIEWED, screenName(), new Property("status", identityStatus));
    getAnalyticsHelper().getAccountEvents().trackScreen(screenName(), PropertyMapper.propertyOf("status", identityStatus));

    final int title;
    final int body;
    final int action;
    // True for the no-camera and pending-upload cases. It shows the FAQ link and leaves the
    // button's margins as laid out.
    boolean bcm = false;

    // Camera absence is checked first. Example: a device without a camera whose status is
    // STATUS_REJECTED gets the no-camera title and the contact-support action.
    if (cameraMissing) {

      body = R.string.verify_identity_upload_body;
      title = R.string.verify_identity_no_camera_title;
      action = R.string.verify_identity_contact_support;
      bcm = true;
      // These camera events are sent in addition to the status events above.
      getEventTracker().track(EventAction.VIEWED, screenName(), new Property("camera", "no camera"));
      getAnalyticsHelper().getAccountEvents().trackScreen(screenName(), PropertyMapper.propertyOf("camera", "no camera"));

    } else if (Identity.Status.STATUS_PENDING_UPLOAD == identityStatus) {

      body = R.string.verify_identity_upload_body;
      title = R.string.verify_identity_pending_upload_title;
      action = R.string.verify_identity_upload_action;
      bcm = true;

    } else if (Identity.Status.STATUS_REJECTED == identityStatus) {

      body = R.string.verify_identity_rejected_body;
      title = R.string.verify_identity_rejected_title;
      action = R.string.verify_identity_retry_action;

    } else { // STATUS_PENDING_VERIFICATION or unknown

      body = R.string.verify_identity_pending_body;
      title = R.string.verify_identity_pending_title;
      action = R.string.verify_identity_my_account_action;
    }

    binding.bodyText.setText(body);
    binding.titleText.setText(title);
    binding.actionButton.setText(action);

    // When the FAQ link is hidden, the button gets action_margin_horizontal on both sides and
    // action_margin_bottom below.
    if (!bcm) {
      final LinearLayout.LayoutParams params =
          (LinearLayout.LayoutParams) binding.actionButton.getLayoutParams();
      params.setMargins(getResources().getDimensionPixelOffset(R.dimen.action_margin_horizontal), 0,
          getResources().getDimensionPixelOffset(R.dimen.action_margin_horizontal),
          getResources().getDimensionPixelOffset(R.dimen.action_margin_bottom));
      binding.actionButton.setLayoutParams(params);
    }
    binding.sproutLinkView.setVisibility(bcm ? View.VISIBLE : View.GONE);
  }

  private IdentityDocumentResponse loadIdentityDocuments() {

    // The anonymous TypeToken subclass keeps the full IdentityDocumentResponse type for Gson. Both
    // callers handle a null result.
    return LendingAccountDetailsUtils.fromExtras(getSharedPreferences().getLendingAccountDetails(), gson(), "identity_documents_info",
        new TypeToken<IdentityDocumentResponse>() {
        });
  }

  private void onActionClicked(final View view) {

    // Without a camera the user is always sent to customer care. Otherwise
    // STATUS_PENDING_VERIFICATION opens the account screen, and any other status, including null,
    // restarts VerifyIdentityActivity.
    if (cameraMissing) {

      // User needs to contact support.
      DeepLinkRouter.openLink(getContext(), "branch://customer-care");
    } else {

      // User can try to re-submit their identity info or
      // wait for their identity to be verified.
      if (Identity.Status.STATUS_PENDING_VERIFICATION == identityStatus) {
        DeepLinkRouter.openLink(getContext(), "branch://my-account");
      } else {
        startActivity(VerifyIdentityActivity.createIntent(getContext(), null));
      }
    }
  }

  /**
   * Opens the FAQ at the security-and-privacy topic, on its data-secure question.
   */
  private void onFaqClicked(final View view) {

    startActivity(
        FaqTopicActivity.createIntent(getActivity(),
            FaqType.Topic.SECURITY_AND_PRIVACY,
            FaqType.Question.DATA_SECURE));
  }

  /**
   * Returns true when an identity has no type or one of its documents has no
   * document type.
   */
  private boolean hasIncompleteIdentities() {

    final var identityDetails = loadIdentityDocuments();

    final List<Identity> identities = identityDetails == null ? null : identityDetails.getIdentities();
    // A missing response or identities list counts as complete, so onResume goes on to bindStatus.
    if (identities == null) {
      return false;
    }

    for (final Identity identity : identities) {

      if (identity.getIdentityType() == null) {
        return true;
      }

      final List<IdentityDocument> documents = identity.getDocuments();
      // An identity with a null documents list is skipped, so identities after it are still
      // checked.
      if (documents == null) {
        continue;
      }

      for (final IdentityDocument document : documents) {
        if (document.getDocumentType() == null) {
          return true; // missing a document type
        }
      }
    }

    return false;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The camera check runs once per fragment creation, before any view exists.
    if (!getContext().getPackageManager().hasSystemFeature(
        PackageManager.FEATURE_CAMERA)) {
      cameraMissing = true;
    }
  }

  @Override
  public String screenName() {
    return "verify_identity";
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {

    binding = ScrollSproutBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Incomplete data sends the user to onboarding and skips binding, so the texts set in
    // onViewCreated stay on screen.
    if (hasIncompleteIdentities()) {
      supportUtility.openOnboarding(getActivity());
    } else {
      bindStatus();
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindStatus();

    binding.actionButton.setOnClickListener(view1 -> VerifyIdentityStatusFragment.this.onActionClicked(view1));
    binding.sproutLinkView.setOnClickListener(view1 -> VerifyIdentityStatusFragment.this.onFaqClicked(view1));
  }

  @Override
  public int getSelectedIndex2() {
    return R.string.verify_identity_title;
  }

  @Override
  public boolean isSelected() {
    return true;
  }
}
