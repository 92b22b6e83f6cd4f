/*
 * Draws a clickable banner card in Jetpack Compose by driving the Composer directly instead of
 * through composable calls. showInfoBanner checks its arguments, keeps a click callback that is
 * rebuilt only when onClick changes, and passes a content lambda to Surface. That lambda nests
 * several layout nodes: an outer column with a full-width image, a box tinted with the theme's
 * secondary color, a padded column holding the action row, and an info column with one Bullet per
 * list entry. Each node is opened with the same group, node and property steps and closed later in
 * reverse order. After the restart group ends, a callback is registered that calls showInfoBanner
 * again with the same arguments.
 */
package app.banner2;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import ui.indicator.BulletKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

/**
 * Holds one composable: a clickable card with an image, then a tinted box with the action row and
 * one bullet per additional info line.
 */
public final class InfoBanner {
    /**
     * Bits 1–3 of changed go to the image call and bits 4–6 to the text call; the recomposition
     * callback passes changed on with bit 0 set.
     */
    public static final void showInfoBanner(int icon, String action, List<String> additionalInfo, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, int changed) {
        // These checks throw an exception naming the parameter if a reference argument is null,
        // before any group is opened; icon is a primitive int and needs no check.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group for this composable. It must be closed by the endRestartGroup
        // call near the end of the method, and every call in between goes through the returned
        // composer so the slots line up on each pass.
        Composer startedComposer = composer.startRestartGroup(-37972764);
        Modifier.Companion companion = Modifier.Companion;
        // Remembered click callback, recreated only when onClick changes
        startedComposer.startReplaceableGroup(-3686930);
        // changed() and rememberedValue() each read the next slot of this group, so they must stay
        // in this order to read the same slots on every pass. changed() also records the new
        // onClick for the next comparison.
        boolean onClickChanged = startedComposer.changed(onClick);
        Object clickHandler = startedComposer.rememberedValue();
        // A new handler is built only when onClick differs from the stored one or the slot still
        // holds the Composer.Companion.getEmpty() value; otherwise the stored handler is reused.
        if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
            // Zero-argument function object that captures onClick from the enclosing call and
            // forwards to it; super(0) sets the arity that Lambda reports.
            final class ClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                ClickHandler() {
                    super(0);
                }

                public final void dispatchClick() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    dispatchClick();
                    // Function0.invoke must return an object, so the Unit instance is returned
                    // after the click is dispatched.
                    return Unit.INSTANCE;
                }
            }
            // A fresh handler captures the current onClick, so the stored instance never forwards
            // to an older callback.
            clickHandler = new ClickHandler();
            // Storing the handler in the slot lets the next pass find it through rememberedValue
            // and skip the rebuild while onClick stays the same.
            startedComposer.updateRememberedValue(clickHandler);
        }
        // Closes the group opened just before changed(), keeping the remembered slots separate
        // from the layout groups that follow.
        startedComposer.endReplaceableGroup();
        // Card body: image on top, then a tinted box with the action row and the additional info lines
        final class BannerContent extends Lambda implements Function2 {
            /**
             * Called by the composable lambda with its own composer and changed flags. It reads
             * icon, changed, action, additionalInfo and onClick as captured from the
             * showInfoBanner call that built it.
             */
            public final void drawContent(Composer innerComposer, int flags) {
                // Because ^ binds looser than &, this tests (flags & 0xb) == 2: flags 2 gives 0
                // and can skip, flags 3 gives 1 and draws.
                if ((flags & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                    // Skipping leaves the content drawn on the previous pass in place, and nothing
                    // below runs.
                    innerComposer.skipToGroupEnd();
                } else {
                    Modifier.Companion companionInner = Modifier.Companion;
                    // The default-argument overload is given mask 1, so it ignores the 0.0F it is
                    // passed and uses the default fraction, which makes the outer column full
                    // width.
                    Modifier fillModifier = SizeKt.fillMaxWidth$default(companionInner, 0.0F, 1, null);
                    // Copied here because a local named icon declared further down holds the
                    // drawable and hides the parameter from that point on.
                    int resId = icon;
                    int changedFlags = changed;
                    String actionText = action;
                    Iterable additionalItems = additionalInfo;
                    // Opens the replaceable group around the outer column; the last of the closing
                    // runs at the end of this method ends it.
                    innerComposer.startReplaceableGroup(-1113030915);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical vertical = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // A top arrangement with start alignment stacks the image above the tinted
                    // box, with both aligned to the leading edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(1376089394);
                    // The current density, layout direction and view configuration are read from
                    // composition locals so they can be written onto the node below and it
                    // measures with the current environment.
                    Density density = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    // materializerOf turns the modifier into a function that applies it to the
                    // node. It is invoked only after the node exists and its properties are set.
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(fillModifier);
                    // This check, the O-or-F choice and the four Updater.c calls repeat for every
                    // nested layout below; keep each copy complete.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Starts a node that is closed by an endNode call further down; every
                    // startReusableNode here has exactly one matching endNode.
                    innerComposer.startReusableNode();
                    // Exactly one of O(constructor) or F() runs per layout, chosen by n().
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    // Reuse is turned off while the node's properties are written and turned back
                    // on right after.
                    innerComposer.disableReusing();
                    // Each set call through this updater applies its value to the node when the
                    // node is being inserted or when the value differs from the stored one.
                    Composer composerA = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(composerA, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(composerA, density, nodeCompanion.getSetDensity());
                    Updater.set-impl(composerA, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    Updater.set-impl(composerA, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    // Applies the full-width modifier to the outer column's node; the trailing 0
                    // is the changed flags passed to the materializer.
                    materialized.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    // Holds the same value that is passed as a literal just below and again for
                    // the padded column, so changing one without the others breaks the match.
                    int contentGroupKey = 2058660585;
                    innerComposer.startReplaceableGroup(2058660585);
                    // Opens the content group of the outer column, in which the image and then the
                    // tinted box are emitted in that order.
                    innerComposer.startReplaceableGroup(276693625);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // changed & 0xe keeps bits 1–3, for example changed 0x36 gives 6.
                    ImageKt.Image(PainterResources_androidKt.painterResource(resId, innerComposer, changedFlags & 0xe), "", SizeKt.fillMaxWidth$default(companionInner, 0.0F, 1, null), null, ContentScale.Companion.getFillWidth(), 0.0F,
                            null, innerComposer, 25016, 104);
                    // A separate full-width modifier is built for the box so that the background
                    // can be chained onto it without affecting the image.
                    Modifier fillModifier2 = SizeKt.fillMaxWidth$default(companionInner, 0.0F, 1, null);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    // Draws the theme's secondary color behind the box. Mask 2 makes the shape
                    // argument take its default, so the null passed for it is ignored.
                    Modifier bannerModifier = BackgroundKt.background-bw27NRU$default(fillModifier2, theme.getColors(innerComposer, 8).getSecondary-0d7_KjU(), null, 2, null);
                    innerComposer.startReplaceableGroup(-1990474327);
                    // Places children at the top-start corner, and false means the box does not
                    // pass its minimum constraints on to them.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                    innerComposer.startReplaceableGroup(1376089394);
                    Density boxDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection boxLayout = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration boxViewConfig = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterialized = LayoutKt.materializerOf(bannerModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(boxConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    Composer composerB = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(composerB, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(composerB, boxDensity, nodeCompanion.getSetDensity());
                    Updater.set-impl(composerB, boxLayout, nodeCompanion.getSetLayoutDirection());
                    Updater.set-impl(composerB, boxViewConfig, nodeCompanion.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    boxMaterialized.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    // Reuses the shared content key for the box's content group, matching the
                    // literal used for the outer column.
                    innerComposer.startReplaceableGroup(contentGroupKey);
                    innerComposer.startReplaceableGroup(-1253629305);
                    BoxScopeInstance columnComposable = BoxScopeInstance.INSTANCE;
                    Modifier paddedModifier = SizeKt.fillMaxWidth$default(companionInner, 0.0F, 1, null);
                    // The same 12 dp is used for the padding around the action row and for the gap
                    // above the info column.
                    float paddingDp = 12;
                    // Pads all four sides of the full-width column by 12 dp, so the action row and
                    // info column sit inset inside the tinted box.
                    Modifier paddedColumnModifier = PaddingKt.padding-3ABfNKs(paddedModifier, Dp.constructor-impl(paddingDp));
                    innerComposer.startReplaceableGroup(-1113030915);
                    // Despite its name, rowPolicy is a column policy: it stacks the action row
                    // above the info column inside the padded area.
                    MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(1376089394);
                    Density rowDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection rowLayout = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration rowViewConfig = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterialized = LayoutKt.materializerOf(paddedColumnModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    Composer composerC = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(composerC, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(composerC, rowDensity, nodeCompanion.getSetDensity());
                    Updater.set-impl(composerC, rowLayout, nodeCompanion.getSetLayoutDirection());
                    Updater.set-impl(composerC, rowViewConfig, nodeCompanion.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    rowMaterialized.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    innerComposer.startReplaceableGroup(276693625);
                    // SpaceBetween pushes the text and icon to opposite ends. Because the text
                    // takes weight 1, it fills the leftover width and the icon ends up at the
                    // trailing edge.
                    Arrangement.HorizontalOrVertical spacing = arrangement.getSpaceBetween();
                    innerComposer.startReplaceableGroup(-1989997165);
                    // Top alignment places the row's children at its top by default; the icon
                    // below overrides this for itself with centerVertically.
                    MeasurePolicy spacedPolicy = RowKt.rowMeasurePolicy(spacing, alignment.getTop(), innerComposer, 6);
                    innerComposer.startReplaceableGroup(1376089394);
                    Density spacedDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection spacedLayout = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration spacedViewConfig = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0<ComposeUiNode> spacedConstructor = nodeCompanion.getConstructor();
                    // The row gets only the empty modifier, so its size comes from its children
                    // and the constraints of the padded column.
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> spacedMaterialized = LayoutKt.materializerOf(companionInner);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(spacedConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    Composer composerD = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(composerD, spacedPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(composerD, spacedDensity, nodeCompanion.getSetDensity());
                    Updater.set-impl(composerD, spacedLayout, nodeCompanion.getSetLayoutDirection());
                    Updater.set-impl(composerD, spacedViewConfig, nodeCompanion.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    spacedMaterialized.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(contentGroupKey);
                    innerComposer.startReplaceableGroup(-326682362);
                    // The row scope instance supplies weight and align, which are only available
                    // on a row scope.
                    RowScope textAlign = RowScopeInstance.INSTANCE;
                    // The action text uses the theme's subtitle2 style and, on the next line, the
                    // onSecondary color, so it contrasts with the secondary background.
                    TextStyle textStyle = theme.getTypography(innerComposer, 8).getSubtitle2();
                    long textColor = theme.getColors(innerComposer, 8).getOnSecondary-0d7_KjU();
                    // (changed >> 3) & 0xe moves bits 4–6 down to bits 1–3, for example changed
                    // 0x30 gives 6.
                    TextKt.Text-fLXpl1I(actionText, RowScope.weight$default(textAlign, companionInner, 1.0f, false, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, null, textStyle, innerComposer, (changedFlags >> 3) & 0xe, 0, 32760);
                    // This icon always comes from the fixed action_icon drawable, whatever icon
                    // value was passed in.
                    Painter icon = PainterResources_androidKt.painterResource(R.drawable.action_icon, innerComposer, 0);
                    // Reads onSecondary again rather than reusing textColor. Both come from the
                    // same theme read, so they are the same color.
                    long iconTint = theme.getColors(innerComposer, 8).getOnSecondary-0d7_KjU();
                    // The icon is fixed at 16 dp and uses the same tint as the action text.
                    IconKt.Icon-ww6aTOc(icon, null, textAlign.align(SizeKt.size-3ABfNKs(companionInner, Dp.constructor-impl(16)), alignment.getCenterVertically()), iconTint, innerComposer, 56, 0);
                    // These five calls end the spaced row. After the bullets, each further run of
                    // five ends one more level: info column, padded column, tinted box, then outer
                    // column.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // The string is the fixed name given to this column; anything that looks the
                    // column up by name depends on it.
                    Modifier infoColumnModifier = TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(companionInner, 0.0f, Dp.constructor-impl(paddingDp), 0.0f, 0.0f, 13, null), "infoBannerColumn");
                    innerComposer.startReplaceableGroup(-1113030915);
                    // Stacks the bullets top to bottom and aligns them to the leading edge under
                    // the action row.
                    MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(1376089394);
                    Density infoDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection infoLayout = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration infoViewConfig = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0<ComposeUiNode> infoConstructor = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoMaterialized = LayoutKt.materializerOf(infoColumnModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(infoConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    Composer composerE = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(composerE, infoPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(composerE, infoDensity, nodeCompanion.getSetDensity());
                    Updater.set-impl(composerE, infoLayout, nodeCompanion.getSetLayoutDirection());
                    Updater.set-impl(composerE, infoViewConfig, nodeCompanion.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    infoMaterialized.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(contentGroupKey);
                    innerComposer.startReplaceableGroup(276693625);
                    // An empty list draws no bullets, but the info column and its top padding are
                    // still laid out.
                    for (String item : (Iterable<String>) additionalItems) {
                        // Emits one Bullet per entry in the list's iteration order, passing 0 as
                        // the changed flags, so every bullet is composed on each pass that reaches
                        // this loop.
                        BulletKt.Bullet(item, innerComposer, 0);
                    }
                    // Each run of K, K, L, K, K balances one layout opened above; the number and
                    // order of runs must match the nesting.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // Closes the info column's node; the bullets above become its children.
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // This run of five closes the padded column opened with the 12 dp padding.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // The padded column's node ends here, after both the action row and the info
                    // column.
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // This run of five closes the tinted box.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // The tinted box's node ends here, with the padded column as its only child.
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // This run of five closes the outer column, matching the group opened at the
                    // start of drawContent.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // The outer column's node ends here, with the image and the tinted box as its
                    // children.
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                }
            }
            /**
             * super(2) gives the lambda an arity of two, matching the composer and flags passed to
             * invoke.
             */
            BannerContent() {
                super(2);
            }
            @Override
            public Object invoke(Object obj, Object obj2) {
                // The composable lambda passes the composer and the changed flags as objects; they
                // are cast back before drawing.
                drawContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The remembered handler is what the card's click wiring gets, so clicks always go through
        // the current onClick.
        SurfaceKt.Surface-F-jzlyU(ClickableKt.clickable-XHw0xAI$default(companion, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null), null, 0L, 0L, null, 0.0f,
                (Function2) ComposableLambdaKt.composableLambda(startedComposer, -819895954, true, new BannerContent()), startedComposer, 1572864, 62);
        // Ends the group opened by startRestartGroup. It returns null when the composer has no
        // scope for this group that it could recompose.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // When y() returns null, no recomposition callback is registered.
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class BannerRetry extends Lambda implements Function2 {
                BannerRetry() {
                    super(2);
                }
                /**
                 * The incoming flags are ignored; the redraw uses the changed value captured from
                 * the first call instead.
                 */
                public final void redraw(Composer retryComposer, int flags) {
                    // Setting bit 0 leaves the bits read through the 0xe masks unchanged: 0x30
                    // becomes 0x31, and both masks still give the same values.
                    showInfoBanner(icon, action, additionalInfo, onClick, retryComposer, changed | 1);
                }
                @Override
                public Object invoke(Object obj, Object obj2) {
                    redraw((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registers the callback on the scope so the composer can run the whole banner again
            // with the same icon, action, list and onClick when the scope is recomposed.
            scope.updateScope(new BannerRetry());
        }
    }
}
