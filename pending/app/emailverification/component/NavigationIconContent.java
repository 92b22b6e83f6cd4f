package app.emailverification.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;

final class NavigationIconContent extends Lambda implements Function2 {
  final w1.c_2 $centralButtonIcon;
  final int $dirty;

  /**
   * Draws the central icon tinted with the theme colour.
   */
  public final void content(Composer composer, int $changed) {
    if (($changed & 11) != 2 || !composer.t()) {
      // (dirty >> 3) & 14 moves the icon's slot from bits 4–6 down to bits 1–3, which is the first
      // slot of n0_2.b.
      n0_2.b(this.$centralButtonIcon, null, null, r0_2.a.a(composer, 8).e(), composer, ((this.$dirty >> 3) & 14) | 48, 4);
    } else {
      composer.A();
    }
  }

  NavigationIconContent(w1.c_2 $centralButtonIcon, int $dirty) {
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
