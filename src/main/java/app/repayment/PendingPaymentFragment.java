/*
 * Shows the instructions for a pending repayment and lets the user copy field values, open the FAQ
 * link or cancel the repayment. showDetails reads the saved lending details, and when the last
 * transaction is pending it fills the layout from that transaction's repayment instructions;
 * otherwise it moves to the next screen. Cancelling goes through PendingPaymentPresenter, which
 * saves new details and calls showCancellationDialog. Closing that dialog reaches onStatus, which
 * navigates on. Copy buttons carry their field index as a view tag, so onClick can find the field
 * in the cached instructions.
 */
package app.repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.base.StatusListener;
import app.binding.ScrollSproutLinkPagerBinding;
import app.dialog.StyledDialogFragment;

import co.dorrevia.core.data.model.LabelAndValue;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionRepaymentInstructions;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.ui.DialogFragmentFactory;
import co.dorrevia.core.ui.widget.SproutCardItemView;
import co.dorrevia.core.util.ClipboardUtils;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class PendingPaymentFragment extends Hilt_PendingPaymentFragment implements PendingPaymentView, StatusListener, View.OnClickListener {

    /**
     * Package-private so that PendingPaymentInjections.setPresenter can assign it. Injection runs
     * in onAttach, which comes before the attachView call in onCreate.
     */
    PendingPaymentPresenter presenter;

    private ScrollSproutLinkPagerBinding binding;
    /**
     * Cached by showDetails. onClick, onFaqClicked and showCancellationDialog all read it, so it
     * must be set before any of them runs.
     */
    private TransactionRepaymentInstructions transaction;
    /**
     * Non-null while the post-cancellation dialog is up. In that state showDetails does not
     * navigate; navigation waits for onStatus.
     */
    private StyledDialogFragment cancelDialog;

    @Override
    public String screenName() {
        return "external_pending_payment";
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.pendingPaymentTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with detach in onDestroy, so the presenter holds the view for the fragment's
        // whole lifetime, not only while its view exists.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollSproutLinkPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view. showDetails returns early while it is null, so a late presenter
        // callback does nothing.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onDestroy override ends by calling showDetails, so each resume
        // re-renders from the saved account details.
        presenter.onDestroy();
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void showDetails() {
        if (binding == null) {
            return;
        }
        LendingAccountDetails lendingDetails = getSharedPreferences().getLendingAccountDetails();
        Transaction transaction = LendingAccountDetailsUtils.lastTransaction(lendingDetails, gson());
        // Only a pending last transaction is rendered. A null or non-pending one falls to the
        // navigation branch.
        if (transaction != null && transaction.getStatus() == TransactionStatus.STATUS_PENDING) {
            this.transaction = transaction.getTransactionRepaymentInstructions(gson());

            binding.titleText.setText(this.transaction.getInstructions());

            // Clearing first makes repeated showDetails calls replace the rows instead of adding
            // to them.
            binding.itemsLayout.removeAllViews();
            for (int i = 0; i < this.transaction.getFields().size(); i++) {
                LabelAndValue item = this.transaction.getFields().get(i);

                SproutCardItemView sproutCardItemView = new SproutCardItemView(getContext());
                sproutCardItemView.setLabel(item.getLabel());
                sproutCardItemView.setValue(item.getValue());
                if (item.isValueCopyable()) {
                    sproutCardItemView.getCopyImageView().setVisibility(View.VISIBLE);
                    // The tag is the field's index, for example 2 for the third row, and onClick
                    // reads fields.get(2) with it.
                    sproutCardItemView.getCopyImageView().setTag(i);
                    sproutCardItemView.getCopyImageView().setOnClickListener(this);
                }

                binding.itemsLayout.addView(sproutCardItemView, i);
            }

            if (this.transaction.getFaqLink() != null) {
                binding.secondaryLinkView.setVisibility(View.VISIBLE);
                binding.secondaryLinkView.setLabel(this.transaction.getFaqLink().getLinkText());
            } else {
                binding.secondaryLinkView.setVisibility(View.GONE);
            }

            binding.primaryLinkView.setOnClickListener(view -> onCancelClicked());
            binding.secondaryLinkView.setOnClickListener(view -> onFaqClicked());

            // The footer text is read from the details' extras under repayment_reward_text and
            // handed to setTextOrHide, which decides whether the footer is shown.
            String linkText = LendingAccountDetailsUtils.fromExtras(lendingDetails, gson(), "repayment_reward_text", new TypeToken<String>() {});
            ViewExtensionsKt.setTextOrHide(binding.footerBinding.textView, linkText, false);
        } else {
            // While the cancellation dialog is showing, navigation is left to onStatus.
            if (cancelDialog == null) {
                getNavigator().goToNextScreen(getHostActivity());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only copy icons set up in showDetails carry an Integer tag; any other click is ignored.
        if (view instanceof AppCompatImageView && view.getTag() instanceof Integer) {
            int index = (Integer) view.getTag();
            LabelAndValue item = this.transaction.getFields().get(index);

            Map<String, Object> properties = PropertyMapper.createPropertyMap("field_name", item.getLabel());
            properties.put("field_value", item.getValue());
            getAnalyticsHelper().interactions().trackInteractionWithProperties(screenName(), "copy_button", ElementType.BUTTON, properties);
            ClipboardUtils.copyTextWithFlag(getContext(), item.getLabel(), item.getValue(), true);
        }
    }

    private void onCancelClicked() {
        getAnalyticsHelper().interactions().trackInteraction(screenName(), "cancel", ElementType.LAYOUT);

        presenter.cancelRepayment();
    }

    private void onFaqClicked() {
        getAnalyticsHelper().interactions().trackInteraction(screenName(), "faq_link", ElementType.LINK);

        DeepLinkRouter.routeLink(getContext(), this.transaction.getFaqLink().getLink(), true);
    }

    @Override
    public void showCancellationDialog() {
        // If the factory returns no dialog for the transaction's post-cancellation data,
        // showDetails runs again on the details the presenter has just saved.
        cancelDialog = DialogFragmentFactory.createDialogFragment(transaction.getPostCancellationDialog());

        if (cancelDialog != null) {
            cancelDialog.setCancelable(true);
            cancelDialog.show(getChildFragmentManager(), "cancellationDialog");
        } else {
            showDetails();
        }
    }

    @Override
    public void onStatus(String tag, boolean isSuccess) {
        // Matches the tag passed to show, so any close of the cancellation dialog, whatever
        // isSuccess is, clears the guard and moves on.
        if ("cancellationDialog".equals(tag)) {
            cancelDialog = null;
            getNavigator().goToNextScreen(getHostActivity());
        }
    }
}
