/*
 * Contract for sending single events and user property maps onward.
 */
package app.analytics;

import app.analytics2.Event2;

import java.util.Map;

public interface AnalyticsSink {
    void dispatchEvent(Event2 event2);

    void dispatchUserProperties(Map<String, Object> map);
}
