package app.emailverification.viewmodel;

import rs.d_2;
import rt.a_2;

public final class EmailVerificationStateViewModelKey implements a_2 {
    /**
     * Derived from the name string, so both must change together.
     */
    public static String getKey() {
        return d_2.d(EmailVerificationStateViewModelName.getClassName());
    }
}
