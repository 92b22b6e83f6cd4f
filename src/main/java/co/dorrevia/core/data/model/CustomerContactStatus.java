/*
 * Four contact states, each paired with a lowercase string that fromString and toString use.
 */
package co.dorrevia.core.data.model;

public enum CustomerContactStatus {

    UNINITIALIZED("uninitialized"),
    PENDING("pending"),
    ACTIVE("active"),
    INACTIVATED("inactivated");

    private final String status;

    CustomerContactStatus(String status) {
        this.status = status;
    }

    /**
     * Exact, case-sensitive match: "pending" gives PENDING, while "Pending" or null gives null.
     */
    public static CustomerContactStatus fromString(String status) {
        for (CustomerContactStatus it : CustomerContactStatus.values()) {
            if (it.status.equals(status)) {
                return it;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return status;
    }

}
