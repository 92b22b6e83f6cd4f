/*
 * Composable body for an alert's leading icon: it wraps AlertIconContent for the same icon inside
 * AppTheme, so the icon is drawn with the app theme applied.
 */
package co.dorrevia.coreui.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import alert.IconUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.typography.AppThemeKt;

final class AlertContent extends Lambda implements Function2 {
	final IconUiModel icon;

	AlertContent(IconUiModel icon) {
		super(2);
		this.icon = icon;
	}

	public final void render(Composer $composer, int $changed) {
		// Keeps the last output only when the change bits report no change and the composer allows
		// skipping.
		if(($changed & 11) != 2 || !$composer.getSkipping()) {
			AppThemeKt.AppTheme(null, false, false, false, false, false,
					(Function2)ComposableLambdaKt.composableLambda($composer, -819893165, true, new AlertIconContent(icon)), $composer, 1572864, 63);
		} else {
			$composer.skipToGroupEnd();
		}
	}

	@Override
	public Object invoke(Object changed, Object arg1) {
		render((Composer)changed, ((Number)arg1).intValue());
		return Unit.INSTANCE;
	}

}
