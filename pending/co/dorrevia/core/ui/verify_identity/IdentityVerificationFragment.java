/*
 * Shows the identity verification status screen and routes the user onward from it. Each
 * updateView call reads the identity documents from the host activity extras, stores the status
 * and picks the banner, texts, button label and layout from four cases, with the camera-less case
 * ahead of every status. The click handler branches on that stored status and on the camera flag
 * set in onCreate. onResume checks the same extras for incomplete identities and enters the
 * identity flow instead of refreshing when it finds one.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.dorrevia.core.R;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.remote.response.IdentityDocumentResponse;
import co.dorrevia.core.ui.BannerView;
import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.faq.FaqTopicsFragment;
import co.dorrevia.core.ui.ScreenInterface;
import co.dorrevia.core.util.DeepLinkOpener;
import androidx.navigation.Navigator;
import co.dorrevia.core.util.Router;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IdentityVerificationFragment extends IdentityBaseFragment implements ScreenInterface {

    /**
     * Set only in onCreate, which runs before onViewCreated, so the first updateView already sees
     * it; it drives both the layout choice and the button target.
     */
    private boolean cameraMissing = false;
    private Identity.Status identityStatus;

    /**
     * Used for the FAQ link and for the redirect into the identity flow from onResume.
     */
    Navigator navigator;
    Router deepLinkRouter;

    @BindView(R.id.identity_verification_banner_view) BannerView bannerView;
    @BindView(R.id.identity_verification_description_text_view) TextView descriptionTextView;
    @BindView(R.id.identity_verification_multi_use_button) Button multiUseButton;
    @BindView(R.id.identity_verification_bottom_branch_link_text) BranchLinkText bottomLinkText;

    @Override public int getTitleResId() {
        return R.string.identity_verification_title;
    }

    private void updateView() {
        IdentityDocumentResponse identityInfo = loadIdentityDocuments();
        identityStatus = identityInfo.getIdentityStatus();

        // Fires once per updateView call, which runs from onViewCreated and again from each
        // onResume that finds no incomplete identity.
        getEventTracker().track(EventAction.VIEWED, getScreenName(), new Property("status", identityStatus));

        BannerView.Icon bannerIcon;
        BannerView.Style bannerStyle;

        int headerRes;
        int descriptionRes;
        int buttonLabelRes;

        // Also decides whether the bottom link is shown and the button keeps its default margins
        boolean showButtonAnyway = false;

        // The missing camera takes precedence: even a rejected or pending status shows the
        // no-camera text, and the button then opens customer care.
        if (cameraMissing) {
            bannerIcon = BannerView.Icon.TEXT_FORM;
            bannerStyle = BannerView.Style.BLUE;
            headerRes = R.string.identity_verification_header;
            descriptionRes = R.string.identity_verification_no_camera_description;
            buttonLabelRes = R.string.identity_verification_no_camera_button;
            showButtonAnyway = true;

            getEventTracker().track(EventAction.VIEWED, getScreenName(),
                    new Property("camera", "no camera"));

        } else if (Identity.Status.STATUS_PENDING_UPLOAD == identityStatus) {
            bannerIcon = BannerView.Icon.TEXT_FORM;
            bannerStyle = BannerView.Style.BLUE;
            headerRes = R.string.identity_verification_header;
            descriptionRes = R.string.identity_verification_description;
            buttonLabelRes = R.string.identity_verification_verify_identity_button;
            showButtonAnyway = true;
        } else if (Identity.Status.STATUS_REJECTED == identityStatus) {
            bannerIcon = BannerView.Icon.EXCLAMATION;
            bannerStyle = BannerView.Style.RED;
            headerRes = R.string.identity_verification_wrong_header;
            descriptionRes = R.string.identity_verification_wrong_description;
            buttonLabelRes = R.string.identity_verification_submit_again_button;
        } else {
            // Every other status, a null one included, lands here; a click opens the account
            // screen only for pending verification and starts verification otherwise.
            bannerIcon = BannerView.Icon.WAITING;
            bannerStyle = BannerView.Style.BLUE;
            headerRes = R.string.identity_verification_pending_header;
            descriptionRes = R.string.identity_verification_pending_description;
            buttonLabelRes = R.string.identity_verification_manage_account_button;
        }

        bannerView.setBannerIcon(bannerIcon);
        bannerView.setColor(bannerStyle);
        bannerView.setHeader(getString(headerRes));
        descriptionTextView.setText(descriptionRes);
        multiUseButton.setText(buttonLabelRes);

        if (!showButtonAnyway) {
            // The cast assumes the button's parent is a LinearLayout. Example: a rejected status
            // gives edge_margin left and right, no top margin and default_bottom_margin below.
            LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) multiUseButton.getLayoutParams();
            buttonLayoutParams.setMargins(
                    getResources().getDimensionPixelOffset(R.dimen.edge_margin),
                    0,
                    getResources().getDimensionPixelOffset(R.dimen.edge_margin),
                    getResources().getDimensionPixelOffset(R.dimen.default_bottom_margin));
            multiUseButton.setLayoutParams(buttonLayoutParams);
        }
        bottomLinkText.setVisibility(showButtonAnyway ? View.VISIBLE : View.GONE);
    }

    private IdentityDocumentResponse loadIdentityDocuments() {
        // Reads the extra stored under identity_documents_info as an IdentityDocumentResponse,
        // using gson() and a TypeToken that names the target type.
        return LendingAccountDetailsUtils.fromExtras(getHostActivity().getExtras(), gson(),
                "identity_documents_info", new TypeToken<IdentityDocumentResponse>(){});
    }

    /**
     * True when an identity has no type or holds a document without a type. A null identity list
     * returns false, and an identity with a null document list is skipped so later identities are
     * still checked.
     */
    private boolean hasIncompleteIdentity() {
        IdentityDocumentResponse identityInfo = loadIdentityDocuments();
        List<Identity> identities = identityInfo.getIdentities();

        if (identities == null) { return false; }

        for (Identity identity : identities) {
            if (identity.getIdentityType() != null) {
                List<IdentityDocument> documents = identity.getDocuments();

                if (documents == null) { continue; }

                // Returns on the first gap. Example: identity A has a type and a null document
                // list, then B has a type and one untyped document; A is skipped and B's document
                // returns true.
                for (IdentityDocument document : documents) {
                    if (document.getDocumentType() == null) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }

        return false;
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_identity_verification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateView();

        multiUseButton.setOnClickListener(v -> {
            // Same order as updateView, so a camera-less device always goes to customer care
            // whatever the status.
            if (cameraMissing) {
                DeepLinkOpener.open(requireContext(), "branch://customer-care");
            } else if (Identity.Status.STATUS_PENDING_VERIFICATION == identityStatus) {
                DeepLinkOpener.open(requireContext(), "branch://my-account");
            } else {
                // Reached for pending upload, rejected and any status other than pending
                // verification; each of these opens VerifyIdentityActivity.
                startActivity(VerifyIdentityActivity.createIntent(requireContext(), gson(), null));
            }
        });

        bottomLinkText.setOnClickListener((v) -> {
            // Opens the FAQ screen at the security-and-privacy topic and data-secure question; the
            // link is visible only in the no-camera and pending-upload cases.
            Bundle args = FaqTopicsFragment.createArguments(FaqType.getFaqUri(
                    FaqType.Topic.SECURITY_AND_PRIVACY, FaqType.Question.DATA_SECURE));
            navigator.navigate(requireActivity(), FaqTopicsFragment.class, args);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_CAMERA reports a rear-facing camera, so a device with only a front camera is
        // treated as camera-less.
        if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            cameraMissing = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked before any refresh, so an incomplete identity leaves this screen at once and
        // updateView is skipped for that resume.
        if (hasIncompleteIdentity()) {
            navigator.navigateToIdentityFlow(requireActivity());
        } else {
            updateView();
        }
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "verify_identity";
    }
}
