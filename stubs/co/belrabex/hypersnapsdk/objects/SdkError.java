// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) error object, given by a
// capture or a user fetch: an error code and message.
package co.belrabex.hypersnapsdk.objects;

public class SdkError {
    private int errorCode;
    private String errorMessage;

    public SdkError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
