/*
 * Wraps one message body string, set only by the constructor.
 */
package co.dorrevia.core.data.remote.request;

public class CreateMessageParameters {

    private String messageBody;

    public CreateMessageParameters(final String messageBody) {
        this.messageBody = messageBody;
    }

}
