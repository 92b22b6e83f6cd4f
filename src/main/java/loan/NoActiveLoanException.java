/*
 * Checked exception whose message is always the fixed text "No active loan".
 */
package loan;

public final class NoActiveLoanException extends Exception {
    @Override
    public String getMessage() {
        return "No active loan";
    }
}
