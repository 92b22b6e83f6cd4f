package app.intent;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Flag helpers for Android Intent
 */
public final class IntentFlags {
    /**
     * Returns the [Intent] with the flag FLAG_ACTIVITY_CLEAR_TASK.
     */
    @NonNull
    public static Intent withClearTaskFlag(@NonNull Intent intent) {
        // addFlags ORs the new flag in and keeps existing ones. The same intent is changed and
        // returned, so calls can be chained.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Returns the [Intent] with the flag FLAG_ACTIVITY_NEW_TASK.
     */
    @NonNull
    public static Intent withNewTaskFlag(@NonNull Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
