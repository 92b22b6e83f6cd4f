/*
 * Composable that draws one shortcut row for the first slot by forwarding the shortcut model and
 * its Integer click callback to ShortcutRow.
 */
package co.dorrevia.coreui.overviewcard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.shortcut.ShortcutUiModel;

import ui.shortcut.ShortcutRowKt;

final class PrimaryShortcutItem extends Lambda implements Function2 {
	final ShortcutUiModel shortcut;
	final Function1<Integer, Unit> onShortcutClick;

	PrimaryShortcutItem(ShortcutUiModel shortcut, Function1<? super Integer, Unit> onShortcutClick) {
		super(2);
		this.shortcut = shortcut;
		this.onShortcutClick = (Function1<Integer, Unit>) onShortcutClick;
	}

	public final void renderItem(Composer $composer, int $changed) {
		// When inputs are unchanged and skipping is allowed, the previous row is kept through
		// skipToGroupEnd.
		if(($changed & 11) != 2 || !$composer.getSkipping()) {
			ShortcutRowKt.ShortcutRow(shortcut, onShortcutClick, $composer, 0);
		} else {
			$composer.skipToGroupEnd();
		}

	}

	@Override
	public Object invoke(Object arg1, Object arg2) {
		renderItem((Composer)arg1, ((Number)arg2).intValue());
		return Unit.INSTANCE;
	}

}
