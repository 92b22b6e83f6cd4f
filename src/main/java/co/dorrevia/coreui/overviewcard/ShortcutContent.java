/*
 * Composable body set on the card's ComposeView: when invoked with a Composer, it wraps the
 * shortcut row in AppTheme and passes it a ShortcutItemContent built from the same model and click
 * callback.
 */
package co.dorrevia.coreui.overviewcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.shortcut.ShortcutUiModel;

import app.typography.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ShortcutContent extends Lambda implements Function2 {
    final ShortcutUiModel shortcutModel;
    final Function1<Integer, Unit> onShortcutClick;

    public final void RenderContent(Composer $composer, int $changed) {
        // By operator precedence this means ($changed & 0xb) == 2 while the composer is skipping;
        // only then is the earlier output kept and AppTheme not run again.
        if (($changed & 0xb ^ 0x2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AppThemeKt.AppTheme(null, false, false, false, false, false,
                    (Function2) ComposableLambdaKt.composableLambda(
                            $composer,
                            -819895741,
                            true,
                            new ShortcutItemContent(shortcutModel, onShortcutClick)
                    ), $composer, 1572864, 63);
        }
    }

    ShortcutContent(ShortcutUiModel shortcutUiModel, Function1<? super Integer, Unit> function1) {
        // Arity 2 matches invoke's two arguments, the Composer and the change flags.
        super(2);
        this.shortcutModel = shortcutUiModel;
        this.onShortcutClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        RenderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
