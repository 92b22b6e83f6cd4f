/*
 * Shows one debit card, passed in as JSON, and lets the user switch its auto-debit on or off. A
 * toggle shows progress, records analytics and calls DebitCardPresenter.updateAutoDebit. The
 * outcome comes back to onDialogResult with result code 3. On success the updated card is kept,
 * and an explanation dialog appears if auto-debit was just turned off. On failure the switch is
 * moved back without triggering another update, and the error is shown.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.base.StatusListener;
import app.ui.binding2.AutoDebitBinding;
import app.dialog2.MessageDialogFragment;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;


public class EditDebitCardActivity extends BaseEditDebitCardActivity implements StatusListener {
    // Set by EditDebitCardActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
    Toolbar toolbar;
    TextView cardNumberValueTextView;
    AutoDebitView autoDebitView;

    /**
     * The card is stored as JSON under the same key that populateCard reads.
     */
    public static Intent createIntent(Context context, Gson gson, DebitCard debitCard) {
        Intent intent = new Intent(context, EditDebitCardActivity.class);
        GsonHelper.putToIntent(intent, gson, "extra_debit_card", debitCard);
        return intent;
    }

    private AutoDebitBinding binding;
    DebitCardPresenter presenter;
    private DebitCard debitCard;
    /**
     * Set while the auto-debit dialog is showing, so a second one is not stacked on top; onStatus
     * clears it.
     */
    private MessageDialogFragment autoDebitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AutoDebitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowStyleKt.setLightStatusBar(this);

        setupToolbar();
        // populateCard runs before the listener is attached on the last line of onCreate. Setting
        // the switch's initial state therefore cannot fire onToggled and send an update.
        populateCard();

        presenter.attachView(this);

        binding.autoDebitView.setListener(autoDebitListener);
    }

    @Override
    public String screenName() {
        return "edit_debit_card";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onReset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.edit_debit_card_title);
    }

    private void populateCard() {
        // The intent must carry a card under this key; the fields below are read from it without a
        // null check.
        debitCard = GsonHelper.getFromIntentDefault(getIntent(), "extra_debit_card", DebitCard.class);
        binding.subtitle.setText(debitCard.getAccountType());
        binding.title.setText(debitCard.getCardWithDotsAndSpaces());

        // Passing false makes the message swap instant if setting the switch changes its checked
        // state.
        binding.autoDebitView.setState(debitCard.isAutoDebitEnabled() ? SproutAutoDebitView.AutoDebitState.ON : SproutAutoDebitView.AutoDebitState.OFF, false);
        // Makes the view's footer visible.
        binding.autoDebitView.showProgress();
    }

    private void showAutoDebitDialog() {
        // Returns early while a dialog is already tracked, so repeated turn-offs show at most one
        // dialog at a time.
        if (autoDebitDialog != null) return;

        autoDebitDialog = SproutAutoDebitView.createDialog(getApplicationContext());
        autoDebitDialog.show(getSupportFragmentManager(), MessageDialogFragment.class.getName());
    }

    private final SproutAutoDebitView.AutoDebitListener autoDebitListener = new SproutAutoDebitView.AutoDebitListener() {
        @Override
        public void onToggled(boolean on) {
            showDefaultProgress();
            String state = on ? "on" : "off";
            analyticsHelper.getTracker().trackToggle(
                    screenName(),
                    "auto_debit",
                    state,
                    PropertyMapper.createPropertyMap("on", String.valueOf(on))
            );
            // The view has already flipped the switch; if the update fails, onDialogResult moves
            // it back.
            presenter.updateAutoDebit(debitCard.getId(), on);
        }

        @Override
        public void onLearnMoreClicked() {
           analyticsHelper.getTracker().trackClick(screenName(), "auto_debit_learn_more", ElementType.LAYOUT);
           Intent intent = FaqTopicActivity.createIntent(EditDebitCardActivity.this, FaqType.Topic.REPAYMENT, FaqType.Question.AUTO_DEBIT);
           startActivity(intent);
        }
    };

    /// StatusListener
    @Override
    public void onStatus(String key, boolean wasShown) {
        // The dialog reference is dropped on any status callback whatever the key, which lets the
        // next turn-off show a new dialog.
        autoDebitDialog = null;
    }

    @Override
    public void onDialogResult(int resultCode, boolean success, String errorMessage) {
        super.onDialogResult(resultCode, success, errorMessage);

        // Progress is hidden for every result code before the code is checked.
        hideProgress();
        switch (resultCode) {
            // Auto debit updated
            case 3: {
                if (success) {
                    // Save debit card
                    debitCard = presenter.getDebitCard();

                    // Show dialog when auto debit was turned off
                    if (!binding.autoDebitView.isChecked()) {
                        // The switch already shows the new value, so unchecked here means the user
                        // has just turned auto-debit off.
                        showAutoDebitDialog();
                    }
                } else {
                    // Removing the listener is needed because setState's setChecked fires the
                    // view's change callback, which would otherwise call onToggled and send
                    // another update.
                    binding.autoDebitView.setListener(null);

                    // Change switch back _without calling_ listener
                    binding.autoDebitView.setState(
                            binding.autoDebitView.isChecked() ? SproutAutoDebitView.AutoDebitState.OFF : SproutAutoDebitView.AutoDebitState.ON,
                            false);

                    // Show error message
                    onMessage(errorMessage);

                    // The listener is reattached so later user toggles reach the presenter again.
                    binding.autoDebitView.setListener(autoDebitListener);
                }
            }
        }
    }
}
