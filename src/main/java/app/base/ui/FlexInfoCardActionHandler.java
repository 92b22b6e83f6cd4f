/*
 * Zero-argument Kotlin callback for a flex info card's tap. When the card has an action, it passes
 * that action to the fragment's launchAction under the "Info Card" label; otherwise it does
 * nothing.
 */
package app.base.ui;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.investments.data.model.InfoCard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FlexInfoCardActionHandler extends Lambda implements Function0 {
    final InfoCard card;
    final InvestmentsNativeHomeFragment fragment;

    public final void onActionClick() {
        ButtonAction action;
        String title;
        action = this.card.getAction();
        if (null != action) {
            title = this.card.getTitle();
            // A missing title becomes an empty string, so the click is still logged with a title
            // property.
            if (null == title) {
                title = "";
            }
            InvestmentsNativeHomeFragment.launchAction(this.fragment, action, title, "Info Card");
        }
    }

    @Override
    public Object invoke() {
        this.onActionClick();
        return Unit.INSTANCE;
    }

    FlexInfoCardActionHandler(InfoCard card, InvestmentsNativeHomeFragment fragment) {
        super(0);
        this.card = card;
        this.fragment = fragment;
    }
}
