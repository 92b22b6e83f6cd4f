/*
 * Entry activity for debit cards. On create, and on each non-null new intent, it records whether
 * the deep link ends in home, then attaches the debit-card product screen to itself. That flag
 * decides whether an action-bar back press also opens the app home link before the activity
 * finishes.
 */
package co.dorrevia.debitcards.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DeepLinkRouter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BranchDebitCardsHomeActivity extends HiltBaseActivity {
    private boolean openHome;
    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleKt.setLightStatusBar(this);
        handleIntent(getIntent());
    }

    private final void handleIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            if (Intrinsics.areEqual(uri.getScheme(), "exampleapp")) {
                List<String> segments = uri.getPathSegments();
                this.openHome = Intrinsics.areEqual(
                    segments == null ? null : CollectionsKt.lastOrNull(segments),
                    "home"
                );
            } else if (Intrinsics.areEqual(uri.getScheme(), "https")) {
                this.openHome = Intrinsics.areEqual(uri.getLastPathSegment(), "home");
            }
        }
        // Runs for every handled intent, so each new intent attaches the product screen again.
        getBranch1SupportUtility().getProductScreen(this, Product.BRANCH_DEBIT_CARDS).attachContext(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    public void handleBackNavigation(boolean actionBar) {
        super.handleBackNavigation(actionBar);
        if (this.openHome && actionBar) {
            DeepLinkRouter.openLink(this, "branch://home");
        }
        this.openHome = false;
        finish();
    }

    @Override
    public String screenName() {
        return "debit_cards";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
