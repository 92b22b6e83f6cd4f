/*
 * Gate whose prepare does nothing and whose isAllowed returns true for every context, null
 * included.
 */
package app.gate;

import android.content.Context;

public class ContextGate {
    public void prepare() {}

    public boolean isAllowed(Context context) {
        return true;
    }
}
