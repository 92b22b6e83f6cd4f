/*
 * Supplies NetworkBoundResource with its subscription holder and with the Gson it uses for error
 * bodies.
 */
package co.dorrevia.core.data.remote;

import app.model.LogListManager;

import com.google.gson.Gson;

public interface NetworkRequestHelper {
    LogListManager disposableHelper();
    Gson gson();

}
