/*
 * Draws one clickable horizontal row made of an image from iconRes, the title text and a fixed
 * trailing image, padded vertically by a dimension resource. It first builds a dirty bitmask from
 * the composer's change checks and skips the whole body when no parameter changed. Otherwise it
 * remembers a click wrapper, then emits a Row layout node by hand: measure policy, composition
 * locals, modifier, then three children weighted 1, 5 and 1. After the restart group closes it
 * registers a callback that re-calls showTitleRow with the same title, iconRes, captured action
 * and defaultMask. Every start call must stay matched by its end call in reverse order.
 */
package app.emailverification.component;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class TitleRowKt {
    // Clickable row with a leading icon, the title and a trailing icon.
    public static final void showTitleRow(String title, int iconRes, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, int changed, int defaultMask) {
        int initialDirty;
        int partialDirty;
        int dirty;
        kotlin.jvm.functions.Function0 clickAction;
        // A null title throws here, before any group is opened, so the composer is left untouched.
        Intrinsics.checkNotNullParameter(title, "title");
        // The fixed key identifies this call's restart group; endRestartGroup near the end closes
        // it on both the skip path and the full path.
        Composer startedComposer = composer.startRestartGroup(-791009156);
        // Slots follow the same scheme as the button: title under 14, iconRes under 112, onClick
        // under 896. A defaulted slot gets 6, 48 or 384.
        if ((defaultMask & 1) != 0) {
            initialDirty = changed | 6;
        } else if ((changed & 14) == 0) {
            initialDirty = (startedComposer.changed(title) ? 4 : 2) | changed;
        } else {
            initialDirty = changed;
        }
        // With changed = 0 and no parameter different from the last composition, the three checks
        // give 2, then 2 | 16, then 2 | 16 | 128 = 146, which lets the body skip.
        if ((defaultMask & 2) != 0) {
            partialDirty = initialDirty | 48;
        } else if ((changed & 112) == 0) {
            partialDirty = initialDirty | (startedComposer.changed(iconRes) ? 32 : 16);
        } else {
            partialDirty = initialDirty;
        }
        // All three branches keep onClick as given. The substitute for a defaulted onClick is only
        // chosen inside the body, after the skip test.
        if ((defaultMask & 4) != 0) {
            dirty = partialDirty | 384;
            clickAction = onClick;
        } else if ((changed & 896) == 0) {
            clickAction = onClick;
            dirty = partialDirty | (startedComposer.changed(clickAction) ? 256 : 128);
        } else {
            clickAction = onClick;
            dirty = partialDirty;
        }
        // Skips only when all three slots read 2 + 16 + 128 = 146 under mask 731.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // onClick is the only parameter that gets a substitute value when defaulted.
            if ((defaultMask & 4) != 0) {
                clickAction = EmptyTapAction.INSTANCE;
            }
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.d();
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // Remembers the click handler, recreated only when the click action changes.
            startedComposer.startReplaceableGroup(-3686930);
            boolean actionChanged = startedComposer.changed(clickAction);
            Object rememberedClick = startedComposer.rememberedValue();
            // A new handler is built when the action differs or the slot still holds the
            // Composer.Companion.getEmpty() marker. Otherwise the stored handler is reused.
            if (actionChanged || rememberedClick == Composer.Companion.getEmpty()) {
                final kotlin.jvm.functions.Function0 clickActionValue = clickAction;
                // Calls whatever action was current when it was built. A changed action forces a
                // new wrapper through the check above.
                final class TitleClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                    TitleClickHandler() {
                        super(0);
                    }

                    /**
                     * Runs the action captured in clickActionValue when this wrapper was built.
                     */
                    public final void handleClick() {
                        clickActionValue.invoke();
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }
                };
                rememberedClick = new TitleClickHandler();
                // Storing the wrapper in the slot lets later compositions with an unchanged action
                // hand the same object to clickable.
                startedComposer.updateRememberedValue(rememberedClick);
            }
            startedComposer.endReplaceableGroup();
            // clickable is applied before padding, so the vertical padding from
            // R.dimen.rowVerticalPadding lies inside the clickable area. The default mask 1 on
            // padding leaves the horizontal padding at its default.
            Modifier rowModifier = PaddingKt.padding-VpY3zN4$default(ClickableKt.clickable-XHw0xAI$default(modifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedClick, 7, null), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.rowVerticalPadding, startedComposer, 0), 1, null);
            startedComposer.startReplaceableGroup(-1989997165);
            // The measure policy combines the arrangement with centered vertical alignment, so the
            // three children are centered on the row's cross axis.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, startedComposer, 54);
            startedComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the node by the updater calls below.
            Density density = startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // Only an Applier is accepted; invalidApplier is called otherwise, before any node is
            // created.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // On first insertion a new node is built from the constructor; on recomposition the
            // node already in the slot table is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            // Reuse stays disabled while the node's measure policy and locals are set, and is
            // enabled again before the content is materialized.
            startedComposer.disableReusing();
            Composer updater = Updater.constructor-impl(startedComposer);
            Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, density, uiNode.getSetDensity());
            Updater.set-impl(updater, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
            startedComposer.enableReusing();
            // Applies the materialized row modifier, including the click and padding, to the node
            // just created or reused.
            rowContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-326682362);
            // Both weight calls below use this shared RowScope instance and the default fill of
            // the weight helper, so the children split the width 1 : 5 : 1 for icon, title and
            // trailing icon.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves the iconRes slot into the first slot. For example, 32 >> 3 =
            // 4.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, startedComposer, (dirty >> 3) & 14), null, RowScope.weight$default(rowScope, modifier, 1.0f, false, 2, null), null, null, 0.0f, null, startedComposer, 56, 120);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // dirty & 14 forwards the title slot unchanged.
            TextKt.Text-fLXpl1I(title, RowScope.weight$default(rowScope, modifier, 5.0f, false, 2, null), theme.getColors(startedComposer, 8).getPrimary-0d7_KjU(), 0L, null, FontWeight.Companion.e(), null, 0L, null, null, 0L, 0, false, 0, null, theme.getTypography(startedComposer, 8).getBody2(), startedComposer, (dirty & 14) | 196608, 0, 32728);
            // The trailing icon is always R.drawable.trailingIcon, whatever iconRes is.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.trailingIcon, startedComposer, 0), null, rowScope.align(RowScope.weight$default(rowScope, SizeKt.r(modifier, Dp.constructor-impl(16)), 1.0f, false, 2, null), alignments.getCenterVertically()), null, null, 0.0f, null, startedComposer, 56, 120);
            // The groups close in reverse of their opening: the two content groups, then the node,
            // then the two layout groups opened before the measure policy.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        // A null scope means nothing in this call can request recomposition, so no callback is
        // registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Captures the substituted action when onClick was defaulted. defaultMask is passed on
        // too, so the default is reapplied anyway.
        final kotlin.jvm.functions.Function0 recomposeAction = clickAction;
        final class TitleRowRecompose extends Lambda implements Function2 {
            TitleRowRecompose() {
                super(2);
            }

            public final void recompose(Composer innerComposer, int innerChanged) {
                // title and iconRes come from the original call. changed | 1 sets bit 0 and leaves
                // the three parameter slots as the caller passed them, so the same slot rules run
                // again on re-entry.
                TitleRowKt.showTitleRow(title, iconRes, recomposeAction, innerComposer, changed | 1, defaultMask);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                recompose((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        };
        // The registered callback replaces any earlier one for this scope, so each recomposition
        // carries the latest captured action.
        scope.updateScope(new TitleRowRecompose());
    }
}
