/*
 * Draws the icon chosen for BranchTopBar's navigation button, tinted with the theme's onPrimary
 * colour. BranchTopBar builds it with the icon and its own $dirty bits, and content shifts those
 * bits so Icon receives the icon's change state.
 */
package app.emailverification.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;

final class NavigationIconContent extends Lambda implements Function2 {
  /**
   * BranchTopBar builds this class only when the icon is non-null.
   */
  final ImageVector $centralButtonIcon;
  /**
   * BranchTopBar's change bits, with the icon's slot in bits 4–6.
   */
  final int $dirty;

  public final void content(Composer composer, int $changed) {
    if (($changed & 11) != 2 || !composer.getSkipping()) {
      // (dirty >> 3) & 14 moves the icon's slot from bits 4–6 down to bits 1–3, which is the first
      // slot of IconKt.Icon.
      IconKt.Icon-ww6aTOc(this.$centralButtonIcon, null, null, MaterialTheme.INSTANCE.getColors(composer, 8).getOnPrimary-0d7_KjU(), composer, ((this.$dirty >> 3) & 14) | 48, 4);
    } else {
      composer.skipToGroupEnd();
    }
  }

  NavigationIconContent(ImageVector $centralButtonIcon, int $dirty) {
    super(2);
    this.$centralButtonIcon = $centralButtonIcon;
    this.$dirty = $dirty;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
