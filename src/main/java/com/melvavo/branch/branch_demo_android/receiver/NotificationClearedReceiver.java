/*
 * Reports a dismissed notification to loan analytics. On a broadcast, after the superclass injects
 * analyticsHelper, it reads the message id, subtype and link from the intent extras. It then calls
 * trackNotification with the action "dismissed". A null intent or missing extras end the handler
 * with nothing tracked.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import analytics2.LoanEvents;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.model.MessageSubType;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClearedReceiver extends Hilt_NotificationClearedReceiver {
    public AnalyticsHelper analyticsHelper;

    /**
     * Returns the injected helper. If injection never happened, the Kotlin intrinsic throws, so
     * the trailing return null is never reached.
     */
    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String str;
        // A null intent is folded into a null bundle so that one check covers both cases.
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            return;
        }
        String messageId = bundle.getString("messageId");
        // The subtype is sent as its toString text. A missing subtype stays null, and messageId
        // and paymentLink may also be null. All three are passed on unchanged.
        MessageSubType messageSubType = (MessageSubType) bundle.getSerializable("messageSubType");
        if (messageSubType == null) {
            str = null;
        } else {
            str = messageSubType.toString();
        }
        String paymentLink = bundle.getString("messageNotificationLink");
        getAnalyticsHelper().getLoanEvents().trackNotification("dismissed",
                messageId, str, paymentLink);
    }
}
