/*
 * Shows an error message as a full-width, centred Text padded by the errorDescriptionPadding
 * dimension and coloured with the theme's onError colour. The text carries the tag
 * "error_description_test". ErrorDescription records whether title changed and skips drawing when
 * it has not and the composer allows skipping. It then registers RestartErrorDescription so the
 * composer can call it again with the same title.
 */
package app.emailverification.component;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import com.melvavo.branch.branch_demo_android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

public final class ErrorDescriptionKt {
  public static final void ErrorDescription(String title, Composer $composer, int $changed) {
    Composer $composer2;
    int $dirty = $changed;
    // A null title throws here, before any group is opened.
    Intrinsics.checkNotNullParameter(title, "title");
    Composer composer = $composer.startRestartGroup(-146059969);
    // The composer is asked only when the caller's bits 1–3 are empty; it returns 4 for a changed
    // title or 2 for an equal one.
    if (($changed & 14) == 0) {
      $dirty = (composer.changed(title) ? 4 : 2) | $changed;
    }
    // Mask 11 keeps bit 0 and the low and high bits of the title slot; only a value of 2 (title
    // same, bit 0 clear) can lead to a skip.
    if (!(($dirty & 11) == 2) || !composer.getSkipping()) {
      // Padding comes before fillMaxWidth, so the text spans the full width less the padding on
      // both sides.
      Modifier modifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.errorDescriptionPadding, composer, 0)), 0.0f, 1, null);
      Modifier testTag = TestTagKt.testTag(modifier, "error_description_test");
      MaterialTheme theme = MaterialTheme.INSTANCE;
      TextStyle typoBodyMedium = theme.getTypography(composer, 8).getBody2();
      long textColor = theme.getColors(composer, 8).getOnError-0d7_KjU();
      int textAlign = TextAlign.Companion.getCenter-e0LSkKk();
      // $dirty & 14 forwards only the title slot, which is also Text's first parameter; the last
      // mask marks the parameters left at their defaults.
      TextKt.Text-fLXpl1I(title, testTag, textColor, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlign), 0L, 0, false, 0, null, typoBodyMedium, composer, $dirty & 14, 0, 32248);
      $composer2 = composer;
    } else {
      $composer2 = composer;
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope y = $composer2.endRestartGroup();
    if (y != null) {
      // Re-runs this composable when its scope is invalidated.
      final class RestartErrorDescription extends Lambda implements Function2 {
        RestartErrorDescription() {
          super(2);
        }

        public final void content(Composer composer3, int $changed3) {
          // Setting bit 0 fails the & 11 == 2 test, so the re-run always draws.
          ErrorDescription(title, composer3, $changed | 1);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }
      y.updateScope(new RestartErrorDescription());
    }
  }
}
