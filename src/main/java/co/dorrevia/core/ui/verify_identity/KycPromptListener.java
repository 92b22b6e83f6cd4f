/*
 * Single-method callback interface that hands a KycPromptDialogFragment instance to whatever
 * implements it.
 */
package co.dorrevia.core.ui.verify_identity;

public interface KycPromptListener {
    void onKycPromptReady(KycPromptDialogFragment fragment);
}
