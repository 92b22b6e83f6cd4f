/*
 * Renders a Material TopAppBar with a bold title, an optional icon button built from
 * centralButtonIcon that calls onNavigationIconClick, and a row-scoped slot passed as the bar's
 * actions argument. BranchTopBar records per-argument change bits in $dirty and skips the whole
 * body when nothing changed and the composer allows skipping. Otherwise it builds the title and
 * navigation lambdas as local classes that capture its arguments. After endRestartGroup it
 * registers RestartBranchTopBar so the composer can re-run the function later with the same
 * arguments.
 */
package app.emailverification.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

public final class BranchTopBarKt {
  public static final void BranchTopBar(String text, ImageVector centralButtonIcon, kotlin.jvm.functions.Function0<? extends Object> onNavigationIconClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> navigationIcon, Composer composer, int $changed, int $default) {
    Composer $composer;
    int $dirty;
    int $changed1 = $changed;
    int $default1 = $default;
    Intrinsics.checkNotNullParameter(onNavigationIconClick, "onNavigationIconClick");
    // The group key stays fixed so the composer can match this call's slots across recompositions;
    // endRestartGroup below closes the group.
    Composer composer2 = composer.startRestartGroup(1239400736);
    // Bits in $dirty record which arguments changed since the last composition.
    if (($default1 & 1) != 0) {
      // Each argument owns a 3-bit slot in $dirty: text in bits 1–3 (mask 14), icon in bits 4–6
      // (112), click in bits 7–9 (896) and the row slot in bits 10–12 (7168). A defaulted argument
      // sets 6, 48, 384 or 3072. Otherwise, when the caller's slot is empty, composer.changed
      // chooses 4 (changed) or 2 (same), shifted into that slot.
      $dirty = $changed1 | 6;
    } else if (($changed1 & 14) == 0) {
      $dirty = $changed1 | (composer2.changed(text) ? 4 : 2);
    } else {
      $dirty = $changed1;
    }
    int iconDefault = $default1 & 2;
    ImageVector centralButtonIcon2 = centralButtonIcon;
    if (iconDefault != 0) {
      $dirty |= 48;
    } else if (($changed1 & 112) == 0) {
      $dirty |= composer2.changed(centralButtonIcon) ? 32 : 16;
    }
    if (($default1 & 4) != 0) {
      $dirty |= 384;
    } else if (($changed1 & 896) == 0) {
      $dirty |= composer2.changed(onNavigationIconClick) ? 256 : 128;
    }
    int navigationIconDefault = $default1 & 8;
    Function3 navigationIcon2 = navigationIcon;
    if (navigationIconDefault != 0) {
      $dirty |= 3072;
    } else if (($changed1 & 7168) == 0) {
      $dirty |= composer2.changed(navigationIcon) ? 2048 : 1024;
    }
    // 5851 keeps bit 0 plus the lowest and highest bit of each slot, and 1170 = 2+16+128+1024
    // requires each slot's lowest bit alone. A "same" (2) or defaulted (6) slot passes, but a
    // "changed" (4) slot fails; for example, a new text gives $dirty & 14 = 4, so the bar is
    // redrawn.
    if (!(($dirty & 5851) == 1170) || !composer2.getSkipping()) {
      if (iconDefault != 0) {
        // Defaults are resolved only on the executing path; when the body is skipped, the restart
        // lambda still receives the raw values together with $default, so they are resolved again
        // there.
        centralButtonIcon2 = null;
      }
      if (navigationIconDefault != 0) {
        // The default row slot is the shared topBarNavIconLambda, which emits nothing.
        navigationIcon2 = TopBarComposables.INSTANCE.getTopBarNavIconLambda();
      }
      // The theme's onBackground colour becomes the bar's background, and the elevation is zero.
      long containerColor = MaterialTheme.INSTANCE.getColors(composer2, 8).getOnBackground-0d7_KjU();
      float elevation = 0;
      ImageVector icon = centralButtonIcon2;
      // $dirty is reassigned above, so this effectively final copy is the one the local classes
      // can capture.
      int dirty = $dirty;

      final class TitleContent extends Lambda implements Function2 {
        public final void content(Composer composer3, int $changed3) {
          if (($changed3 & 11) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
          } else {
            // A null or defaulted text shows as an empty title rather than throwing.
            String title = text == null ? "" : text;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle typography = theme.getTypography(composer3, 8).getBody2();
            FontWeight fontWeight = FontWeight.Companion.b();
            TextKt.Text-fLXpl1I(title, null, theme.getColors(composer3, 8).getOnPrimary-0d7_KjU(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, typography, composer3, 196608, 0, 32730);
          }
        }

        TitleContent() {
          super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }

      final class NavigationContent extends Lambda implements Function2 {
        public final void content(Composer composer3, int $changed3) {
          if (($changed3 & 11) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
          } else if (icon != null) {
            Function0<? extends Object> action = onNavigationIconClick;
            // Remembers the click action for as long as the callback stays the same.
            composer3.startReplaceableGroup(-3686930);
            boolean changed = composer3.changed(action);
            Object value$iv = composer3.rememberedValue();
            // The wrapper is rebuilt only when the callback changes or nothing is stored yet, so
            // IconButton gets the same onClick object across recompositions.
            if (changed || value$iv == Composer.Companion.getEmpty()) {
              value$iv = new NavigationClickAction(action);
              composer3.updateRememberedValue(value$iv);
            }
            composer3.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) value$iv, null, false, null, (Function2) ComposableLambdaKt.composableLambda(composer3, 437691971, true, new NavigationIconContent(icon, dirty)), composer3, 24576, 14);
          }
        }

        NavigationContent() {
          super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }

      // $dirty & 7168 forwards the row slot's change bits unshifted, because that argument is also
      // TopAppBar's fourth parameter and occupies bits 10–12 there too. The default mask 34 leaves
      // the second and sixth parameters at their defaults.
      AppBarKt.TopAppBar-xWeB9-s((Function2) ComposableLambdaKt.composableLambda(composer2, -95544868, true, new TitleContent()), null, (Function2) ComposableLambdaKt.composableLambda(composer2, -1418723814, true, new NavigationContent()), navigationIcon2, containerColor, 0L, elevation, composer2, $dirty & 7168 | 1573254, 34);
      $composer = composer2;
    } else {
      $composer = composer2;
      $composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when the body read nothing that can invalidate it; in that case
    // no restart lambda is registered.
    ScopeUpdateScope y = $composer.endRestartGroup();
    if (y != null) {
      ImageVector restartIcon = centralButtonIcon2;
      Function3 restartNavigationIcon = navigationIcon2;

      // Re-runs this composable when its scope is invalidated.
      final class RestartBranchTopBar extends Lambda implements Function2 {
        RestartBranchTopBar() {
          super(2);
        }

        public final void content(Composer composer3, int $changed3) {
          // $changed | 1 sets bit 0, so the re-run cannot skip on the stored bits alone, and the
          // original $default lets the defaults resolve again.
          BranchTopBar(text, restartIcon, onNavigationIconClick, restartNavigationIcon, composer3, $changed | 1, $default);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }
      y.updateScope(new RestartBranchTopBar());
    }
  }
}
