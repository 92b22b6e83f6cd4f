/*
 * Composable that draws the alert icon at medium size, with optional tint and background colours
 * taken from the icon model.
 */
package co.dorrevia.coreui.alert;

import android.graphics.Color;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import alert.IconUiModel;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;

final class AlertIconContent extends Lambda implements Function2 {
	final IconUiModel icon;

	public final void renderIcon(Composer $composer, int $changed) {
		if(($changed & 11) != 2 || !$composer.getSkipping()) {
			// A null colour string passes null through. Otherwise Color.parseColor needs a form
			// such as #RRGGBB and throws IllegalArgumentException on anything it cannot parse.
			IconWithBackgroundKt.IconWithBackground(icon.getIcon(), IconSize.MEDIUM, null, icon.getTintColor() == null ? null :
					Color.parseColor(icon.getTintColor()), icon.getBackgroundColor() == null ? null : Color.parseColor(icon.getBackgroundColor()), $composer, 48, 4);
		} else {
			$composer.skipToGroupEnd();
		}
	}

	@Override
	public Object invoke(Object arg1, Object arg2) {
		renderIcon((Composer)arg1, ((Number)arg2).intValue());
        return Unit.INSTANCE;
	}

	AlertIconContent(IconUiModel icon) {
		super(2);
		this.icon = icon;
	}

}
