/*
 * Chooses the SharedPreferences the app reads and writes: an encrypted store when possible,
 * otherwise the plain named file. The constructor does all the work: it reads a flag from the
 * plain file, opens the encrypted store, moves any plain entries into it and deletes the plain
 * copy. getPreferences then returns whichever store was chosen. If opening or migrating fails, the
 * flag is written as false in the plain file, so later constructions skip encryption and keep the
 * plain store.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.api.SharedPreferencesKt;

import co.dorrevia.core.util.BranchLog;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Wrapper class for providing encrypted SharedPreferences.
 */
public final class EncryptedPreferences {

    public static final Companion Companion = new Companion();

    private SharedPreferences preferences;
    private final Context context;
    private final String encryptedPreferencesName;
    private final String plainPreferencesName;

    public EncryptedPreferences(Context context,
                                String notEncryptedPreferencesName,
                                String encryptedPreferencesName) {
        this.context = context;
        this.plainPreferencesName = notEncryptedPreferencesName;
        this.encryptedPreferencesName = encryptedPreferencesName;

        SharedPreferences nonEncryptedPreferences = context.getSharedPreferences(notEncryptedPreferencesName,
                Context.MODE_PRIVATE);

        // Defaults to true, so encryption is turned off for this file only after a failure
        // recorded in the catch block below.
        boolean shouldEncrypt = nonEncryptedPreferences.getBoolean("encrypt_preferences",
                true);

        if (shouldEncrypt) {
            try {
                this.preferences = createEncryptedPreferences();
                // Plain entries are copied before the plain file is removed, so their values
                // survive the switch; when the plain file is empty nothing is copied or deleted.
                if (!nonEncryptedPreferences.getAll().isEmpty()) {

                    // copy from non-encrypted to encrypted prefs
                    SharedPreferencesKt.copyAll(nonEncryptedPreferences, preferences);

                    // clear non-encrypted prefs
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // deleteSharedPreferences needs API 24; older versions clear the entries
                        // and apply instead, which leaves an empty file behind.
                        context.deleteSharedPreferences(notEncryptedPreferencesName);
                    } else {
                        SharedPreferences.Editor editor = nonEncryptedPreferences.edit();
                        editor.clear();
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                // Exceptions from key creation, opening the encrypted file or the migration all
                // land here, and preferences switches to the plain file even if the encrypted
                // store had already opened.
                BranchLog.exception(EncryptedPreferences.class, e);

                // fall back to non-encrypted prefs
                preferences = nonEncryptedPreferences;

                SharedPreferencesKt.putValue(nonEncryptedPreferences, "encrypt_preferences", Boolean.FALSE);
            }
        } else {
            this.preferences = nonEncryptedPreferences;
        }
    }

    /**
     * Gets or creates an AES-256-GCM master key in the Android Keystore and uses its alias. Key
     * names are encrypted with AES-256-SIV, which is deterministic, so a given name maps to the
     * same stored entry on every lookup; values use AES-256-GCM.
     */
    private SharedPreferences createEncryptedPreferences() throws IOException, GeneralSecurityException {
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                encryptedPreferencesName,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        return sharedPreferences;
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    public static final class Companion {
        private Companion() {

        }

    }

}
