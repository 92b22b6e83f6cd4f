/*
 * Renders a BranchTopBar titled "Continue", with the default Close icon, ContinueButtonEmptyAction
 * as the click action and the shared bottomBarLambda as the navigation icon. It backs
 * TopBarComposables.continueButtonLambda.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

final class ContinueButtonComposable extends Lambda implements Function2 {
  public static final ContinueButtonComposable INSTANCE = new ContinueButtonComposable();

  public final void content(Composer composer, int $changed) {
    // Mask 11 reads bit 0 and bits 1 and 3 of the only slot. The body is skipped only when these
    // read 2 and the composer allows skipping. A caller that sets bit 0 always forces a draw.
    if (($changed & 11) != 2 || !composer.getSkipping()) {
      // 3462 = 6 + 384 + 3072 puts 6 in the text, click and navigationIcon slots. The icon slot is
      // left at 0, so BranchTopBar checks it each time.
      BranchTopBarKt.BranchTopBar("Continue", CloseKt.getClose(Icons.INSTANCE.getDefault()), ContinueButtonEmptyAction.INSTANCE, TopBarComposables.INSTANCE.getBottomBarLambda(), composer, 3462, 0);
    } else {
      composer.skipToGroupEnd();
    }
  }

  ContinueButtonComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
