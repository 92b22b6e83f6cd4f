/*
 * Builds in-app intents that open the product home screen on a given product, and getLendingIntent
 * is the only public entry, fixing the product to "lending". buildProductIntent adds a product
 * extra and the two IntentFlags task-flag helpers to an action intent from createInternalIntent.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import app.intent.IntentFlags;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkIntents {
    public static final DeepLinkIntents INSTANCE = new DeepLinkIntents();

    private DeepLinkIntents() {
    }

    private final Intent buildProductIntent(Context context, String str) {
        Intent createInternalIntent = createInternalIntent(context, "co.dorrevia.action.main.open.producthome");
        Intent putExtra = createInternalIntent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.MainActivity.EXTRAS_NAVIGATE_TO_PRODUCT", str);
        Intrinsics.checkNotNullExpressionValue(putExtra, "internalIntent(context, \u2026GATE_TO_PRODUCT, product)");
        return IntentFlags.withClearTaskFlag(IntentFlags.withNewTaskFlag(putExtra));
    }

    private final Intent createInternalIntent(Context context, String str) {
        // Limiting the intent to the app's own package keeps the action from resolving to
        // components in other apps.
        Intent action = new Intent(str).setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(action, "Intent(action).setPackage(context.packageName)");
        return action;
    }

    public final Intent getLendingIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return buildProductIntent(context, "lending");
    }
}
