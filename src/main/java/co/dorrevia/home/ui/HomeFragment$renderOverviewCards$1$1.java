/*
 * Handles a tap on one shortcut of an overview card: given the tapped position, it looks up that
 * shortcut, opens its deep link with the fragment's context and then records a click event tagged
 * overview_card_shortcut with the shortcut's text and link.
 */
package co.dorrevia.home.ui;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import co.dorrevia.core.util.DeepLinkRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import app.shortcut.ShortcutUiModel;

import kotlin.Unit;

import uimodel.OverviewCardUiModel;

final class HomeFragment$renderOverviewCards$1$1 extends Lambda implements Function1 {
    final OverviewCardUiModel card;
    final HomeFragment fragment;

    public final void onShortcutClicked(int index) {
        List<ShortcutUiModel> shortcuts = card.shortcutData();
        // A card without shortcut data ignores the tap.
        if (shortcuts != null) {
            // get throws IndexOutOfBoundsException for an index outside the list; a null entry is
            // skipped.
            ShortcutUiModel shortcut = shortcuts.get(index);
            if (shortcut != null) {
                HomeFragment homeFragment = fragment;
                DeepLinkRouter.openLink(homeFragment.requireContext(), shortcut.getDeeplink());
                Map properties = PropertyMapper.propertiesOf("title", shortcut.getText());
                properties.put("deep_link", shortcut.getDeeplink());
                homeFragment.getAnalyticsHelper2().getTracker().trackElementClick(homeFragment.screenName(), "overview_card_shortcut", ElementType.CARD_VIEW, properties);
            }
        }
    }

    HomeFragment$renderOverviewCards$1$1(OverviewCardUiModel card, HomeFragment fragment) {
        super(1);
        this.card = card;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed as Object and is unboxed through Number.
        onShortcutClicked(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
