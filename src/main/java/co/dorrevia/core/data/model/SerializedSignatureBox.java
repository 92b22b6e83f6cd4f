/*
 * Signature box component data: output image width, stroke width and color, background color, a
 * required flag, and localized title and error prompts held in a nested object.
 */
package co.dorrevia.core.data.model;

public class SerializedSignatureBox extends AlbeVelComponent {

    /**
     * Groups the title and error labels; callers reach them only through the outer getters.
     */
    private class SignatureBoxPrompts {

        private LocalizedLabels errorMessages;
        private LocalizedLabels titles;

        LocalizedLabels getErrorMessages() {
            return errorMessages;
        }

        LocalizedLabels getTitles() {
            return titles;
        }
    }

    /**
     * Defaults are 0 for the width values, null for the colors and false for required when they
     * are not set.
     */
    private int outputImageWidth;
    private float strokeWidth;
    private String strokeColor;
    private String backgroundColor;
    private boolean required;
    private SignatureBoxPrompts prompts;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Requires prompts to be set; a null prompts makes this throw NullPointerException. The same
     * holds for getTitleLabels.
     */
    public LocalizedLabels getErrorMessageLabels() {
        return prompts.getErrorMessages();
    }

    public int getOutputImageWidth() {
        return outputImageWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public LocalizedLabels getTitleLabels() {
        return prompts.getTitles();
    }

    public boolean isRequired() {
        return required;
    }
}
