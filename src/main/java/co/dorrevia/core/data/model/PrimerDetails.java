/*
 * Holds the texts, image, screen name, skip option, ID type entries and step count for a single
 * screen, all settable after creation. UploadInfo pairs a header with a sub-header for each entry
 * in the idTypes list. Every field can be changed through its own setter. None of the methods
 * check one field against another, so any rule linking the step count to the other fields rests
 * with the callers.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public final class PrimerDetails {
    private String buttonLabel;
    private String description;
    private String footerLabel;
    private List<UploadInfo> idTypes;
    private String image;
    private String screenName;
    private boolean showSkip;
    private String toolbarLabel;
    /**
     * Starts at -1 rather than 0, so a count that is never set stays -1 until setTotalSteps is
     * called.
     */
    private int totalSteps = -1;

    /**
     * One ID type entry: a header and a sub-header, both null until set.
     */
    public static final class UploadInfo {
        private String header;
        private String subHeader;

        public final String getHeader() {
            return this.header;
        }

        public final String getSubHeader() {
            return this.subHeader;
        }

        public final void setHeader(String header) {
            this.header = header;
        }

        public final void setSubHeader(String subHeader) {
            this.subHeader = subHeader;
        }
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFooterLabel() {
        return this.footerLabel;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object.
     */
    public final List<UploadInfo> getIdTypes() {
        return this.idTypes;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Named with "get" rather than "is", yet it still returns the plain boolean field.
     */
    public final boolean getShowSkip() {
        return this.showSkip;
    }

    public final String getToolbarLabel() {
        return this.toolbarLabel;
    }

    public final int getTotalSteps() {
        return this.totalSteps;
    }

    public final void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
    }

    public final void setIdTypes(List<UploadInfo> idTypes) {
        this.idTypes = idTypes;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public final void setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
    }

    public final void setToolbarLabel(String toolbarLabel) {
        this.toolbarLabel = toolbarLabel;
    }

    /**
     * Takes any int with no range check; negative values, -1 included, are stored as given.
     */
    public final void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }
}
