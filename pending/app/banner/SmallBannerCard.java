/*
 * Draws a full-width clickable card that holds a banner image, a spacer, and a text area with a
 * title and, for a non-empty description, a small right-arrow icon. showBanner first merges the
 * caller's change flags and the per-parameter default mask into one dirty bitmask, and skips all
 * work when that mask shows nothing changed and the composer allows skipping. Otherwise it
 * resolves defaults (null description, the no-op EmptyStringHandler), remembers a click callback
 * keyed on description and handler, and hands Card a CardContent lambda that emits four nested
 * layout nodes: box, row, box, row. After the restart group closes, a RestartBlock is registered
 * so the runtime can run showBanner again with the same arguments.
 */
package app.banner;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import kotlin.Unit;
import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * SmallBannerCard is a composable function that displays a small clickable
 * banner card with an image, a title and, when a description is present, an icon.
 *
 * @param imageRes drawable resource
 * @param title visible headline text
 * @param description optional value passed to onClick; a non-empty one also shows the icon
 * @param onClick action called with the description when the card is tapped
 */
public final class SmallBannerCard {

    /**
     * Each parameter owns a three-bit slot in changed and dirty (imageRes bits 1–3, title bits
     * 4–6, description bits 7–9, onClick bits 10–12), and default_ has one bit per parameter (1,
     * 2, 4, 8) meaning the caller left it out; bit 0 of changed makes the skip test fail.
     */
    public static final void showBanner(int imageRes, String title, String description,
            Function1<? super String, Unit> onClick, Composer composer, int changed, int default_) {
        // Slots the caller already filled are kept as given; the branches below ask the composer
        // only about slots still zero.
        int dirty = changed;
        // A null title throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(title, "text");
        // Every path must reach endRestartGroup below, including the skipping path, so the group
        // start and end stay paired.
        Composer composer2 = composer.startRestartGroup(-874196858);
        // Track which parameters changed since the last composition.
        if ((default_ & 1) != 0) {
            // A defaulted imageRes gets 6 (bits 1 and 2), and bit 1 is what the skip test reads as
            // "unchanged".
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // composer2.changed compares with the value stored on the previous composition: 4
            // means different and 2 means the same.
            dirty = (composer2.changed(imageRes) ? 4 : 2) | changed;
        }
        if ((default_ & 2) != 0) {
            // 0x30 is the same 6 shifted into the title slot.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Example: a new title adds 32 (bit 5) instead of 16 (bit 4), so bit 4 is missing and
            // the skip test fails.
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        // Only the flag is kept here; the real default is applied after the skip test, so a
        // skipped pass never replaces the argument.
        int descriptionDefaulted = default_ & 4;
        String description2;
        if (descriptionDefaulted != 0) {
            // 0x180 is 6 shifted into the description slot.
            dirty |= 0x180;
            description2 = description;
        } else if ((changed & 0x380) == 0) {
            description2 = description;
            dirty |= composer2.changed(description) ? 256 : 128;
        } else {
            description2 = description;
        }
        // Same handling as description, using bit 8 of default_ and the slot at bits 10–12.
        int onClickDefaulted = default_ & 8;
        Function1 onClick2;
        if (onClickDefaulted != 0) {
            // 0xc00 is 6 shifted into the onClick slot.
            dirty |= 0xc00;
            onClick2 = onClick;
        } else if ((changed & 0x1c00) == 0) {
            onClick2 = onClick;
            dirty |= composer2.changed(onClick) ? 2048 : 1024;
        } else {
            onClick2 = onClick;
        }
        // Since & binds tighter than ^, this is (dirty & 0x16db) ^ 0x492: every slot must have its
        // low bit set and its high bit clear, and bit 0 must be clear. Example: all four slots
        // reading 2 give 0x492 ^ 0x492 = 0, so the card is skipped.
        if ((dirty & 0x16db ^ 0x492) == 0 && composer2.getSkipping()) {
            // The previous UI for this group is kept unchanged.
            composer2.skipToGroupEnd();
        } else {
            if (descriptionDefaulted != 0) {
                // With no description, the icon is hidden and the click callback calls nothing.
                description2 = null;
            }
            if (onClickDefaulted != 0) {
                // The default handler accepts the value and does nothing with it.
                onClick2 = EmptyStringHandler.instance;
            }
            // The trailing mask 1 marks the fraction as defaulted, so the 0.0F is not used and the
            // card fills the full width.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            // Remember the click callback for the current description and handler.
            composer2.startReplaceableGroup(-3686552);
            // The bitwise | runs both changed calls on every pass, so each stored key is refreshed
            // even when the first one already differs.
            boolean invalid = composer2.changed(description2) | composer2.changed(onClick2);
            Object remembered = composer2.rememberedValue();
            // Empty marks the first composition, when nothing has been stored yet.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Local copies are captured by ClickCallback, so the callback sees the values from
                // the composition that built it.
                String clickDescription = description2;
                Function1 clickHandler = onClick2;
                // ClickCallback is the no-argument action that clickable runs on a tap.
                final class ClickCallback extends Lambda implements kotlin.jvm.functions.Function0 {
                    public final void onClick() {
                        String value = clickDescription;
                        // A null description skips the handler, but an empty string is still
                        // passed to it even though the icon is hidden.
                        if (value != null) {
                            clickHandler.invoke(value);
                        }
                    }

                    ClickCallback() {
                        // The arity is 0 because the callback takes no arguments.
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // It is stored so later passes reuse the same instance until either key changes.
                remembered = new ClickCallback();
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            // CardContent reads contentDirty to forward the imageRes and title slots to the image
            // and text calls.
            int contentDirty = dirty;
            String contentDescription = description2;
            // CardContent is the card's body; Card invokes it with its own composer and change
            // mask.
            final class CardContent extends Lambda implements Function2 {
                public final void content(Composer composer3, int changed3) {
                    // Same skip rule as in showBanner, for a single slot: (changed3 & 0xb) ^ 2 is
                    // zero only when bit 1 is set and bits 0 and 3 are clear.
                    if ((changed3 & 0xb ^ 2) == 0 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        // The outer box is painted with the theme's secondary color.
                        Modifier background = BackgroundKt.background-bw27NRU$default(companion, theme.getColors(composer3, 8).getSecondary-0d7_KjU(), null, 2, null);
                        int imageId = imageRes;
                        int dirty3 = contentDirty;
                        String bannerText = title;
                        CharSequence descriptionText = contentDescription;
                        // Outer box
                        composer3.startReplaceableGroup(-1990474327);
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        // Children are placed at top-start, and false leaves the minimum
                        // constraints unpropagated.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer3, 0);
                        composer3.startReplaceableGroup(1376089394);
                        // Density, layout direction and view configuration are read from the
                        // composition and pushed onto the node below.
                        Density boxDensity = composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection boxLayoutDirection = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration boxViewConfiguration = composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
                        // The materializer later applies the background modifier to this node.
                        kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(background);
                        // invalidApplier is called when the composer's applier is not an Applier,
                        // before any node is emitted.
                        if (!(composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        // A new layout node is created only on first insertion; on recomposition
                        // the node already in the tree is reused.
                        if (composer3.getInserting()) {
                            composer3.createNode(boxFactory);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Composer boxUpdater = Updater.constructor-impl(composer3);
                        // The measure policy and the three locals are written onto the node
                        // through the updater.
                        Updater.set-impl(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.set-impl(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
                        Updater.set-impl(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                        Updater.set-impl(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                        composer3.enableReusing();
                        // The modifier is applied only after the node and its properties are in
                        // place.
                        boxMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer3)), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-1253629305);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The row below centers its children vertically and packs them from the
                        // start edge.
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                        // Row with image, spacer and text area
                        composer3.startReplaceableGroup(-1989997165);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer3, 54);
                        composer3.startReplaceableGroup(1376089394);
                        Density rowDensity = composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection rowLayoutDirection = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration rowViewConfiguration = composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                        // The row has no modifier of its own.
                        kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(companion);
                        if (!(composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(rowFactory);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Composer rowUpdater = Updater.constructor-impl(composer3);
                        Updater.set-impl(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.set-impl(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
                        Updater.set-impl(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
                        Updater.set-impl(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
                        composer3.enableReusing();
                        rowMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer3)), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-326682362);
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        // painterResource gets dirty3 & 0xe, the imageRes slot, so it knows
                        // whether the id changed; the content description is an empty string and
                        // the test tag lets tests find the image.
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageId, composer3, dirty3 & 0xe), "",
                                TestTagKt.testTag(companion, "small_banner_image_test"), null, null,
                                0.0F, null, composer3, 440, 120);
                        // The spacer width comes from the spacerWidth dimension resource.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width-3ABfNKs(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.spacerWidth, composer3, 0)), composer3, 0);
                        // Weight 3 with default fill; as the row's only weighted child, the text
                        // box takes all width left after the image and spacer.
                        Modifier textBoxModifier = RowScope.DefaultImpls.weight$default(rowScope, companion, 3.0F, false, 2, null);
                        // Box holding the text row
                        composer3.startReplaceableGroup(-1990474327);
                        // The inner box uses the same top-start policy as the outer box.
                        MeasurePolicy textBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer3, 0);
                        composer3.startReplaceableGroup(1376089394);
                        Density textBoxDensity = composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection textBoxLayoutDirection = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration textBoxViewConfiguration = composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> textBoxFactory = nodeCompanion.getConstructor();
                        // The weight modifier is applied to the inner box node.
                        kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> textBoxMaterializer = LayoutKt.materializerOf(textBoxModifier);
                        if (!(composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(textBoxFactory);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Composer textBoxUpdater = Updater.constructor-impl(composer3);
                        Updater.set-impl(textBoxUpdater, textBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.set-impl(textBoxUpdater, textBoxDensity, nodeCompanion.getSetDensity());
                        Updater.set-impl(textBoxUpdater, textBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                        Updater.set-impl(textBoxUpdater, textBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                        composer3.enableReusing();
                        textBoxMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer3)), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-1253629305);
                        // Row with the title and the optional icon
                        composer3.startReplaceableGroup(-1989997165);
                        // Title and icon are packed from the start and aligned to the top, unless
                        // a child overrides its own alignment.
                        MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer3, 0);
                        composer3.startReplaceableGroup(1376089394);
                        Density textRowDensity = composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection textRowLayoutDirection = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration textRowViewConfiguration = composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> textRowFactory = nodeCompanion.getConstructor();
                        kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> textRowMaterializer = LayoutKt.materializerOf(companion);
                        if (!(composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(textRowFactory);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Composer textRowUpdater = Updater.constructor-impl(composer3);
                        Updater.set-impl(textRowUpdater, textRowPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.set-impl(textRowUpdater, textRowDensity, nodeCompanion.getSetDensity());
                        Updater.set-impl(textRowUpdater, textRowLayoutDirection, nodeCompanion.getSetLayoutDirection());
                        Updater.set-impl(textRowUpdater, textRowViewConfiguration, nodeCompanion.getSetViewConfiguration());
                        composer3.enableReusing();
                        textRowMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer3)), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-326682362);
                        // The caption style is the base for the title text.
                        TextStyle baseStyle = theme.getTypography(composer3, 8).getCaption();
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        // Only the color (onSecondary) and the font weight (normal) are replaced;
                        // the mask leaves every other field at its value in the caption style.
                        TextStyle textStyle = TextStyle.copy-HL5avdY$default(baseStyle, theme.getColors(composer3, 8).getOnSecondary-0d7_KjU(), 0L, fontWeight, null, null, null, null, 0L, null, null, null,
                                0L, null, null, null, null, 0L, null, 262138, null);
                        // dirty3 >> 3 & 0xe moves the title slot (bits 4–6) down to bits 1–3, the
                        // slot of Text's first parameter. With the icon present the weights split
                        // the row as 2/(2+0.5), giving the title 80%; without the icon the title
                        // takes the whole row.
                        TextKt.Text-fLXpl1I(bannerText, RowScope.DefaultImpls.weight$default(rowScope, companion, 2.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, null, textStyle, composer3, dirty3 >> 3 & 0xe, 0, 32764);
                        // The icon is shown only for a non-empty description.
                        if ((descriptionText != null && descriptionText.length() != 0 ? 0 : 1) == 0) {
                            androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.right_arrow, composer3, 0);
                            long iconTint = theme.getColors(composer3, 8).getOnSecondary-0d7_KjU();
                            // The icon is 16 dp with weight 0.5, aligned to the row's bottom,
                            // tinted onSecondary, and tagged for tests.
                            IconKt.Icon-ww6aTOc(iconPainter, null,
                                    TestTagKt.testTag(rowScope.align(RowScope.DefaultImpls.weight$default(rowScope, androidx.compose.foundation.layout.SizeKt.size-3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor-impl(16)), 0.5F, false, 2, null),
                                    alignment.getBottom()), "small_banner_icon_test"), iconTint, composer3, 56, 0);
                        }
                        // Groups and nodes close in the reverse order they were opened: the text
                        // row first, then the text box, the row, and the outer box; each node's
                        // two inner groups end before endNode and its two outer groups end after
                        // it.
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        // This endNode closes the inner text box.
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        // This endNode closes the row with the image.
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        // This endNode closes the outer background box.
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                    }
                }

                CardContent() {
                    // The arity is 2, for the composer and the change mask.
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The modifier chain is full width, then clickable with the remembered callback
            // (enabled, label and role at their defaults), then a test tag. The body is wrapped in
            // a tracked composable lambda so Card can recompose it.
            androidx.compose.material.CardKt.Card-F-jzlyU(TestTagKt.testTag(ClickableKt.clickable-XHw0xAI$default(modifier, false, null, null, (kotlin.jvm.functions.Function0) remembered, 7, null), "small_banner_card_test"), null, 0L, 0L,
                    null, 0.0F, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -819895476, true, new CardContent()), composer2, 1572864, 62);
        }
        // When a scope is returned, the block below is attached to it so the runtime can re-run
        // this function later.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The resolved description and handler are captured, so a restart passes the values
            // used in this pass.
            String restartDescription = description2;
            Function1 restartOnClick = onClick2;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void restart(Composer composer3, int changed3) {
                    // changed | 1 sets bit 0, so the skip test fails and the card is always
                    // redrawn on a restart. default_ is passed unchanged, so defaulted parameters
                    // resolve to null and EmptyStringHandler again.
                    SmallBannerCard.showBanner(imageRes, title, restartDescription, restartOnClick, composer3, changed | 1, default_);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // This block replaces any earlier restart block held by the scope.
            scope.updateScope(new RestartBlock());
        }
    }
}
