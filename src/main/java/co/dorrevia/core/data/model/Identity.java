/*
 * An identity record: its document type, display label, verification status, whether an upload is
 * still required, and the attached documents. Nested Status and Type enums turn wire strings into
 * constants through linear lookups that return null for anything unrecognised.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class Identity {

  public enum Status {
    STATUS_ACTIVE("status_active"),
    STATUS_REJECTED("status_rejected"),
    STATUS_PENDING_UPLOAD("status_pending_upload"),
    STATUS_PENDING_VERIFICATION("status_pending_verification");

    private final String value;

    Status(final String value) {
      this.value = value;
    }

    /**
     * Compares the input against each status string, so null or unknown input returns null. Status
     * has no toString override, so its toString is the constant name such as STATUS_ACTIVE, unlike
     * Type.
     */
    public static Status get(String statusString) {
      for (Status status : Status.values()) {
        if (status.value.equals(statusString)) {
          return status;
        }
      }

      return null;
    }
  }

  public enum Type {
    NATIONAL_ID("national_id"),
    VOTER_ID("voter_id"),
    DRIVERS_LICENSE("drivers_license"),
    AADHAAR("aadhaar"),
    INE("ine"),
    IFE("ife"),
    PAN("pan"),
    CUSTOMER_UPLOAD("customer_upload");

    private String value;

    Type(String value) {
      this.value = value;
    }

    public static Type get(String typeString) {
      for (Type type : Type.values()) {
        if (type.value.equals(typeString)) {
          return type;
        }
      }
      return null;
    }

    /**
     * Returns the wire string, so Type.get(t.toString()) gives back t; "drivers_license" maps to
     * DRIVERS_LICENSE.
     */
    @Override
    public String toString() {
      return value;
    }
  }

  private int id;
  private Type identityType;
  private String identityTypeLabel;
  private Status status;
  private boolean uploadRequired;
  private List<IdentityDocument> documents;

  public List<IdentityDocument> getDocuments() {
    return documents;
  }

  public Type getIdentityType() {
    return identityType;
  }

  public String getIdentityTypeLabel() {
    return identityTypeLabel;
  }

  public boolean isUploadRequired() {
    return uploadRequired;
  }
}
