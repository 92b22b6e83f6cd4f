/*
 * Declares the method a component implements to fill an AccessYourAccountActivity's dependencies.
 */
package co.dorrevia.app.ui.merge_account;

public interface AccessYourAccountActivityInjector {
    void injectAccessYourAccountActivity(AccessYourAccountActivity activity);
}
