/*
 * Carries a list of messages with the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Message;

import java.util.List;

public class MessagesResponse extends BranchApiResponse {

    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }
}
