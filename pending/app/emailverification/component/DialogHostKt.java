/*
 * Renders a modal dialog from a Compose composable when its flag is set, following the Compose
 * runtime's restart-group protocol. showDialog opens a restart group and works out from the
 * changed and defaultMask bits whether its one parameter changed. It then either skips or emits
 * the Dialog. On leaving the group it registers a DialogRecompose lambda, so the runtime can call
 * showDialog again with the same value and mask.
 */
package app.emailverification.component;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DialogHostKt {
    // Shows the dialog only while show is true; show defaults to false.
    public static final void showDialog(boolean show, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        int dirty;
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1983818262);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: with defaultMask 0, changed 0 and show unchanged, dirty is 2, and 2 & 11 is 2,
        // so a skipping composer jumps to the group end; a changed show gives 4 and runs the body.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            final boolean showValue = (defaultMask & 1) != 0 ? false : show;
            if (showValue) {
                androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(EmptyDismissAction.INSTANCE, new androidx.compose.ui.window.DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true), ComposableSingletonsEmptyState.INSTANCE.getEmptyStateLambda2(), startedComposer, 390, 0);
            }
            show = showValue;
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final boolean recomposeShow = show;
        final class DialogRecompose extends Lambda implements Function2 {
            DialogRecompose() {
                super(2);
            }

            public final void recompose(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                DialogHostKt.showDialog(recomposeShow, innerComposer, changed | 1, defaultMask);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                recompose((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        };
        scope.updateScope(new DialogRecompose());
    }
}
