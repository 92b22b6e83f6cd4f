/*
 * Builds an IdentityDocumentUploader from its three constructor dependencies; this leaves its
 * eventTracker, accountUpdater and uploadClient fields unset.
 */
package co.dorrevia.core.ui.verify_identity;

import app.account.AccountStore;
import app.model.LogListManager;

import com.google.gson.Gson;


public final class IdentityDocumentUploaderFactory {
    public static IdentityDocumentUploader newInstance(LogListManager logListManager, AccountStore accountStore, Gson gson) {
        return new IdentityDocumentUploader(logListManager, accountStore, gson);
    }
}
