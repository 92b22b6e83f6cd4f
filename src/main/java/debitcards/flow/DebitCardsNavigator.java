/*
 * Supplies the debit-card screen flow to the AlbeVelRouter base class by overriding its hooks. A
 * fixed map ties route names to fragment classes, getAlbeVelArguments turns a screen's JSON extras
 * into that fragment's Bundle, and the account store provides the serialized screen list and the
 * timeout value. attachContext starts the flow, either through the navigator in an Activity or
 * through a deep link elsewhere.
 */
package debitcards.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.account.AccountStore;
import app.base.hilt.PinEntryFragment;
import app.blockreason.BlockCardReasonFragment;
import app.debitcard.activation.DebitCardActivationFragment;
import app.debitcards.ui.PinChangeConfirmFragment;
import app.debitcards.ui.PinChangeStartFragment;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.data.model.BranchDebitCardAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.debitcards.ui.managecard.ManageCardFragment;

import com.google.gson.JsonElement;

import debitcards.request.DebitCardRequestStatusFragment;
import debitcards.request.RequestPhoneNumberOtpScreen;
import debitcards.request.StartDebitCardRequestFragment;
import debitcards.verification.DebitCardVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import albevel.AlbeVelRouter;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import androidx.core.os.BundleKt;

public final class DebitCardsNavigator extends AlbeVelRouter {
    private final AccountStore preferences;
    private final Product product;
    /**
     * Built once in the constructor and handed out as the same instance by getScreenClasses, so a
     * caller that changes it changes this router's routes.
     */
    private final HashMap<String, Class<? extends Fragment>> fragmentRoutes;

    public DebitCardsNavigator(AccountStore sharedPreferences, AlbeVelFactory albeVelNavigator) {
        super(albeVelNavigator);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(albeVelNavigator, "albeVelNavigator");
        this.preferences = sharedPreferences;
        this.product = Product.BRANCH_DEBIT_CARDS;
        // Eleven routes; the pin change start, block card start and unblock card start names all
        // map to PinChangeStartFragment, so each gets the same PIN entry bundle built from its own
        // extras.
        this.fragmentRoutes = MapsKt.hashMapOf(TuplesKt.to("branch_debit_cards_request_start", StartDebitCardRequestFragment.class), TuplesKt.to("branch_debit_cards_request_phone_number_otp", RequestPhoneNumberOtpScreen.class), TuplesKt.to("branch_debit_cards_request_status", DebitCardRequestStatusFragment.class), TuplesKt.to("branch_debit_cards_verify_card", DebitCardVerificationFragment.class), TuplesKt.to("branch_debit_cards_activate_card", DebitCardActivationFragment.class), TuplesKt.to("branch_debit_cards_manage_card", ManageCardFragment.class), TuplesKt.to("branch_debit_cards_pin_change_start", PinChangeStartFragment.class), TuplesKt.to("branch_debit_cards_pin_change_confirm", PinChangeConfirmFragment.class), TuplesKt.to("branch_debit_cards_block_card_start", PinChangeStartFragment.class), TuplesKt.to("branch_debit_cards_block_card_select_reason", BlockCardReasonFragment.class), TuplesKt.to("branch_debit_cards_unblock_card_start", PinChangeStartFragment.class));
    }

    @Override  // albevel.AlbeVelRouter
    public Bundle getAlbeVelArguments(Class<? extends Fragment> fragmentClass, AlbeVelData fragmentData, Map<String, String> additionalData) {
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(fragmentData, "fragmentData");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        Bundle arguments = null;
        // The OTP screen uses the same PIN entry bundle format as PinChangeStartFragment below.
        if(Intrinsics.areEqual(fragmentClass, RequestPhoneNumberOtpScreen.class)) {
            PinEntryFragment.Companion pinEntryCompanion = PinEntryFragment.Companion;
            Map<String, JsonElement> extras = fragmentData.getExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "fragmentData.extras");
            arguments = pinEntryCompanion.toBundle(extras);
        }
        else if(Intrinsics.areEqual(fragmentClass, DebitCardRequestStatusFragment.class)) {
            DebitCardRequestStatusFragment.Companion statusArgs = DebitCardRequestStatusFragment.Companion;
            Map<String, JsonElement> extras = fragmentData.getExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "fragmentData.extras");
            arguments = statusArgs.createArguments(extras);
        }
        else if(Intrinsics.areEqual(fragmentClass, ManageCardFragment.class)) {
            // Serializes the whole extras map into one JSON string under a single fully qualified
            // key, rather than one bundle entry per extra.
            arguments = BundleKt.bundleOf(TuplesKt.to("co.dorrevia.debitcards.ui.managecard.ManageCardFragment.extras", new com.google.gson.Gson().toJson(fragmentData.getExtras())));
        }
        else if(Intrinsics.areEqual(fragmentClass, PinChangeStartFragment.class)) {
            PinEntryFragment.Companion pinEntryCompanion = PinEntryFragment.Companion;
            Map<String, JsonElement> extras = fragmentData.getExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "fragmentData.extras");
            arguments = pinEntryCompanion.toBundle(extras);
        }
        else if(Intrinsics.areEqual(fragmentClass, PinChangeConfirmFragment.class)) {
            PinChangeConfirmFragment.PinChangeConfirmArgs confirmArgs = PinChangeConfirmFragment.Companion;
            Map<String, JsonElement> extras = fragmentData.getExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "fragmentData.extras");
            arguments = confirmArgs.buildArguments(extras);
        }
        else if(Intrinsics.areEqual(fragmentClass, BlockCardReasonFragment.class)) {
            BlockCardReasonFragment.Companion reasonArgs = BlockCardReasonFragment.Companion;
            Map<String, JsonElement> extras = fragmentData.getExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "fragmentData.extras");
            arguments = reasonArgs.createArgs(extras);
        }

        return arguments;
    }

    @Override  // albevel.AlbeVelRouter
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if(context instanceof Activity) {
            AlbeVelFactory.createProductView$default(this.getNavigator(), ((Activity)context), Product.BRANCH_DEBIT_CARDS, null, 4, null).navigate();
            return;
        }

        DeepLinkRouter.openLink(context, "branch://debit-cards/home");
    }

    @Override  // albevel.AlbeVelRouter
    public long getTimeoutMillis() {
        return this.preferences.getDebitCardTimestamp();
    }

    @Override  // albevel.AlbeVelRouter
    public Product getProduct() {
        return this.product;
    }

    @Override  // albevel.AlbeVelRouter
    public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
        return this.fragmentRoutes;
    }

    @Override  // albevel.AlbeVelRouter
    public List<AlbeVelData> getSerializedViews() {
        BranchDebitCardAccountDetails details = this.preferences.getBranchDebitCardAccountDetails();
        return details == null ? null : details.getDefaultViews();
    }
}
