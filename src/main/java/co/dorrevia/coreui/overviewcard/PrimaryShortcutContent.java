/*
 * Composable for the first shortcut slot: it wraps PrimaryShortcutItem, with the same shortcut and
 * click callback, inside AppTheme. LargeOverviewCard sets it as the content of its first
 * ComposeView.
 */
package co.dorrevia.coreui.overviewcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.shortcut.ShortcutUiModel;

import app.typography.AppThemeKt;

final class PrimaryShortcutContent extends Lambda implements Function2 {
	final ShortcutUiModel shortcut;
	final Function1<Integer, Unit> onShortcutClick;

	PrimaryShortcutContent(ShortcutUiModel shortcut, Function1<? super Integer, Unit> onShortcutClick) {
		super(2);
		this.shortcut = shortcut;
		this.onShortcutClick = (Function1<Integer, Unit>) onShortcutClick;
	}

	public final void render(Composer $composer, int $changed) {
		// Redraws unless the change bits show nothing changed and the composer may skip.
		if(($changed & 11) != 2 || !$composer.getSkipping()) {
			AppThemeKt.AppTheme(null, false, false, false, false, false,
					(Function2)ComposableLambdaKt.composableLambda($composer, -819895430, true, new PrimaryShortcutItem(shortcut, onShortcutClick)),
					$composer, 1572864, 63);
		} else {
			$composer.skipToGroupEnd();
		}
	}

	@Override
	public Object invoke(Object arg1, Object arg2) {
		render((Composer)arg1, ((Number)arg2).intValue());
		return Unit.INSTANCE;
	}

}
