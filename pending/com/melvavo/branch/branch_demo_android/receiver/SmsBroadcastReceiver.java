package com.melvavo.branch.branch_demo_android.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;

import modules.app.core.user.account.AccountViewModel;

public class SmsBroadcastReceiver extends BaseBroadcastReceiver {

    AccountViewModel userAccount;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the SMS_RECEIVED action is handled; any other action stops here after the base
        // class has seen it.
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            SmsMessage[] msgs = null;
            String str = "";
            if (bundle != null) {
                // Retrieve the SMS Messages received
                Object[] pdus = (Object[]) bundle.get("pdus");
                // A missing or empty PDU array ends handling, so SmsMessageProcessor is never
                // called with no text.
                if (pdus == null || pdus.length == 0) {
                    return;
                }

                // Fill the msgs array
                msgs = new SmsMessage[pdus.length];
                for (int i = 0; i < msgs.length; i++) {
                    // From API 23 the format extra is passed so each PDU is decoded in the
                    // encoding it was sent with.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String format = bundle.getString("format");
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                    } else {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }

                    if (msgs[i] == null || msgs[i] == null) {
                        continue;
                    }

                    // Build the message to show
                    str += msgs[i].getMessageBody();
                }
                // Bodies of all parts are joined in PDU order before one processing call, e.g.
                // parts "Your code " and "1234" give "Your code 1234".
                SmsMessageProcessor.process(context, userAccount, str);
            }
        }
    }
}
