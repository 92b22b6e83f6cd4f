/*
 * Compose lambda that draws the reward banner card on a repayment receipt; the composition invokes
 * it with a Composer and change flags. It passes the reward's title and its action link to
 * SmallBannerCard, together with a RewardBannerLinkHandler bound to the receipt view that opens
 * the link.
 */
package co.dorrevia.lending.ui.debit_receipt;

import com.melvavo.branch.branch_demo_android.R;
import androidx.compose.runtime.Composer;

import app.banner.SmallBannerCard;


import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.RepaymentRewards;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RewardBannerButton extends Lambda implements Function2 {
    final RepaymentRewards rewards;
    final DebitReceiptView view;

    public final void composeButton(Composer composer, int _changed) {
        // Skips recomposing when the change flags masked with 0xb equal 2 and the composer is
        // skipping.
        if ((_changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // String.valueOf turns a null title into the text "null"; a missing action gives a
            // null link.
            String title = String.valueOf(rewards.getTitle());
            ButtonAction action = rewards.getAction();
            SmallBannerCard.showBanner(R.drawable.iconRes, title, action == null ? null : action.getLink(), new RewardBannerLinkHandler(view), composer, 0, 0);
        }
    }

    RewardBannerButton(RepaymentRewards rewards, DebitReceiptView view) {
        super(2);
        this.rewards = rewards;
        this.view = view;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        composeButton((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
