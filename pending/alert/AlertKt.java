/*
 * Draws a clickable alert as a Compose row that fills the width, has a minimum height from
 * R.dimen.alertMinHeight, is clipped to the theme's small shape and is filled with
 * backgroundColor. Inside the row come an optional leading icon, a weighted column with optional
 * header and body text, an optional end icon, and an optional end image in a box drawn over an
 * AlertShape background. Alert first packs per-parameter change flags into dirty, then either
 * skips to the end of its group or resolves defaults and emits the row, column and box nodes with
 * matching start and end groups. It then registers a restart lambda that calls Alert again with
 * the resolved values.
 */
package alert;

import android.graphics.Color;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Holds only the static Alert composable and keeps no fields, so all state lives in the Composer
 * passed in.
 */
public final class AlertKt {
    /**
     * Bit i of defaults (1 for textColor up to 256 for onClick) marks a parameter as omitted:
     * modifier then becomes Modifier.Companion, header, body and both icon and image models become null.
     */
    public static final void Alert(final int textColor, final int backgroundColor, Modifier modifier, String header, String body, IconUiModel iconUiModel, IconUiModel endIconUiModel, ImageUiModel imageUiModel, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        // Parameter i owns bits 3i+1 to 3i+3, so the masks run from 14 for textColor, 112 = 14<<3,
        // up to 234881024 = 14<<24 for onClick.
        int dirty = changed;
        // A null onClick fails here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the group that endRestartGroup closes near the end; both branches below must close
        // every nested group and node before that call.
        Composer restartComposer = composer.startRestartGroup(-831162153);
        // Three bits per parameter: defaulted, changed or unchanged since the last composition
        if ((defaults & 1) != 0) {
            // textColor and backgroundColor have no substitute value, so a set default bit only
            // marks their slot, here with 6; bit 1 is set in 6, so the skip test treats the slot
            // as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller's slot holds 0: a colour equal to the
            // previous run gives 2, and a different one gives 4.
            dirty = changed | (restartComposer.changed(textColor) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Same check for backgroundColor in the next slot: 32 if it changed, 16 if not.
            dirty |= restartComposer.changed(backgroundColor) ? 32 : 16;
        }
        // Kept in a local because the same flag later decides whether Modifier.Companion replaces
        // the passed modifier.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int headerDefault = defaults & 8;
        if (headerDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(header) ? 2048 : 1024;
        }
        int bodyDefault = defaults & 16;
        if (bodyDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(body) ? 16384 : 8192;
        }
        int iconDefault = defaults & 32;
        if (iconDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(iconUiModel) ? 131072 : 65536;
        }
        int endIconDefault = defaults & 64;
        if (endIconDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(endIconUiModel) ? 1048576 : 524288;
        }
        int endImageDefault = defaults & 128;
        if (endImageDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changed(imageUiModel) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            // onClick is compared as an object, so a caller that builds a new lambda on each
            // composition marks this slot changed unless the two lambdas compare equal.
            dirty |= restartComposer.changed(onClick) ? 67108864 : 33554432;
        }
        // Assigned on both branches so the restart lambda can capture it as a final value.
        Modifier currentModifier;
        String currentHeader = header;
        String currentBody = body;
        IconUiModel currentIcon = iconUiModel;
        IconUiModel currentEndIcon = endIconUiModel;
        ImageUiModel currentEndImage;
        // Nothing changed and the composer allows skipping
        if ((191739611 & dirty) == 38347922 && restartComposer.getSkipping()) {
            // The nodes emitted by the previous run stay as they are. For textColor's slot, dirty
            // 2 (unchanged) or 6 (defaulted) passes the test above, 4 (changed) fails it, and bit
            // 0 must be clear.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentEndImage = imageUiModel;
        } else {
            // Defaults are substituted only on this path; when skipped, the values passed in are
            // kept and captured for the restart below.
            if (modifierDefault != 0) {
                // With the bit for value 4 set in defaults, the empty modifier is used in place of
                // whatever was passed.
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (headerDefault != 0) {
                // A defaulted header becomes null, so no header Text is emitted below.
                currentHeader = null;
            }
            if (bodyDefault != 0) {
                currentBody = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (endIconDefault != 0) {
                currentEndIcon = null;
            }
            if (endImageDefault != 0) {
                currentEndImage = null;
            } else {
                currentEndImage = imageUiModel;
            }
            // Width is filled first, then the minimum height read from R.dimen.alertMinHeight is
            // added with no maximum. These sizes come before clip and background, so both act on
            // the sized area.
            Modifier sizedModifier = SizeKt.heightIn-VpY3zN4$default(SizeKt.fillMaxWidth$default(currentModifier, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.alertMinHeight, restartComposer, 0), 0.0F, 2, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // Clip comes before background, so the colour, an ARGB int turned into a Compose
            // colour, is cut to the theme's small shape.
            Modifier backgroundModifier = BackgroundKt.background-bw27NRU$default(ClipKt.clip(sizedModifier, theme.getShapes(restartComposer, 8).getSmall()), ColorKt.Color(backgroundColor), null, 2, null);
            // This group keeps the remembered click wrapper in a fixed slot across recompositions.
            restartComposer.startReplaceableGroup(-3686930);
            // Checked again for the remembered value, so a changed onClick replaces the stored
            // wrapper and clicks reach the new function.
            boolean onClickChanged = restartComposer.changed(onClick);
            // On the first composition this slot holds the empty marker, which forces a wrapper to
            // be created below.
            Object clickHandler = restartComposer.rememberedValue();
            // A new wrapper is stored only when the check on onClick is true or the stored value
            // equals Composer.Companion.getEmpty(); otherwise the previous one is reused.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                // Forwards each click to the onClick captured from this call.
                final class OnClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
                    OnClickLambda() {
                        super(0);
                    }

                    public final void a() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                // The wrapper is written to the slot so the next composition can reuse it while
                // onClick is unchanged.
                clickHandler = new OnClickLambda();
                restartComposer.updateRememberedValue(clickHandler);
            }
            restartComposer.endReplaceableGroup();
            // Appended after clip and background, so the click area is the clipped, coloured row.
            Modifier rowModifier = ClickableKt.clickable-XHw0xAI$default(backgroundModifier, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null);
            restartComposer.startReplaceableGroup(-1989997165);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are placed from the start edge and are top-aligned unless they align
            // themselves. The icon, the column and the end icon centre themselves vertically,
            // while the image box keeps the top alignment.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read here and pushed into the
            // row node by the setters below.
            Density rowDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // Stops with an error if the composer is not applying changes to a Compose node tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Creates the row node on first insertion; on recomposition the node already at this
            // position is reused and only its setters run.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            // The setters run with reusing disabled, and reusing is turned back on before the
            // modifier is applied.
            restartComposer.disableReusing();
            Composer rowUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
            Updater.set-impl(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
            Updater.set-impl(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies rowModifier to the node before any child is emitted inside it.
            rowContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-326682362);
            // Gives access to align and weight, which act only on direct children of this row.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-1514931519);
            // The icon is drawn only when present; each colour string left null yields a null
            // colour, while a string Color.parseColor cannot read throws IllegalArgumentException.
            if (currentIcon != null) {
                // getIcon is passed as a resource id to IconWithBackground at IconSize.MEDIUM.
                int icon = currentIcon.getIcon();
                IconSize iconSize = IconSize.MEDIUM;
                String tintColor = currentIcon.getTintColor();
                Integer numValueOf = tintColor == null ? null : Integer.valueOf(Color.parseColor(tintColor));
                String iconBackgroundColor = currentIcon.getBackgroundColor();
                Integer num = iconBackgroundColor == null ? null : Integer.valueOf(Color.parseColor(iconBackgroundColor));
                // Only the start side gets 16dp of padding, because mask 14 leaves top, end and
                // bottom at their defaults; the icon is tagged "alertIcon".
                IconWithBackgroundKt.IconWithBackground(icon, iconSize, TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(rowScope.align(Modifier.Companion, alignment.getCenterVertically()), Dp.constructor-impl(16), 0.0F, 0.0F, 0.0F, 14, null), "alertIcon"), numValueOf, num, restartComposer, 48, 0);
            }
            restartComposer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Shared with the column so that it is centred vertically in the row, like the leading
            // icon.
            Modifier centeredModifier = rowScope.align(modifierCompanion, alignment.getCenterVertically());
            // One 16dp value serves as the column's padding, the end icon's end padding and the
            // end icon's size.
            float spacing = 16;
            // Weight 1 makes the column share the leftover width with the image box's weight of
            // 0.7. For example, 340dp left over gives 200dp to the column and 140dp to the box;
            // with no image, the column takes all of it.
            Modifier columnModifier = RowScope.weight$default(rowScope, PaddingKt.padding-3ABfNKs(centeredModifier, Dp.constructor-impl(spacing)), 1.0F, false, 2, null);
            restartComposer.startReplaceableGroup(-1113030915);
            // Places the header above the body, both aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089394);
            Density columnDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer columnUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
            Updater.set-impl(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
            Updater.set-impl(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            columnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-1869409429);
            // Only null hides the header; an empty string still emits a Text node.
            if (currentHeader != null) {
                // Header and body share textColor, converted from its ARGB int.
                long headerColor = ColorKt.Color(textColor);
                TextStyle headerStyle = theme.getTypography(restartComposer, 8).getCaption();
                // Both lines use the caption style; only the header adds bold weight.
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // dirty >> 9 & 14 moves the header slot (bits 10 to 12) into slot 0 of the text
                // call.
                TextKt.Text-fLXpl1I(currentHeader, TestTagKt.testTag(modifierCompanion, "alertHeader"), headerColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, headerStyle, restartComposer, dirty >> 9 & 14 | 196656, 0, 32728);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1514930526);
            if (currentBody != null) {
                long bodyColor = ColorKt.Color(textColor);
                TextStyle bodyStyle = theme.getTypography(restartComposer, 8).getCaption();
                // Body slot sits at bits 13 to 15, hence the shift by 12; its top offset is 4 only
                // when a header is shown above it, else 0.
                TextKt.Text-fLXpl1I(currentBody, TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(modifierCompanion, 0.0F, Dp.constructor-impl(currentHeader != null ? (float) 4 : 0), 0.0F, 0.0F, 13, null), "alertBody"), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, restartComposer, dirty >> 12 & 14, 0, 32760);
            }
            restartComposer.endReplaceableGroup();
            // These close, innermost first, the 276693625 and 2058660585 groups, end the column
            // node, then the 1376089394 and -1113030915 groups; they must stay in this order.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Closes the column node, so the end icon and image box that follow are siblings of
            // the column inside the row.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1514930131);
            // No end icon is drawn when the model is null.
            if (currentEndIcon != null) {
                // getIcon is a drawable resource id, loaded here as a painter.
                Painter endIconPainter = PainterResources_androidKt.painterResource(currentEndIcon.getIcon(), restartComposer, 0);
                // Without a tint string the end icon falls back to androidx.compose.ui.graphics.Color.Companion.e().
                long endIconTint = currentEndIcon.getTintColor() != null ? ColorKt.Color(Color.parseColor(currentEndIcon.getTintColor())) : androidx.compose.ui.graphics.Color.Companion.getUnspecified-0d7_KjU();
                // End padding comes before size, so the icon is a 16dp square with a 16dp gap
                // after it. It has no content description and is tagged "alertEndIcon".
                IconKt.Icon-ww6aTOc(endIconPainter, null, TestTagKt.testTag(rowScope.align(SizeKt.size-3ABfNKs(PaddingKt.padding-qDBjuR0$default(modifierCompanion, 0.0F, 0.0F, Dp.constructor-impl(spacing), 0.0F, 11, null), Dp.constructor-impl(spacing)), alignment.getCenterVertically()), "alertEndIcon"), endIconTint, restartComposer, 56, 0);
            }
            restartComposer.endReplaceableGroup();
            // The image box uses AlertShape for its background, so getBackgroundColor must hold a
            // string Color.parseColor accepts.
            if (currentEndImage != null) {
                Alignment centerAlignment = alignment.getCenter();
                // For a 140dp-wide box, AlertShape gives a radius of 77 centred 77 from the left
                // edge. The circle's bounds then run from 0 to 154 horizontally, past the box's
                // right edge.
                Modifier imageBoxModifier = BackgroundKt.background-bw27NRU(RowScope.weight$default(rowScope, modifierCompanion, 0.7F, false, 2, null), ColorKt.Color(Color.parseColor(currentEndImage.getBackgroundColor())), new AlertShape());
                restartComposer.startReplaceableGroup(-1990474327);
                // Centres the image inside the box.
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, restartComposer, 6);
                restartComposer.startReplaceableGroup(1376089394);
                Density boxDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection boxLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration boxViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(imageBoxModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxFactory);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Composer boxUpdater = Updater.constructor-impl(restartComposer);
                Updater.set-impl(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
                Updater.set-impl(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                Updater.set-impl(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                restartComposer.enableReusing();
                boxContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                restartComposer.startReplaceableGroup(-1253629305);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // getImage is a drawable resource id; the image has no content description and is
                // tagged "alertEndImage".
                ImageKt.Image(PainterResources_androidKt.painterResource(currentEndImage.getImage(), restartComposer, 0), null, TestTagKt.testTag(modifierCompanion, "alertEndImage"), null, null, 0.0F, null, restartComposer, 440, 120);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // Closes the box node; the two groups after it close the box's measure group and
                // its outer group.
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            // Close the row the same way: -326682362 and 2058660585 groups, the row node, then
            // 1376089394 and -1989997165.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // Returns the scope the runtime uses to run this call again when something read inside it
        // changes.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // With no restart scope nothing can re-invoke this composable, so the restart lambda is
        // not built.
        if (scope == null) {
            return;
        }
        // The restart receives the resolved values but the original defaults, so omitted
        // parameters are substituted again on the next run.
        final Modifier restartModifier = currentModifier;
        // These finals hold the values this run used; on the skip path they are the values passed
        // in.
        final String restartHeader = currentHeader;
        final String restartBody = currentBody;
        final IconUiModel restartIcon = currentIcon;
        final IconUiModel restartEndIcon = currentEndIcon;
        final ImageUiModel restartEndImage = currentEndImage;
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            public final void a(Composer nextComposer, int force) {
                // Setting bit 0 in changed makes the skip test fail, so a restarted call always
                // re-runs the body.
                AlertKt.Alert(textColor, backgroundColor, restartModifier, restartHeader, restartBody, restartIcon, restartEndIcon, restartEndImage, onClick, nextComposer, changed | 1, defaults);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
                // The second argument is unboxed and passed on, but a() does not use it.
                a((Composer) nextComposer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers the lambda so that the runtime can re-run Alert with the composer it supplies.
        scope.updateScope(new RestartLambda());
    }
}
