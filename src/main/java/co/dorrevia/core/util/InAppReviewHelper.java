package co.dorrevia.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.account.AccountStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to rate the app in the store at most once per REVIEW_INTERVAL_MS. The time of the
 * last request is kept in the account store under REVIEW_NAME. Without the Play review API here,
 * the review flow opens the app's store listing.
 */
public class InAppReviewHelper {

    public static final String REVIEW_NAME = "app_review";
    /** 90 days between two review requests. */
    public static final long REVIEW_INTERVAL_MS = 90L * 24 * 60 * 60 * 1000;

    private final AccountStore accountStore;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InAppReviewHelper(AccountStore accountStore) {
        this.accountStore = accountStore;
    }

    /** True when no review was requested yet or the last request is older than the interval. */
    public boolean isEligible() {
        Long lastRequest = accountStore.getInAppReviewRequestTimestamp(REVIEW_NAME);
        return lastRequest == null || lastRequest <= 0L
                || System.currentTimeMillis() - lastRequest >= REVIEW_INTERVAL_MS;
    }

    /**
     * Runs onEligible after delayMs when the fragment is still added and the user may be asked for
     * a review; does nothing otherwise.
     */
    public void requestReview(Fragment fragment, long delayMs, Function0<Unit> onEligible) {
        if (fragment == null || !isEligible()) {
            return;
        }
        handler.postDelayed(() -> {
            if (fragment.isAdded() && onEligible != null) {
                onEligible.invoke();
            }
        }, Math.max(0L, delayMs));
    }

    public void requestReviewIfEligible(Fragment fragment, Function0<Unit> onEligible) {
        requestReview(fragment, 0L, onEligible);
    }

    /**
     * Records the request time, opens the store listing (the market app, else the web page) and
     * then runs onComplete.
     */
    public void launchReviewFlow(Fragment fragment, Function0<Unit> onComplete) {
        Context context = fragment == null ? null : fragment.getContext();
        if (context == null) {
            return;
        }
        accountStore.setInAppReviewRequestTimestamp(REVIEW_NAME, System.currentTimeMillis());
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(webIntent);
            } catch (ActivityNotFoundException ignored) {
                BranchLog.exception(InAppReviewHelper.class, ignored);
            }
        }
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    public void launchReview(Fragment fragment, Function0<Unit> onComplete) {
        launchReviewFlow(fragment, onComplete);
    }
}
