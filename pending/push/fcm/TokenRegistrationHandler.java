/*
 * Fetches the FCM registration token and passes it to token listeners and to each SDK instance
 * that has FCM registration enabled, retrying while the app stays in the foreground.
 * registerForPush asks FirebaseMessaging for the token; its completion listener runs
 * processRegistrationTask, which sends a usable token to processPushToken and otherwise calls
 * scheduleTokenRegistrationRetry. A retry runs retryRegistration after a delay, which calls
 * registerForPush again, so failures loop until a token arrives, the app leaves the foreground, or
 * no instance has registration enabled. onAppBackground shuts the shared retry executor, dropping
 * any retry still waiting.
 */
package push.fcm;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.pushbase.internal.m_2;

import core.SdkInstanceManager;

import foreground.ForegroundState;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import logger.Logger;

import org.json.JSONException;

import pushtoken.TokenType;

import sdk.state.SdkInstance;

public final class TokenRegistrationHandler {

    /**
     * Single-thread scheduler shared by all retries; null until the first retry, and replaced with
     * a new one whenever onAppBackground has shut it down.
     */
    private static ScheduledExecutorService retryExecutor;

    public static final TokenRegistrationHandler instance = new TokenRegistrationHandler();

    private TokenRegistrationHandler() {
    }

    /**
     * Handles the result of the token fetch task: a valid token is processed, a failed task
     * or a blank token schedules a retry.
     *
     * @param task    Completed task that returns the FCM registration token.
     * @param context Application context.
     */
    private void processTokenRegistrationResult(Task<String> task, Context context) throws JSONException {
        boolean isBlankToken;
        // A failed task carries its cause in getException, which is logged before the retry is
        // scheduled; getResult is never read on this path.
        if (!task.isSuccessful()) {
            Logger.COMPANION.print(1, task.getException(), RegistrationFailureLog.instance);
            scheduleTokenRegistrationRetry(context);
            return;
        }
        String pushToken = task.getResult();
        // A null or whitespace-only result is handled like a failed task, so an empty token from
        // Firebase triggers a retry instead of being passed on.
        if (pushToken == null || StringsKt.isBlank(pushToken)) {
            isBlankToken = true;
        } else {
            isBlankToken = false;
        }
        if (isBlankToken) {
            scheduleTokenRegistrationRetry(context);
        } else {
            processPushToken(context, pushToken);
        }
    }

    /**
     * Completion callback of the token fetch task; schedules a retry if processing fails.
     *
     * @param context The Android context
     * @param task    The task containing the push token
     */
    private static void processRegistrationTask(Context context, Task<String> task) {
        // Anything thrown while handling the result, including the JSONException declared by
        // processPushToken, is logged and turned into a retry, so it never escapes the completion
        // listener.
        try {
            instance.processTokenRegistrationResult(task, context);
        } catch (Exception e) {
            Logger.COMPANION.print(1, e, RegisterForPushErrorLog.instance);
            instance.scheduleTokenRegistrationRetry(context);
        }
    }

    private static final class RegisterForPushErrorLog extends Lambda<String> implements Function0<String> {
        public static final RegisterForPushErrorLog instance = new RegisterForPushErrorLog();

        RegisterForPushErrorLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler registerForPush() : ";
        }
    }

    private static final class RegistrationFailureLog extends Lambda<String> implements Function0<String> {
        public static final RegistrationFailureLog instance = new RegistrationFailureLog();

        RegistrationFailureLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler processTokenRegistrationResult() : Task<InstanceIdResult> failed. ";
        }
    }

    /**
     * Drops the first seven characters of a token that starts with "|ID|".
     *
     * @param pushToken push token
     */
    private String stripIdPrefix(String pushToken) {
        // Blank tokens come back unchanged, and the prefix match is case-sensitive because
        // ignoreCase is false; for example "|ID|1|:abc" loses seven characters and becomes "abc".
        if (!StringsKt.isBlank(pushToken) && StringsKt.startsWith(pushToken, "|ID|", false)) {
            pushToken = pushToken.substring(7);
        }
        return pushToken;
    }

    /**
     * Hands the token to the registered listeners and to every SDK instance with FCM
     * registration enabled.
     *
     * @param context   Android context
     * @param pushToken push token
     */
    public final void processPushToken(Context context, String pushToken) throws JSONException {
        Logger.Companion companion = Logger.COMPANION;
        Logger.Companion.printWithDefaults(companion, 0, null, new ProcessPushTokenLog(pushToken), 3, null);
        // Listeners and controllers receive the stripped token, while the log line above shows the
        // value as it arrived.
        String token = stripIdPrefix(pushToken);
        // The ObserverRegistry listener set is passed to m_2.q before the instance loop,
        // regardless of whether any instance has registration enabled.
        m_2.q(token, TokenType.FCM, ObserverRegistry.instance.getListeners());
        // Each instance with registration enabled gets the token with "MoE" as registeredBy; its
        // controller stores it and tracks a TOKEN_EVENT only when it differs from the stored
        // token. An exception thrown by one controller's onPushToken ends the loop, so the
        // remaining instances are not visited.
        for (SdkInstance sdkInstance : SdkInstanceManager.INSTANCE.getAllInstances().values()) {
            if (sdkInstance.getInitConfig().getPushConfig().getFcmConfig().isRegistrationEnabled()) {
                FcmControllerRegistry.instance.getController(sdkInstance).onPushToken(context, token, "MoE");
            }
        }
    }

    private static final class ProcessPushTokenLog extends Lambda<String> implements Function0<String> {
        final String pushToken;

        ProcessPushTokenLog(String pushToken) {
            super(0);
            this.pushToken = pushToken;
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler processPushToken() : Token: " + pushToken;
        }
    }

    /**
     * Schedules another token registration attempt while the app is in the foreground.
     *
     * @param context android context
     */
    private void scheduleTokenRegistrationRetry(Context context) {
        // No retry is scheduled while the app is in the background, which together with
        // onAppBackground limits the retry loop to foreground time.
        if (!ForegroundState.INSTANCE.isForeground()) {
            return;
        }
        Logger.Companion companion = Logger.COMPANION;
        Logger.Companion.printWithDefaults(companion, 0, null, RetryScheduleLog.instance, 3, null);
        // The condition reduces to null or shut down; a shut-down executor rejects new tasks, so a
        // fresh single-thread pool is created in either case.
        if (retryExecutor == null || (retryExecutor != null && retryExecutor.isShutdown())) {
            retryExecutor = Executors.newScheduledThreadPool(1);
        }
        Runnable task = () -> retryRegistration(context);
        ScheduledExecutorService scheduledExecutorService = retryExecutor;
        if (scheduledExecutorService != null) {
            // The delay, in seconds, comes from m_2.l over all SDK instances; each call schedules
            // a single one-shot task, not a repeating one.
            scheduledExecutorService.schedule(task, m_2.l(SdkInstanceManager.INSTANCE.getAllInstances()), TimeUnit.SECONDS);
        }
    }

    private static final class RetryScheduleLog extends Lambda<String> implements Function0<String> {
        public static final RetryScheduleLog instance = new RetryScheduleLog();

        RetryScheduleLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler scheduleTokenRegistrationRetry() : ";
        }
    }

    /**
     * Runs on the retry executor's thread and starts a whole new fetch, so a further failure
     * schedules the next retry from there.
     */
    private static final void retryRegistration(Context context) {
        Logger.Companion companion = Logger.COMPANION;
        Logger.Companion.printWithDefaults(companion, 0, null, RetryRunLog.instance, 3, null);
        instance.registerForPush(context);
    }

    private static final class RetryRunLog extends Lambda<String> implements Function0<String> {
        public static final RetryRunLog instance = new RetryRunLog();

        RetryRunLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler run() : Will attempt to register for token";
        }
    }

    /**
     * Returns true as soon as one instance has FCM registration enabled; an empty map gives false.
     */
    private final boolean hasAnyEnabledSdk(Map<String, SdkInstance> statusMap) {
        for (SdkInstance instance : statusMap.values()) {
            if (instance.getInitConfig().getPushConfig().getFcmConfig().isRegistrationEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final void registerForPush(Context context) {
        try {
            Logger.Companion companion = Logger.COMPANION;
            Logger.Companion.printWithDefaults(companion, 0, null, RegisterForPushLog.instance, 3, null);
            // With no enabled instance the method returns before touching FirebaseMessaging and
            // schedules no retry, which ends any retry loop.
            if (!hasAnyEnabledSdk(SdkInstanceManager.INSTANCE.getAllInstances())) {
                return;
            }
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            Task<String> tokenTask = firebaseMessaging.getToken();
            // The listener runs once the Task completes, after registerForPush has returned, so
            // only exceptions thrown while starting the fetch reach the catch below.
            tokenTask.addOnCompleteListener(task -> processRegistrationTask(context, task));
        } catch (Exception e) {
            Logger.COMPANION.print(1, e, RegisterForPushFailureLog.instance);
        }
    }

    private static final class RegisterForPushLog extends Lambda<String> implements Function0<String> {
        public static final RegisterForPushLog instance = new RegisterForPushLog();

        RegisterForPushLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler registerForPush() : Will try to register for push";
        }
    }

    private static final class RegisterForPushFailureLog extends Lambda<String> implements Function0<String> {
        public static final RegisterForPushFailureLog instance = new RegisterForPushFailureLog();

        RegisterForPushFailureLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler registerForPush() : ";
        }
    }

    /**
     * Called when the app goes to background; stops any pending retry.
     *
     * @param context android context
     */
    public final void onAppBackground(Context context) {
        try {
            Logger.Companion companion = Logger.COMPANION;
            Logger.Companion.printWithDefaults(companion, 0, null, AppBackgroundLog.instance, 3, null);
            // The condition reduces to not null and not shut down; shutdownNow cancels waiting
            // retries and attempts to interrupt a running one, and the field keeps the stopped
            // executor until the next retry replaces it.
            if (retryExecutor != null && (retryExecutor == null || !retryExecutor.isShutdown())) {
                ExecutorService executorService = retryExecutor;
                if (executorService != null) {
                    executorService.shutdownNow();
                }
            }
        } catch (Exception e) {
            Logger.COMPANION.print(1, e, AppBackgroundFailureLog.instance);
        }
    }

    private static final class AppBackgroundLog extends Lambda<String> implements Function0<String> {
        public static final AppBackgroundLog instance = new AppBackgroundLog();

        AppBackgroundLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler onAppBackground() : ";
        }
    }

    private static final class AppBackgroundFailureLog extends Lambda<String> implements Function0<String> {
        public static final AppBackgroundFailureLog instance = new AppBackgroundFailureLog();

        AppBackgroundFailureLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_TokenRegistrationHandler onAppBackground() : ";
        }
    }
}
