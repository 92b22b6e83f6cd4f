package co.dorrevia.core.data.model;

/**
 * Defines what happens following the completion of a component.
 */
public class ResponseHandler extends AlbeVelComponent {
    private ButtonAction action;
    private String toastMessage;
    private String persistencePath;

    public ButtonAction getAction() {
        return action;
    }

    /**
     * Path used to persist this component's response.
     */
    public String getPersistencePath() {
        return persistencePath;
    }

    /**
     * @return The message to be shown to the user after completion.
     */
    @Deprecated
    public String getToastMessage() {
        return toastMessage;
    }

    /**
     * The only setter, so the action can be replaced after the component is built. The toast
     * message and persistence path stay as provided.
     */
    public void setAction(ButtonAction action) {
        this.action = action;
    }
}
