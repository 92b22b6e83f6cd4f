/*
 * Single-method callback interface that hands a ConfirmPictureFragment instance to whatever
 * implements it.
 */
package co.dorrevia.core.ui.verify_identity;

public interface ConfirmFragmentListener {

    void onConfirmFragmentReady(ConfirmPictureFragment fragment);

}
