package co.dorrevia.core.ui.verify_identity;

import app.account.AccountStore;
import app.model.LogListManager;

import com.google.gson.Gson;

import rt.a_2;

public final class IdentityDocumentUploaderFactory implements a_2 {
    /**
     * Each call builds a new IdentityDocumentUploader, and no instance is cached here.
     */
    public static IdentityDocumentUploader newInstance(LogListManager logListManager, AccountStore accountStore, Gson gson) {
        return new IdentityDocumentUploader(logListManager, accountStore, gson);
    }
}
