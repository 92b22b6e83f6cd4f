/*
 * Builds local storage: an encrypted SharedPreferences, its RxSharedPreferences wrapper, an
 * AccountStore over both, a Gson-backed LocalStore, and a Room database whose DAOs are read from
 * it.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.AccountStore;
import app.account.EncryptedPreferences;
import app.account.LocalStore;
import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.model.BranchContactDao;
import co.dorrevia.core.data.model.RewardsDao;

import com.google.gson.Gson;

public class PersistenceModule {
    SharedPreferences createPreferences(Context applicationContext) {
        // A new EncryptedPreferences is made per call with the two fixed names shown, and only its
        // SharedPreferences is returned.
        return new EncryptedPreferences(applicationContext, "PersistenceModule", "EncryptedPersistenceModule").getPreferences();
    }

    BranchContactDao provideContactDao(BranchRoomDatabase db) {
        // Both DAO methods take a database like the one createRoomDatabase returns and only read
        // the DAO from it.
        return db.getBranchContactDao();
    }

    RewardsDao provideRewardsDao(BranchRoomDatabase db) {
        return db.getRewardsDao();
    }

    /**
     * Needs the RxSharedPreferences from createKeyHelper, which is itself built from the same
     * SharedPreferences, so both must come from createPreferences.
     */
    AccountStore createAccountStore(com.f2prateek.rx.preferences.RxSharedPreferences preferenceStore, SharedPreferences preferences, Gson gson) {
        return AccountStore.create(preferenceStore, preferences, gson);
    }

    LocalStore createLocalDatabase(Context applicationContext, Gson gson) {
        return new LocalStore(applicationContext, gson);
    }

    BranchRoomDatabase createRoomDatabase(Context applicationContext) {
        // Passes a fixed file name, so every call asks for the same database file.
        return BranchRoomDatabase.getDatabase(applicationContext, "branchroomdatabase.db");
    }

    com.f2prateek.rx.preferences.RxSharedPreferences createKeyHelper(SharedPreferences preferences) {
        return com.f2prateek.rx.preferences.RxSharedPreferences.create(preferences);
    }
}
