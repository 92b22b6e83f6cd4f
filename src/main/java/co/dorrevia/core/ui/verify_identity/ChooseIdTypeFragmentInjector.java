/*
 * Declares one method that receives a ChooseIdTypeFragment so its dependencies can be supplied.
 */
package co.dorrevia.core.ui.verify_identity;

public interface ChooseIdTypeFragmentInjector {
    void inject(ChooseIdTypeFragment chooseIdTypeFragment);
}
