package app.emailverification.component;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class LoadingSpinnerKt {
  /**
   * There are no parameters, so only bit 0 of $changed is used. Drawing is skipped only when
   * $changed is 0 and composer.t() holds.
   */
  public static final void LoadingSpinner(Composer $composer, int $changed) {
    Composer composer = $composer.q(801077840);
    if (!($changed == 0 && composer.t())) {
      // The box is padded by y2.g_2.j(16) on every side, and y0_2.a is placed inside it with
      // alignment n1.a_2.a.c().
      n1.f_2 modifier = h0_2.l(x_2.e(n1.f_2.r0_3, y2.g_2.j(16)), 0.0f, 1, null);
      n1.a_2 contentAlignment = n1.a_2.a.c();
      // The three composer.e calls and composer.s are mirrored in reverse by the closing K, K, L,
      // K, K. Edits must keep them paired.
      composer.e(-1990474327);
      z_2 maybeCachedBoxMeasurePolicy = t0.e_2.i(contentAlignment, false, composer, 6);
      composer.e(1376089394);
      y2.d_2 density = composer.l(w0_2.e());
      q_2 layoutDirection = composer.l(w0_2.j());
      j2_2 viewConfiguration = composer.l(w0_2.n());
      g2.a_2.a_3 nodeCompanion = g2.a_2.m0;
      Function0<g2.a_2> factory$iv$iv = nodeCompanion.a();
      Function3 materializerOf = u_2.b(modifier);
      if (!(composer.w() instanceof c1.e_2)) {
        c1.h_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.O(factory$iv$iv);
      } else {
        composer.F();
      }
      composer.v();
      Composer constructor = Updater.a(composer);
      Updater.c(constructor, maybeCachedBoxMeasurePolicy, nodeCompanion.d());
      Updater.c(constructor, density, nodeCompanion.b());
      Updater.c(constructor, layoutDirection, nodeCompanion.c());
      Updater.c(constructor, viewConfiguration, nodeCompanion.f());
      composer.h();
      materializerOf.q(g1_2.a(g1_2.b(composer)), composer, 0);
      composer.e(2058660585);
      composer.e(-1253629305);
      t0.g_2 boxScopeInstance = t0.g_2.a;
      y0_2.a(null, 0L, 0.0f, composer, 0, 7);
      composer.K();
      composer.K();
      composer.L();
      composer.K();
      composer.K();
    } else {
      composer.A();
    }
    ScopeUpdateScope y = composer.y();
    if (y != null) {
      // Re-runs this composable when its scope is invalidated.
      final class RestartLoadingSpinner extends Lambda implements Function2 {
        RestartLoadingSpinner() {
          super(2);
        }

        public final void content(Composer composer3, int $changed3) {
          // OR-ing 1 makes $changed nonzero, so the re-run never takes the skip branch.
          LoadingSpinner(composer3, $changed | 1);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }
      y.a(new RestartLoadingSpinner());
    }
  }
}
