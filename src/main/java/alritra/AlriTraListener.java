package alritra;

/**
 * Host of the Aadhaar eKYC fragments (VerifyIdentityActivity). DefaultImpls holds the calls that
 * the fragments make with default arguments.
 */
public interface AlriTraListener {
    void onOtpRequested(String sessionId, String aadhaarNumber);

    void onChangeAadhaarNumber(String aadhaarNumber);

    void onEKycResult(boolean isSelfieDone);

    void setBackPressBlocked(boolean blocked);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        // Bit 1 of the mask replaces the argument with its default.
        public static void openUploadFlow$default(AlriTraListener listener, boolean isSelfieDone, int mask, Object marker) {
            listener.onEKycResult((mask & 1) == 0 && isSelfieDone);
        }

        public static void openEkycFlow$default(AlriTraListener listener, String aadhaarNumber, int mask, Object marker) {
            listener.onChangeAadhaarNumber((mask & 1) != 0 ? null : aadhaarNumber);
        }

        public static void closeWithDefaults(AlriTraListener listener, boolean isSelfieDone, int mask, Object marker) {
            listener.onEKycResult((mask & 1) == 0 && isSelfieDone);
        }
    }
}
