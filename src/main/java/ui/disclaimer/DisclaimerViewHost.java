/*
 * Puts a disclaimer card into a ComposeView. setDisclaimerContent sets composable content that
 * wraps the card in AppTheme, built on the local context themed with R.style.appTheme. It passes
 * the disclaimer, action text and click callback to DisclaimerCardKt.showDisclaimerCard at full
 * width. The host holds no state and is reached through instance.
 */
package ui.disclaimer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import android.view.ContextThemeWrapper;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.typography.AppThemeKt;
import components.DisclaimerCardKt;

import com.melvavo.branch.branch_demo_android.R;

public final class DisclaimerViewHost {
    /**
     * The private constructor leaves this field as the only instance.
     */
    public static final DisclaimerViewHost instance = new DisclaimerViewHost();

    private DisclaimerViewHost() {}

    public final void setDisclaimerContent(ComposeView activity, String disclaimer, String action, final Function0<Unit> onClick) {
        activity.setContent((Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985530370, true, new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                // (changed & 0xB) ^ 0x2 is zero only when bit 0 is clear and bit 1 is set, meaning
                // the lambda was told nothing changed; if skipping is allowed, the existing
                // content is kept.
                if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final Composer composerFinal = composer;
                // The local context is wrapped in R.style.appTheme so MdcTheme reads colors and
                // type from that theme.
                AppThemeKt.AppTheme(new ContextThemeWrapper(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), R.style.appTheme), false, false, false, false, false, (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambda(composer, -819893813, true, new Function2() {
                    @Override
                    public Object invoke(Object o, Object o1) {
                        Composer composer = (Composer) o;
                        int changed = ((Number) o1).intValue();
                        if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            final Composer composerFinal = composer;
                            // actionEnabled is passed as false with defaultMask 8, the bit that
                            // DisclaimerCard.showDisclaimerCard treats as defaulting
                            // actionEnabled; changed 0x6 fills the first argument's slot, which
                            // that method reads as a static modifier.
                            DisclaimerCardKt.showDisclaimerCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), disclaimer, action, false, onClick, composerFinal, 0x6, 8);
                        }
                        return Unit.INSTANCE;
                    }
                }), composerFinal, 1572872, 62);
                return Unit.INSTANCE;
            }
        }));
    }
}
