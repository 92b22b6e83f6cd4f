/*
 * Shows one of four identity verification states: no camera, upload pending, rejected, or any
 * other status. It picks the banner icon and color, header, description, button label and link
 * visibility from the camera flag set in onCreate and the status held in loanDataStore.
 * onViewCreated renders that state and wires the button, which branches on the same flag and on
 * the status that refreshUi stored. onResume registers a sync listener that onPause removes.
 * onResume also opens the identity check when stored identity data has entries without a type.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import com.melvavo.branch.branch_demo_android.api.model.Identity;
import com.melvavo.branch.branch_demo_android.api.model.Identity.Status;
import com.melvavo.branch.branch_demo_android.api.model.IdentityDocument;
import com.melvavo.branch.branch_demo_android.api.response.IdentityDocumentResponse;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BannerView.BannerColor;
import com.melvavo.branch.branch_demo_android.view.BannerView.BannerIcon;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.List;

public class IdentityVerificationFragment extends BaseFragment {

    BannerView bannerView;

    TextView descriptionTextView;

    Button multiUseButton;

    BranchLinkText bottomLinkText;

    /**
     * Set once in onCreate. When true, it overrides the identity status both for what is drawn and
     * for what the button does.
     */
    private boolean noCamera = false;
    /**
     * Written only by refreshUi, and only on the camera path, so it stays null on devices without
     * a camera. The click handler tests noCamera first, so that null is never compared.
     */
    private Status identityStatus;

    SyncManager syncManager;
    AccountActions accountActions;

    boolean viewActive = false;

    /**
     * The listener that the last onResume registered; onPause removes it again.
     */
    private IdentitySyncListener syncListener;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = context.getPackageManager();
        // Only whether the camera feature is present is tested. The result is fixed for the
        // fragment's lifetime.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // do not have camera
            noCamera = true;
        }
    }

    @Override public boolean shouldRetainOnDestroy() {
        return true;
    }

    @Override public int getTitleResId() {
        return R.string.identity_verification_title;
    }

    @Override public String getScreenName() {
        return "verify_identity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_identity_verification;
    }

    final void refreshUi() {
        final IdentityDocumentResponse identity = loanDataStore.getIdentityDocumentResponse();

        // Tracks a view event carrying the current status before any branch runs. On the no-camera
        // path a second event follows with the camera property.
        analytics.track(EventAction.VIEWED, getScreenName(), new Property("status", identity.getIdentityStatus()));

        int headerText = R.string.identity_verification_header;
        int descriptionText;
        int buttonLabel;
        boolean linkText = true;
        BannerIcon bannerIcon;
        BannerColor bannerColor;
        if (noCamera) {
            bannerIcon = BannerIcon.TEXT_FORM;
            bannerColor = BannerColor.BLUE;

            descriptionText = R.string.identity_verification_no_camera_description;
            buttonLabel = R.string.identity_verification_no_camera_button;

            analytics.track(EventAction.VIEWED, getScreenName(), new Property("camera", "no camera"));
        } else {
            identityStatus = identity.getIdentityStatus();
            if (Status.STATUS_PENDING_UPLOAD == identityStatus) {
                bannerIcon = BannerIcon.TEXT_FORM;
                bannerColor = BannerColor.BLUE;

                descriptionText = R.string.identity_verification_description;
                buttonLabel = R.string.identity_verification_verify_identity_button;
            } else if (Status.STATUS_REJECTED == identityStatus) {
                bannerIcon = BannerIcon.EXCLAMATION;
                bannerColor = BannerColor.RED;

                headerText = R.string.identity_verification_wrong_header;
                descriptionText = R.string.identity_verification_wrong_description;
                buttonLabel = R.string.identity_verification_submit_again_button;
                linkText = false;
            } else {
                // any other status
                bannerIcon = BannerIcon.WAITING;
                bannerColor = BannerColor.BLUE;

                headerText = R.string.identity_verification_pending_header;
                descriptionText = R.string.identity_verification_pending_description;
                buttonLabel = R.string.identity_verification_manage_account_button;
                linkText = false;
            }
        }

        bannerView.setBannerIcon(bannerIcon);
        bannerView.setColor(bannerColor);
        bannerView.setHeader(getString(headerText));
        descriptionTextView.setText(descriptionText);
        multiUseButton.setText(buttonLabel);

        // adjust button layout if link text is not showing
        if (!linkText) {
            // The cast assumes the button's parent is a LinearLayout; any other parent throws
            // ClassCastException. The side margins come from edge_margin and the bottom margin
            // from default_bottom_margin.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) multiUseButton.getLayoutParams();
            lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.edge_margin),
                    0,
                    getResources().getDimensionPixelOffset(R.dimen.edge_margin),
                    getResources().getDimensionPixelOffset(R.dimen.default_bottom_margin));
            multiUseButton.setLayoutParams(lp);
        }
        // GONE removes the link from the layout, so the button's bottom margin sets the gap below
        // it.
        bottomLinkText.setVisibility(linkText ? View.VISIBLE : View.GONE);
    }

    /**
     * Scans identities in order. A null identity list returns false. An identity with a null type
     * returns true. A null document list returns false at once and ends the scan. A document with
     * a null type returns true. For [A with a type and null documents, B with a null type] the
     * result is false, because B is never reached.
     */
    final boolean needsIdentitySync() {
        final IdentityDocumentResponse identity = loanDataStore.getIdentityDocumentResponse();

        List<Identity> identities = identity.getIdentities();
        if (identities == null) {
            return false;
        }
        for (Identity i : identities) {
            if (i.getIdentityType() == null) {
                return true;
            }

            List<IdentityDocument> documents = i.getDocuments();
            if (documents == null) {
                return false;
            }
            for (IdentityDocument d : documents) {
                if (d.getDocumentType() == null) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override public void onPause() {
        viewActive = false;
        // Removes the listener registered by the latest onResume, so the manager holds no listener
        // for this fragment while it is paused.
        syncManager.removeListener(syncListener);
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // Registers a new listener, bound to this fragment, on each resume.
        // onPause removes it, so only one is registered at a time.
        syncListener = new IdentitySyncListener(this);
        syncManager.addListener(syncListener);

        // Checked on every resume, so coming back while types are still missing opens the identity
        // check again.
        if (needsIdentitySync()) {
            accountActions.openIdentityCheck(getActivity());
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewActive = true;

        // refreshUi has to run before the click handler fires, because it fills identityStatus,
        // which the handler reads.
        refreshUi();

        // Branches in this order. No camera opens chat. STATUS_PENDING_VERIFICATION opens account
        // details. Every other status, including pending upload and rejected, opens sync only when
        // SyncManager reports SYNCED, and otherwise shows the unsynced error.
        multiUseButton.setOnClickListener(view1 -> {
            if (noCamera) {
                ((MainActivity) getActivity()).showFragment(ChatFragment.class, null);
            } else if (Status.STATUS_PENDING_VERIFICATION == identityStatus) {
                ((MainActivity) getActivity()).showFragment(ViewAccountDetailsFragment.class, null);
            } else {
                if (syncManager.getState() == SyncManager.SyncState.SYNCED) {
                    accountActions.openSync(getActivity());
                } else {
                    showError(getString(R.string.identity_verification_unsynced));
                }
            }
        });

        // Opens FAQ topics at the data-secure question of the security and privacy topic, using
        // the URI that FaqType builds.
        bottomLinkText.setOnClickListener(view1 -> {
            Bundle bundle = FaqTopicsFragment.newArguments(FaqType.getFaqUri(FaqType.Topic.SECURITY_AND_PRIVACY,
                    FaqType.Question.DATA_SECURE));
            ((MainActivity) getActivity()).showFragment(FaqTopicsFragment.class, bundle);
        });
    }
}
