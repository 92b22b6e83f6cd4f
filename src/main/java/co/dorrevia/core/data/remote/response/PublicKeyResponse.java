/*
 * Holds a public key string, with no error lists.
 */
package co.dorrevia.core.data.remote.response;

public class PublicKeyResponse {

    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }
}
