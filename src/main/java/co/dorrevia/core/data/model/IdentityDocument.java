/*
 * Models one identity document from the response, with its type, status, capture settings and
 * display labels. Extending JsonTranslatableModel makes each field readable by its snake_case
 * name, for example documentTypeLabel as document_type_label. IdentityDetails reads these getters
 * to build its upload items.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public class IdentityDocument extends JsonTranslatableModel {

    public enum Status {
        STATUS_ACTIVE("status_active"), STATUS_REJECTED("status_rejected"), STATUS_PENDING_UPLOAD("status_pending_upload");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive match on the wire value. An unknown or null value yields null
         * rather than an exception.
         */
        public static Status get(String value) {
            for (Status status : Status.values()) {
                if (status.value.equals(value)) {
                    return status;
                }
            }
            return null;
        }
    }

    public enum Type {
        // second argument is the camera lens facing
        CARD_FRONT("card_front", 1),
        CARD_BACK("card_back", 1),
        SELFIE("selfie", 0);

        private String value;
        /**
         * Both card sides share one facing value and SELFIE has another; read through getFacing.
         */
        private int facing;

        Type(String value, int facing) {
            this.value = value;
            this.facing = facing;
        }

        /**
         * Same exact-match rule as Status.get. Because toString returns the wire value,
         * get(type.toString()) gives back type.
         */
        public static Type get(String value) {
            for (Type type : Type.values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }

        public int getFacing() {
            return facing;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Non-static inner class holding layout hints. The outer class surfaces only orientation,
     * through getOrientation.
     */
    public class Specs {
        String orientation;
        String shape;

        public String getOrientation() {
            return orientation;
        }

        public String getShape() {
            return shape;
        }

    }

    private String id;
    private String confirmationText;
    private Type documentType;
    private Status status;
    private CompressConfig compressConfig;
    private boolean uploadRequired;
    private boolean checkLiveness;
    private boolean useBelrabex;
    private boolean belrabexDashboardEnabled;
    private String livenessFailMessage;
    private String documentTypeLabel;
    private String toolbarLabel;
    private DropOffReason dropOffReason;
    private Specs documentSpecs;


    public CompressConfig getCompressConfig() {
        return compressConfig;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    public Type getDocumentType() {
        return documentType;
    }

    public String getDocumentTypeLabel() {
        return documentTypeLabel;
    }

    public DropOffReason getDropOffReason() {
        return dropOffReason;
    }

    public String getId() {
        return id;
    }

    public String getLivenessFailMessage() {
        return livenessFailMessage;
    }

    /**
     * Null when the document has no specs; that null then flows into the UploadItem orientation
     * and the overlay shape lookup.
     */
    public String getOrientation() {
        if (documentSpecs != null) {
            return documentSpecs.getOrientation();
        }

        return null;
    }

    public String getToolbarLabel() {
        return toolbarLabel;
    }

    public boolean isBelrabexDashboardEnabled() {
        return belrabexDashboardEnabled;
    }

    public boolean isUploadRequired() {
        return uploadRequired;
    }

    public boolean shouldCheckLiveness() {
        return checkLiveness;
    }

    public boolean shouldUseBelrabex() {
        return useBelrabex;
    }

}
