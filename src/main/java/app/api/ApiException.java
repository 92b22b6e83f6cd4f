/*
 * Checked exception that keeps the user-facing error text as its message and makes it readable
 * through getUserErrors.
 */
package app.api;

public class ApiException extends Exception {
    private final String userErrors;

    public ApiException(String userErrors) {
        super(userErrors);
        this.userErrors = userErrors;
    }

    public final String getUserErrors() {
        return userErrors;
    }
}
