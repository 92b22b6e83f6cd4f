/*
 * Carries out the debit-card network work for the add and edit screens, calling the view's API
 * through NetworkBoundResource and reporting each outcome by result code: 1 for card creation, 2
 * for the public key, 3 for the auto-debit update. Adding a card takes two steps in order:
 * fetchPublicKey stores publicKey, then addDebitCard builds the encrypted request parameters with
 * it. Before the create call, ensureProviderUpdated waits on the security provider update when an
 * installer error has been recorded. Results from create and update are kept in debitCard for the
 * activity to read, and also written to AccountStore.
 */
package co.dorrevia.core.ui.add_debit_card;

import android.content.Intent;

import app.base.BasePresenter;
import app.model.LogListManager;
import app.account.AccountStore;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.DebitCardParameters;
import co.dorrevia.core.data.remote.response.DebitCardResponse;
import co.dorrevia.core.data.remote.response.PublicKeyResponse;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;

public class DebitCardPresenter extends BasePresenter {
    private final AccountStore dataStore;
    private final Gson gson;
    private final SyncController providerUpdater;

    private String publicKey;
    private DebitCard debitCard;

    DebitCardPresenter(
            LogListManager logManager,
            AccountStore dataStore,
            Gson gson,
            SyncController providerUpdater) {
        super(logManager);
        this.dataStore = dataStore;
        this.gson = gson;
        this.providerUpdater = providerUpdater;
    }

    /**
     * With no recorded installer error the callback runs at once. Otherwise it runs when the
     * provider listener reports either success or failure, so a failed update is reported silently
     * and never blocks adding a card.
     */
    private void ensureProviderUpdated(Runnable cb) {
        if (dataStore.getProviderInstallerErrorCode() == null) {
            cb.run();
            return;
        }

        providerUpdater.setListener(new com.google.android.gms.security.ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
                cb.run();
            }

            // Provider installation failed
            @Override
            public void onProviderInstallFailed(int errorCode, Intent intent) {
                boolean userResolvable = com.google.android.gms.common.GoogleApiAvailability.getInstance().isUserResolvableError(errorCode);

                ErrorReporter.reportSilently(new Exception("User adding debit card without having updated provider; code = " + errorCode + "; user resolvable: " + userResolvable));

                cb.run();
            }
        });
    }

    /** Updates the cached card details */
    private void refreshDebitCards(Runnable cb) {
        // Fetches the full card list into dataStore. The callback runs on success and on failure
        // alike, so callers always continue.
        if (view == null) return;

        new NetworkBoundResource<DebitCardResponse>(this, view.getBranchApi().getDebitCards()) {
            @Override
            protected void onSuccess(DebitCardResponse response) {
                dataStore.setDebitCards(response.getDebitCards());
                cb.run();
            }

            @Override
            protected void onFail(NetworkError error) {
                cb.run();
            }
        };
    }

    private void createDebitCard2(
            String number,
            String cvc,
            String last4Digits,
            String brand,
            String expiration) {
        // Returns without a request when the view is detached; in that case no result code is
        // reported.
        if (view == null) return;

        // Build parameters
        DebitCardParameters parameters = DebitCardParameters.newParameters(
                gson,
                publicKey,
                number,
                cvc,
                last4Digits,
                brand,
                expiration);

        // Send to server
        new NetworkBoundResource<DebitCardResponse>(this, view.getBranchApi().createDebitCard(parameters)) {
            @Override
            protected void onSuccess(DebitCardResponse response) {
                // The stored card is what getDebitCard returns when the activity handles result
                // code 1.
                debitCard = response.getDebitCard();

                dataStore.updateDebitCard(debitCard);
                // Stores whether another card may be added, as reported by the server.
                dataStore.setCanAddMoreCards(response.getCanAddMoreCards());

                notifySuccess(1);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(1, error);
            }
        };
    }

    public void fetchPublicKey() {
        if (view == null) return;

        new NetworkBoundResource<PublicKeyResponse>(this, view.getBranchApi().getPublicKey()) {
            @Override
            protected void onSuccess(PublicKeyResponse response) {
                // The key is kept for the next createDebitCard2 call; until this succeeds
                // publicKey is null.
                publicKey = response.getPublicKey();
                notifySuccess(2);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(2, error);
            }
        };
    }

    public void updateAutoDebit(String debitId, boolean value) {
        if (view == null) return;
        // Only the new auto-debit flag is sent; the card is identified by debitId in the request.
        new NetworkBoundResource<DebitCardResponse>(this, view.getBranchApi().updateDebitCard(DebitCardParameters.newParameters(Boolean.valueOf(value)), debitId)) {
            @Override
            protected void onSuccess(DebitCardResponse response) {
                // Save updated card model
                debitCard = response.getDebitCard();
                dataStore.updateDebitCard(debitCard);

                // Turning auto-debit on refreshes the whole card list before reporting success.
                // Turning it off reports success at once.
                if (value) {
                    // Refresh local cards if auto debit
                    refreshDebitCards(this::notifyAutoDebitUpdated);
                } else {
                    notifySuccess(3);
                }
            }

            /** Notifies success even if we fail to refresh. Thus we just silently fail */
            private void notifyAutoDebitUpdated() {
                notifySuccess(3);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(3, error);
            }
        };
    }

    /**
     * Must come after a successful fetchPublicKey, because the parameters are built with the
     * stored publicKey.
     */
    public void addDebitCard(
            String number,
            String cvc,
            String last4Digits,
            String brand,
            String expiration) {
        ensureProviderUpdated(() -> createDebitCard2(
                number,
                cvc,
                last4Digits,
                brand,
                expiration));
    }

    /**
     * The card from the latest successful create or update, or null before either one succeeds.
     */
    public DebitCard getDebitCard() {
        return debitCard;
    }
}
