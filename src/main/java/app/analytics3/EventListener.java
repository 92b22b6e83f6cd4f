/*
 * Callback contract that receives either a typed Event2 or a raw key-value data map.
 */
package app.analytics3;

import app.analytics2.Event2;

import java.util.Map;

public interface EventListener {
    void onEvent(Event2 event);

    void onData(Map<String, Object> data);
}
