/*
 * Read-only rejection details: a nullable integer code, a message, a type string and a link for
 * resolving the rejection.
 */
package co.dorrevia.core.data.model;

public class RejectionReason {

    private Integer code;
    private String message;
    private Link fixRejectionLink;
    private String type;

    public Integer getCode() { return code; }

    public Link getFixRejectionLink() { return fixRejectionLink; }

    public String getMessage() { return message; }

    public String getType() { return type; }
}
