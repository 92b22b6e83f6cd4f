/*
 * Callback interface with a completion hook and a failure hook that receives an error message.
 */
package co.dorrevia.core.data.service;

public interface ProcessingListener {
    void onFinished();
    void onFailure(final String errorMessage);
}
