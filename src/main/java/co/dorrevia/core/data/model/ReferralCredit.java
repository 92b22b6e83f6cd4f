/*
 * Read-only referral credit entry with a name, a float amount and a status string.
 */
package co.dorrevia.core.data.model;

public class ReferralCredit {
    private String name;
    private float amount;
    private String status;

    public float getAmount() { return amount; }

    public String getName() { return name; }

    public String getStatus() { return status; }
}
