/*
 * Compose lambda that wraps the reward banner in the app theme before drawing it. It takes the
 * current Android context from the composition and applies the banner style through a
 * ContextThemeWrapper. It then passes AppTheme a composable that runs RewardBannerButton with the
 * same rewards and view.
 */
package co.dorrevia.lending.ui.debit_receipt;

import com.melvavo.branch.branch_demo_android.R;
import android.view.ContextThemeWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.typography.AppThemeKt;

import androidx.compose.runtime.Composer;

import co.dorrevia.core.data.model.RepaymentRewards;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;

final class RewardBannerContent extends Lambda implements Function2 {
    final RepaymentRewards rewards;
    final DebitReceiptView view;

    public final void composeContent(Composer composer, int _changed) {
        // Same skip rule as the banner button: masked flags equal to 2 while the composer is
        // skipping leave this group untouched.
        if ((_changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context comes from LocalContext at composition time, so the banner style is
            // layered over whatever theme that context already carries.
            AppThemeKt.AppTheme(new ContextThemeWrapper(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), R.style.bannerTheme), false, false, false, false, false, (Function2) ComposableLambdaKt.composableLambda(composer, -1743369003, true, new RewardBannerButton(rewards, view)), composer, 1572872, 62);
        }
    }

    RewardBannerContent(RepaymentRewards rewards, DebitReceiptView view) {
        super(2);
        this.rewards = rewards;
        this.view = view;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        composeContent((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
