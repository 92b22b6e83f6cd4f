// Stand-in for the MoEngage SDK call that dismisses what it shows (not served on Maven Central):
// the stand-in shows nothing, so there is nothing to dismiss.
package com.moengage.core;

import android.content.Context;

public final class MoEngageClient {
    private MoEngageClient() {
    }

    public static void dismiss(Context context) {
    }
}
