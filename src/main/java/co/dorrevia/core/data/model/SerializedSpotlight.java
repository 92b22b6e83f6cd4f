/*
 * Spotlight component data: localized titles and descriptions plus an image type from
 * SpotlightView, exposed as raw label sets.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.ui.SpotlightView;

public class SerializedSpotlight extends AlbeVelComponent {
    private LocalizedLabels descriptions;
    private LocalizedLabels titles;
    private SpotlightView.SpotlightImage spotlightImage;

    /**
     * Returns the whole label set, not resolved text; locale selection is left to the caller.
     */
    public LocalizedLabels getDescriptionLabels() {
        return descriptions;
    }

    public SpotlightView.SpotlightImage getSpotlightImage() {
        return spotlightImage;
    }

    public LocalizedLabels getTitleLabels() {
        return titles;
    }
}
