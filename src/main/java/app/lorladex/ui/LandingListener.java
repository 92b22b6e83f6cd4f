/*
 * Callback contract taking the landing fragment as its only argument.
 */
package app.lorladex.ui;

public interface LandingListener {
    void onLandingReady(AutoInvestmentsLandingFragment lorladexLandingFragment);
}
