/*
 * Wraps a single Message together with the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Message;

public class CreateMessageResponse extends BranchApiResponse {

    private Message message;

    public Message getMessage() {
        return message;
    }
}
