/*
 * Declares listener registration, with each listener paired with a Handler, plus destroy;
 * listeners receive a change notification that carries no arguments.
 */
package co.dorrevia.core.util;

import android.os.Handler;

public interface ChangeNotifier {

    void addListener(Handler handler, Listener listener);

    void removeListener(Handler handler, Listener listener);

    void destroy();

    interface Listener {

        void onChanged();

    }
}
