/*
 * Innermost composable in the shortcut chain: it draws ShortcutRow with the stored model and click
 * callback, or skips the group under the same test ShortcutContent uses.
 */
package co.dorrevia.coreui.overviewcard;

import androidx.compose.runtime.Composer;

import app.shortcut.ShortcutUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.shortcut.ShortcutRowKt;

final class ShortcutItemContent extends Lambda implements Function2 {
    final ShortcutUiModel shortcutModel;
    final Function1<Integer, Unit> onShortcutClick;

    public final void RenderItem(Composer $composer, int $changed) {
        if (($changed & 0xb ^ 0x2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ShortcutRowKt.ShortcutRow(this.shortcutModel, this.onShortcutClick, $composer, 0);
        }
    }

    ShortcutItemContent(ShortcutUiModel shortcutUiModel, Function1<? super Integer, Unit> function1) {
        super(2);
        this.shortcutModel = shortcutUiModel;
        this.onShortcutClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 arrives boxed as a Number and is unboxed to int; the result is always Unit.
        RenderItem((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
