/*
 * Shows a promotion-code entry screen: typing a code enables the apply button, and a tap
 * lowercases the code and hands it to the presenter. showPromoResult then swaps the entry
 * container for a success card or shows an error. In onViewCreated the fragment registers itself
 * as its own text watcher and as the presenter's view. It also reads stored promotion and account
 * details from shared preferences to decide whether to show the review-bonuses link and whether to
 * render an already-applied result at once. Dialog results for two ids hide progress and then
 * re-render the stored result, open promotion history, or show the dialog's message.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.analytics5.ElementType;
import app.binding2.FragmentPromotionsBinding;
import app.presenter.PromotionAccountPresenter;

import co.dorrevia.app.ui.promotion.PromotionsActivity;
import co.dorrevia.core.data.model.PromotionAccountDetails;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.remote.event.EventAction;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;
import com.melvavo.branch.branch_demo_android.view.PromotionsView;

public class PromotionsFragment extends Hilt_PromotionsFragment implements TextWatcher {
    // Set by PromotionsFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
    PromotionsView promotionsView;

    /**
     * Set through PromotionsFragment_MembersInjector and must be set before onViewCreated, which
     * calls attachView on it without a null check.
     */
    PromotionAccountPresenter viewModel;
    /**
     * Also injected; it is used only to open promotion history after a positive dialog result.
     */
    Navigator navigator;

    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views relies
     * on being called inside that window.
     */
    private FragmentPromotionsBinding binding;

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Runs on each edit of the code field, so the apply button's state follows the text as it is
     * typed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateApplyButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPromotionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view, and it should then hold no reference
        // to the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the presenter before the click listeners are wired, so taps that
        // call into the presenter only happen after it is attached.
        viewModel.attachView(this);
        binding.promotionsApplyButton.setOnClickListener(this::onApplyClicked);
        binding.successFinishButton.setOnClickListener(this::onCloseClicked);
        binding.promotionContainer.setBackground(ContextCompat.getDrawable(requireContext(),  R.drawable.ic_promo_container_background));
        // Starts disabled because the field is empty until the watcher added next sees text.
        binding.promotionsApplyButton.setEnabled(false);
        binding.promotionsCodeEditText.getEditText().addTextChangedListener(this);

        // A null value leaves the review-bonuses link at its layout default.
        PromotionDetails promotionDetails = getSharedPreferences().getPromotionDetails();
        bindPromotionDetails(promotionDetails);

        if (getArguments() != null) {
            // When the caller says a code was already applied, the stored result is rendered at
            // once instead of waiting for a new submit.
            boolean promoApplied = getArguments().getBoolean("promo_code_applied", false);
            if (promoApplied) {
                showPromoApplied();
            }
        }

        // Skips setting the title when there is no host activity or it is closing.
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            getHostActivity().setTitle(R.string.promotions_title);
        }
    }

    private void bindPromotionDetails(PromotionDetails promotionDetails) {
        if (promotionDetails != null) {
            binding.reviewBonusesLinkView.setVisibility(View.VISIBLE);
            binding.reviewBonusesLinkView.setOnClickListener(this::onSkipClicked);
        }
    }

    private void onApplyClicked(View view) {
        submitPromoCode();
        getAnalyticsHelper().getCommonProperties().trackClick(
                screenName(),
                "applyCode",
                ElementType.BUTTON
        );
    }

    private void onCloseClicked(View view) {
        // Closes the whole host activity, not only this fragment.
        getHostActivity().finish();
    }

    private void updateApplyButton() {
        // Example: an empty or null text disables the button; "   " passes this check but trims to
        // length 0 and also disables; " AB " trims to "AB" and enables.
        if (TextUtils.isEmpty(binding.promotionsCodeEditText.getText())) {
            binding.promotionsApplyButton.setEnabled(false);
        } else {
            boolean isProceedEnabled = binding.promotionsCodeEditText.getText().trim().length() > 0;
            binding.promotionsApplyButton.setEnabled(isProceedEnabled);
        }
    }

    /**
     * Public so that other code can report an outcome, and showPromoResult also calls it with
     * stored account details. On success it hides the entry container and shows the success card;
     * on failure the entry form stays visible with the error text and error background.
     */
    public void showPromoResult(boolean successful, String message) {
        if (successful) {
            binding.promotionContainer.setVisibility(View.GONE);
            binding.successCardView.setVisibility(View.VISIBLE);
            if (getArguments() != null) {
                // The finish button is made visible only when the caller supplied a label;
                // otherwise it keeps its layout visibility.
                String finishButtonLabel = getArguments().getString("finish_button_label");
                if (finishButtonLabel != null) {
                    binding.successFinishButton.setText(finishButtonLabel);
                    binding.successFinishButton.setVisibility(View.VISIBLE);
                }
            }
            getEventTracker().track(EventAction.CHANGED, screenName(), "promo_code_applied");
        } else {
            binding.errorTextView.setText(message);
            binding.errorTextView.setVisibility(View.VISIBLE);
            // Replaces the normal background set in onViewCreated so the field is marked as
            // failed.
            binding.promotionContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_promo_code_error));
            maybeFinishActivity();
            getEventTracker().track(EventAction.CHANGED, screenName(), "promo_code_failed");
        }
    }

    private String getPromoCode() {
        // Lowercased with the default locale and not trimmed, so "SAVE10" and "save10" are
        // submitted alike but surrounding spaces are kept.
        return binding.promotionsCodeEditText.getText().toLowerCase();
    }

    private void submitPromoCode() {
        // Progress is shown before the request; onDialogResult hides it for the two dialog ids it
        // handles.
        showDefaultProgress();
        // Capacity 1 because the request carries a single option, keyed promotion_code.
        HashMap<String, Object> options = new HashMap<>(1);
        options.put("promotion_code", getPromoCode());
        viewModel.updatePromotionAccount(options);
    }

    private void maybeFinishActivity() {
        // The activity switches to its landing screen only when the presenter reports default
        // views and the host is a PromotionsActivity; in any other host nothing happens.
        if (viewModel.hasDefaultViews() && getHostActivity() instanceof PromotionsActivity)
            ((PromotionsActivity) getHostActivity()).showLanding();
    }

    private void showPromoApplied() {
        // Renders nothing when no account details are stored.
        PromotionAccountDetails promotionAccountDetails = getSharedPreferences().getPromotionAccountDetails();
        if (promotionAccountDetails != null) {
            showPromoResult(promotionAccountDetails.getSuccess(), promotionAccountDetails.getMessage());
        }
    }

    @Override
    public void onDialogResult(int dialogId, boolean positiveButton, String message) {
        super.onDialogResult(dialogId, positiveButton, message);
        // Both handled ids first hide the progress indicator; a negative button passes the
        // dialog's message to onMessage.
        if (dialogId == 2) {
            hideProgress();
            if (positiveButton) {
                // A positive result re-renders the stored promotion account outcome.
                showPromoApplied();
            } else {
                onMessage(message);
            }
        }
        if (dialogId == 101) {
            hideProgress();
            if (positiveButton) {
                // A positive result for this id opens promotion history in the host activity.
                navigator.navigateToPromotionHistory(getHostActivity());
            } else {
                onMessage(message);
            }
        }
    }

    /**
     * Reachable only when promotion details were stored, because bindPromotionDetails wires this
     * listener only in that case.
     */
    private void onSkipClicked(View view) {
        showDefaultProgress();
        viewModel.fetchBonusHistory();
    }

    @Override
    public String screenName() {
        // Used as the screen name in the analytics and event calls this fragment makes.
        return "promotions";
    }

}
