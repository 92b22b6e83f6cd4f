/*
 * Computes a fingerprint of the app's own signing certificate. The package's first signature is
 * parsed as an X.509 certificate, and its encoded form is digested with the algorithm named by the
 * given HashAlgorithm. The digest is written as colon-separated uppercase hex pairs.
 */
package co.dorrevia.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.util.Locale;

public final class CertificateFingerprint {
    private final Context context;

    public CertificateFingerprint(Context context) {
        this.context = context;
    }

    /**
     * Example: bytes 0x0A and 0xF3 give "a", padded to "0a", and "fffffff3", cut to "f3", so the
     * result is "0A:F3"; no colon follows the last pair, and an empty array gives an empty string.
     */
    private final String toHexString(byte[] byteArray) {
        StringBuilder stringBuilder = new StringBuilder(byteArray.length * 2);
        int length = byteArray.length;

        for(int index = 0; index < length; ++index) {
            byte element = byteArray[index];
            String hexString = Integer.toHexString(element);
            int length1 = hexString.length();
            if (length1 == 1) {
                hexString = "0" + hexString;
            }

            // negative bytes are sign-extended, keep only the last two digits
            if (length1 > 2) {
                hexString = hexString.substring(length1 - 2, length1);
            }

            String toUpperCase = hexString.toUpperCase(Locale.ROOT);
            stringBuilder.append(toUpperCase);
            if (index < byteArray.length - 1) {
                stringBuilder.append(":");
            }
        }

        return stringBuilder.toString();
    }

    public final String getCertificateFingerprint(HashAlgorithm certificateFormat) {
        try {
            PackageManager pm = this.context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is used, even if the package has more than one.
            byte[] signatureData = packageInfo.signatures[0].toByteArray();

            InputStream inputStream = new ByteArrayInputStream(signatureData);
            MessageDigest md = MessageDigest.getInstance(certificateFormat.getFormat());

            CertificateFactory cf;
            cf = CertificateFactory.getInstance("X.509");

            Certificate cert = cf.generateCertificate(inputStream);

            try {
                byte[] publicKey = md.digest(cert.getEncoded());
                return toHexString(publicKey);
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }

            // Reached only when the certificate cannot be encoded, after its stack trace is
            // printed.
            return "";
        } catch (Throwable thrown) {
            // other checked exceptions propagate unchanged although none are declared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so any Throwable, checked or not, is
     * rethrown without being declared; the return type only lets callers write throw before the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
