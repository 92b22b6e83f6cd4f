/*
 * Describes one identity document: its type, label, status, upload flag and shape specs. Type ties
 * each wire string to a Camera.CameraInfo facing constant. Status and Type resolve wire strings
 * through static get lookups that return null when nothing matches.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.JsonTranslatableModel;
import android.hardware.Camera;

public class IdentityDocument extends JsonTranslatableModel {
    private String id;
    private Type documentType;
    private String documentTypeLabel;
    private Status status;
    private boolean uploadRequired;
    private Specs documentSpecs;

    public Specs getDocumentSpecs() {
        return documentSpecs;
    }

    public Type getDocumentType() {
        return documentType;
    }

    public String getDocumentTypeLabel() {
        return documentTypeLabel;
    }

    public String getId() {
        return id;
    }

    public boolean isUploadRequired() {
        return uploadRequired;
    }

    /**
     * Has no toString override, so it prints the constant name rather than its wire string. It
     * lists three states.
     */
    public enum Status {
        STATUS_ACTIVE("status_active"),
        STATUS_REJECTED("status_rejected"),
        STATUS_PENDING_UPLOAD("status_pending_upload");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public static Status get(String status) {
            for (Status value : values()) {
                if (value.value.equals(status)) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * SELFIE uses the front-facing constant, and the card sides and the QR code use the
     * back-facing one.
     */
    public enum Type {
        CARD_FRONT("card_front", Camera.CameraInfo.CAMERA_FACING_BACK),
        CARD_BACK("card_back", Camera.CameraInfo.CAMERA_FACING_BACK),
        SELFIE("selfie", Camera.CameraInfo.CAMERA_FACING_FRONT),
        QR_CODE("qr_code", Camera.CameraInfo.CAMERA_FACING_BACK);

        private String value;
        private int facing;

        Type(String value, int facing) {
            this.value = value;
            this.facing = facing;
        }

        public static Type get(String documentType) {
            for (Type type : values()) {
                if (type.value.equals(documentType)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Returns CAMERA_FACING_FRONT or CAMERA_FACING_BACK from Camera.CameraInfo for this
         * document type.
         */
        public int getFacing() {
            return facing;
        }

        public String toString() {
            return value;
        }
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing IdentityDocument. Its
     * fields are package-private and have getters only.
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
}
