/*
 * Extension-style helpers that answer yes/no questions about a user's email verification. Each
 * takes its receiver as the first argument and rejects null through Kotlin's parameter check. Some
 * read the experiment group or placement and others read the verification state.
 * getCurrentVerificationStateOrNA maps a missing state to NA so its callers never see null.
 */
package email2;

import co.dorrevia.core.data.model.EmailExperimentGroup;
import co.dorrevia.core.data.model.EmailVerificationDetails;
import co.dorrevia.core.data.model.EmailVerificationState;
import co.dorrevia.core.data.model.UserAccountDetails;

import kotlin.jvm.internal.Intrinsics;

public final class EmailVerificationKt {
    public static final boolean isPendingOnLoginScreen(final UserAccountDetails userAccountDetails) {
        Intrinsics.checkNotNullParameter(userAccountDetails, "<this>");
        final EmailVerificationState emailVerificationStatus = userAccountDetails.getEmailVerificationStatus();
        final EmailVerificationState pending = EmailVerificationState.PENDING;
        boolean b = true;
        // The flag starts true and is cleared only when the state is PENDING and the group is
        // LOGIN_SCREEN, and the final XOR inverts it, so the result is true in exactly that case;
        // PENDING with any other group leaves the flag true and returns false.
        if (emailVerificationStatus == pending && userAccountDetails.getEmailVerificationGroup() == EmailExperimentGroup.LOGIN_SCREEN) {
            b = false;
        }
        return b ^ true;
    }

    public static final boolean isPlacedOnLoginScreen(final EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(emailVerificationDetails, "<this>");
        final EmailExperimentGroup emailVerificationPlacement = emailVerificationDetails.getEmailVerificationPlacement();
        final EmailExperimentGroup loginScreen = EmailExperimentGroup.LOGIN_SCREEN;
        boolean b = false;
        // A null placement returns false, and only a LOGIN_SCREEN placement returns true.
        if (emailVerificationPlacement != null && emailVerificationDetails.getEmailVerificationPlacement() == loginScreen) {
            b = true;
        }
        return b;
    }

    public static final EmailVerificationState getCurrentVerificationStateOrNA(final EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(emailVerificationDetails, "<this>");
        final EmailVerificationState currentEmailVerificationState = emailVerificationDetails.getCurrentEmailVerificationState();
        EmailVerificationState na = currentEmailVerificationState;
        if (currentEmailVerificationState == null) {
            na = EmailVerificationState.NA;
        }
        return na;
    }

    public static final boolean isLoginVerificationRequired(final EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(emailVerificationDetails, "<this>");
        return emailVerificationDetails.isRequiredAtLogin();
    }

    public static final boolean isPending(final EmailVerificationState emailVerificationState) {
        Intrinsics.checkNotNullParameter(emailVerificationState, "<this>");
        return emailVerificationState == EmailVerificationState.PENDING;
    }

    /**
     * A null current state counts as not verified here, whereas getCurrentVerificationStateOrNA
     * turns the same null into NA.
     */
    public static final boolean isVerified(final EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(emailVerificationDetails, "<this>");
        return emailVerificationDetails.getCurrentEmailVerificationState() == EmailVerificationState.VERIFIED;
    }
}
