package app.emailverification.component;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.ui.unit.LayoutDirection;

final class EmptyStateTitleComposable extends Lambda implements Function2 {
  public static final EmptyStateTitleComposable INSTANCE = new EmptyStateTitleComposable();

  /**
   * Builds a horizontally centred column padded by progressPadding that holds y0_2.a and then the
   * progressMessage text.
   */
  public final void content(Composer composer, int $changed) {
    if (($changed & 11) != 2 || !composer.t()) {
      n1.a_2.b_2 alignCenterHorizontally = n1.a_2.a.e();
      n1.f_2.a_2 padding$default = n1.f_2.r0_3;
      int progressPadding = R.dimen.progressPadding;
      n1.f_2 maxWidth = x_2.e(padding$default, j2.f_2.a(progressPadding, composer, 0));
      // The four composer.e calls and composer.s are mirrored in reverse by the closing K, K, L,
      // K, K. Keep that mirror intact when adding or removing content.
      composer.e(-1113030915);
      z_2 columnMeasurePolicy = t0.k_2.a(t0.c_2.a.f(), alignCenterHorizontally, composer, 48);
      composer.e(1376089394);
      y2.d_2 density = composer.l(w0_2.e());
      q_2 layoutDirection = composer.l(w0_2.j());
      j2_2 viewConfiguration = composer.l(w0_2.n());
      g2.a_2.a_3 nodeCompanion = g2.a_2.m0;
      Function0<g2.a_2> factory$iv$iv2 = nodeCompanion.a();
      Function3 materializerOf2 = u_2.b(maxWidth);
      if (!(composer.w() instanceof c1.e_2)) {
        c1.h_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.O(factory$iv$iv2);
      } else {
        composer.F();
      }
      composer.v();
      Composer constructor2 = Updater.a(composer);
      Updater.c(constructor2, columnMeasurePolicy, nodeCompanion.d());
      Updater.c(constructor2, density, nodeCompanion.b());
      Updater.c(constructor2, layoutDirection, nodeCompanion.c());
      Updater.c(constructor2, viewConfiguration, nodeCompanion.f());
      composer.h();
      materializerOf2.q(g1_2.a(g1_2.b(composer)), composer, 0);
      composer.e(2058660585);
      composer.e(276693625);
      m_2 columnScopeInstance = m_2.a;
      y0_2.a(null, 0L, 0.0f, composer, 0, 7);
      // The text comes from R.string.progressMessage.
      String title = j2.g_2.b(R.string.progressMessage, composer, 0);
      a0_2 typoTitleLarge = r0_2.a.c(composer, 8).b();
      // Using the same $default convention, 13 = 1 + 4 + 8 marks the first, third and fourth
      // padding values as omitted. Only the top value, progressPadding, is given.
      n1.f_2 padding$default2 = x_2.i(padding$default, 0.0f, j2.f_2.a(progressPadding, composer, 0), 0.0f, 0.0f, 13, null);
      z1_2.b(title, padding$default2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, typoTitleLarge, composer, 0, 0, 32764);
      composer.K();
      composer.K();
      composer.L();
      composer.K();
      composer.K();
    } else {
      composer.A();
    }
  }

  EmptyStateTitleComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
