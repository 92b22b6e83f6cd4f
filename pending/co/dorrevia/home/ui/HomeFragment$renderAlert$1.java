/*
 * Renders one alert in Compose: each call either skips when nothing relevant changed, or parses
 * the alert's two color strings and passes them, the header, body, icons, image and a click
 * callback bound to the fragment and alert to AlertKt.Alert.
 */
package co.dorrevia.home.ui;

import android.graphics.Color;

import alert.AlertKt;
import alert.AlertUiModel;
import alert.IconUiModel;
import alert.ImageUiModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class HomeFragment$renderAlert$1 extends Lambda implements Function2 {
    final AlertUiModel alert;
    final HomeFragment fragment;

    public final void render(Composer composer, int changed) {
        // & binds tighter than ^, so this tests (changed & 0xb) == 2; changed = 2 gives 2 & 11 =
        // 2, then 2 ^ 2 = 0, so the group is skipped only if the composer also reports skipping.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so both
            // color fields must hold valid colors.
            int backgroundColor = Color.parseColor(alert.getBackgroundColor());
            int foregroundColor = Color.parseColor(alert.getForegroundColor());
            String header = alert.getHeader();
            String body = alert.getBody();
            IconUiModel leadingIcon = alert.getLeadingIcon();
            IconUiModel trailingIcon = alert.getTrailingIcon();
            ImageUiModel image = alert.getImage();
            HomeFragment$renderAlert$1$1 onClick = new HomeFragment$renderAlert$1$1(fragment, alert);
            int iconStability = IconUiModel.STABILITY;
            AlertKt.Alert(backgroundColor, foregroundColor, null, header, body, leadingIcon, trailingIcon, image, onClick, composer,
                    iconStability << 18 | iconStability << 15 | ImageUiModel.STABILITY << 21, 4);
        }
    }

    HomeFragment$renderAlert$1(AlertUiModel alert, HomeFragment fragment) {
        super(2);
        this.alert = alert;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
