/*
 * Lets the generated activity component inject a MyAccountActivity for its base class.
 */
package co.dorrevia.app.ui.my_account;

public interface MyAccountActivityInjector {
    void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
