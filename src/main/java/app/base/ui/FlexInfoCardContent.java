/*
 * Compose content for the flex info card. It draws an InfoBanner with the info icon, the card's
 * title and text lines, and a FlexInfoCardActionHandler as its tap callback. The fragment wraps
 * one of these per bound card and passes it to ComposeView.setContent. Compose then calls invoke
 * with the composer and change flags, which Content uses to decide whether to skip or redraw.
 */
package app.base.ui;

import androidx.compose.runtime.Composer;

import co.dorrevia.investments.data.model.InfoCard;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.melvavo.branch.branch_demo_android.R;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.banner2.InfoBanner;

final class FlexInfoCardContent extends Lambda implements Function2 {
    final InfoCard card;
    final InvestmentsNativeHomeFragment fragment;

    public final void Content(Composer $composer, int $changed) {
        int i_icon;
        String strValue;
        // Skip recomposition when nothing relevant has changed.
        if ((($changed & 0xb) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            i_icon = R.drawable.info;
            strValue = this.card.getTitle();
            // A null title and null texts fall back to an empty string and an empty list, so the
            // banner never receives null for either.
            if (null == strValue) {
                strValue = "";
            }
            List texts = this.card.getTexts();
            List ts = texts;
            if (null == ts) {
                ts = CollectionsKt.emptyList();
            }
            // Each redraw builds a new handler holding the same card and fragment.
            InfoBanner.showInfoBanner(i_icon, strValue, ts, new FlexInfoCardActionHandler(this.card, this.fragment), $composer, 512);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    FlexInfoCardContent(InfoCard card, InvestmentsNativeHomeFragment fragment) {
        super(2);
        this.card = card;
        this.fragment = fragment;
    }
}
