/*
 * Interface for parsing a JSON string and dispatching parameter, close and error callbacks to
 * implementers.
 */
package app.bridge;

import java.util.Map;

import org.json.JSONException;

public interface JsonBridge {
    /**
     * Declared to throw org.json's JSONException, so callers must handle it.
     */
    void parseAndDispatch(String json) throws JSONException;

    boolean shouldHandle(Map<String, String> params);
    void onParams(Map<String, String> params);
    void onClose();
    void onError(String message);
}
