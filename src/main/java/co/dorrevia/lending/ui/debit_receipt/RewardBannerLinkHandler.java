/*
 * Callback given to the banner card that opens a tapped link through DeepLinkRouter with the
 * receipt view's context. invoke casts its single argument to String and forwards it to
 * openDeepLink, where a null link is rejected with an exception before routing.
 */
package co.dorrevia.lending.ui.debit_receipt;

import co.dorrevia.core.util.DeepLinkRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RewardBannerLinkHandler extends Lambda implements Function1 {
    final DebitReceiptView view;

    RewardBannerLinkHandler(DebitReceiptView view) {
        super(1);
        this.view = view;
    }

    public final void openDeepLink(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        DeepLinkRouter.openLink(view.getContext(), deepLink);
    }

    @Override
    public Object invoke(Object object) {
        openDeepLink((String) object);
        return Unit.INSTANCE;
    }
}
