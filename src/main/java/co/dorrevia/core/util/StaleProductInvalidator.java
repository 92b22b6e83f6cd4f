/*
 * Marks cached account details as stale for products named by the server and schedules a
 * background sync for each. Two entry points extract a list of product keys from JSON: one from a
 * bare element, the other from the response_extras.stale_account_details field of a response. Both
 * hand the list to invalidateStaleProducts, which compares each key with the products' internal
 * names, flags and saves any stored details through AccountStore, and enqueues the matching
 * SyncWorkScheduler job.
 */
package co.dorrevia.core.util;

import app.account.AccountStore;

import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.RewardsAccountDetails;
import co.dorrevia.core.data.model.WalletAccountDetails;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StaleProductInvalidator {
    public static void invalidateStaleProducts(List<String> staleProducts,
                                               AccountStore sharedPreferences,
                                               SyncWorkScheduler workManager) {
        // Keys that match no product are ignored. A key listed twice is handled twice and enqueues
        // its sync twice.
        for (String productKey : staleProducts) {
            if (Objects.equals(productKey, Product.LENDING.getInternalName())) {
                LendingAccountDetails lendingAccountDetails = sharedPreferences.getLendingAccountDetails();
                // Missing details are not created, but the sync below is still enqueued.
                if (lendingAccountDetails != null) {
                    lendingAccountDetails.setStale(true);
                    sharedPreferences.saveLendingAccountDetails(lendingAccountDetails);
                }
                boolean hasSeenLandingScreen = sharedPreferences.hasSeenLandingScreen(Product.LENDING);
                // The flag is the inverse of the landing-screen state: a user who has not seen the
                // lending landing screen gets true.
                workManager.enqueueLendingAccountSync(!hasSeenLandingScreen);
            } else if (Objects.equals(productKey, Product.WALLETS.getInternalName())) {
                WalletAccountDetails walletAccountDetails = sharedPreferences.getWalletAccountDetails();
                if (walletAccountDetails != null) {
                    walletAccountDetails.setStale(true);
                    sharedPreferences.saveWalletAccountDetails(walletAccountDetails);
                }
                workManager.enqueueWalletAccountSync();
            } else if (Objects.equals(productKey, Product.INVESTMENTS.getInternalName())) {
                InvestmentAccountDetails investmentAccountDetails = sharedPreferences.getInvestmentAccountDetails();
                if (investmentAccountDetails != null) {
                    investmentAccountDetails.setStale(true);
                    sharedPreferences.saveInvestmentAccountDetails(investmentAccountDetails);
                }
                workManager.enqueueInvestmentAccountSync();
            } else if (Objects.equals(productKey, Product.REWARDS.getInternalName())) {
                RewardsAccountDetails rewardAccountDetails = sharedPreferences.getRewardsAccountDetails2();
                if (rewardAccountDetails != null) {
                    rewardAccountDetails.setStale(true);
                    sharedPreferences.saveRewardsAccountDetails(rewardAccountDetails);
                }
                workManager.enqueueRewardAccountSync();
            }
        }
    }

    public static void invalidateStaleProductsJson(JsonElement staleProductsJson,
                                                  Gson gson,
                                                  AccountStore sharedPreferences,
                                                  SyncWorkScheduler workManager) {
        // A Java null or a JSON null is skipped. Anything other than a string array makes Gson
        // throw, and an empty array yields an empty list and no work.
        if (staleProductsJson != null && !staleProductsJson.isJsonNull()) {
            invalidateStaleProducts(gson.fromJson(staleProductsJson, new TypeToken<ArrayList<String>>() {}.getType()), sharedPreferences, workManager);
        }
    }

    public static void invalidateFromResponse(JsonObject jsonElement,
                                              Gson gson,
                                              AccountStore sharedPreferences,
                                              SyncWorkScheduler workManager) {
        // Returning early when either key is absent means a response without stale data schedules
        // nothing.
        if (!jsonElement.has("response_extras")) {
            return;
        }
        // getAsJsonObject casts, so a response_extras value that is not an object throws
        // ClassCastException.
        JsonObject responseExtras = jsonElement.getAsJsonObject("response_extras");
        if (!responseExtras.has("stale_account_details")) {
            return;
        }
        List<String> products = gson.fromJson(responseExtras.get("stale_account_details"), new TypeToken<ArrayList<String>>() {}.getType());
        // A JSON null under stale_account_details deserializes to null, and an empty array to an
        // empty list; both skip invalidation.
        if (products != null && !products.isEmpty()) {
            invalidateStaleProducts(products, sharedPreferences, workManager);
        }
    }
}
