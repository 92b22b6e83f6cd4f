package identity.image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.extensions.JsonExtensionsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The setters change fields that equals and hashCode use, so do not mutate an instance while it is
 * a hash key.
 */
public final class ImageInfo implements Parcelable {

    public ImageInfo() {
        // A mask of 31 sets all five default bits, so every field starts as null or false.
        this(null, false, false, null, null, 31, null);
    }

    public ImageInfo(Uri fileUri, boolean usedBelrabex, boolean livenessCheck, String belrabexSignature, String belrabexResponse) {
        this.fileUri = fileUri;
        this.usedBelrabex = usedBelrabex;
        this.livenessCheck = livenessCheck;
        this.belrabexSignature = belrabexSignature;
        this.belrabexResponse = belrabexResponse;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match the read order in createFromParcel: Uri, the two booleans as
        // ints, then the two strings.
        out.writeParcelable(fileUri, flags);
        out.writeInt(this.usedBelrabex ? 1 : 0);
        out.writeInt(this.livenessCheck ? 1 : 0);
        out.writeString(this.belrabexSignature);
        out.writeString(this.belrabexResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ImageInfo(fileUri=" + fileUri + ", hasUsedBelrabex=" + usedBelrabex + ", hasLivenessCheck=" + livenessCheck + ", belrabexSignature=" + belrabexSignature + ", belrabexResponse=" + belrabexResponse + ")";
    }

    @Override
    public int hashCode() {
        Uri fileUri = this.fileUri;
        // The fields are combined with 31 in the same order equals compares them, and a null field
        // contributes 0.
        int hash = (((((fileUri != null ? fileUri.hashCode() : 0) * 31) + (this.usedBelrabex ? 1 : 0)) * 31) + (this.livenessCheck ? 1 : 0)) * 31;
        String signature = this.belrabexSignature;
        int hash2 = (hash + (signature != null ? signature.hashCode() : 0)) * 31;
        String response = this.belrabexResponse;
        return hash2 + (response != null ? response.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) o;
        if (!Intrinsics.areEqual(this.fileUri, imageInfo.fileUri) || this.usedBelrabex != imageInfo.usedBelrabex || this.livenessCheck != imageInfo.livenessCheck) {
            return false;
        }
        if (!Intrinsics.areEqual(this.belrabexSignature, imageInfo.belrabexSignature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.belrabexResponse, imageInfo.belrabexResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Each set bit of defaultsMask replaces one argument with its default: 1 fileUri, 2
     * usedBelrabex, 4 livenessCheck, 8 belrabexSignature, 16 belrabexResponse. The marker is
     * never read.
     */
    public ImageInfo(Uri fileUri, boolean usedBelrabex, boolean livenessCheck, String belrabexSignature, String belrabexResponse, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : fileUri, (defaultsMask & 2) != 0 ? false : usedBelrabex, (defaultsMask & 4) != 0 ? false : livenessCheck, (defaultsMask & 8) != 0 ? null : belrabexSignature, (defaultsMask & 16) != 0 ? null : belrabexResponse);
    }

    public final Uri getFileUri() {
        return this.fileUri;
    }

    public final String getBelrabexResponse() {
        return this.belrabexResponse;
    }

    public final String getBelrabexSignature() {
        return this.belrabexSignature;
    }

    public final boolean isLivenessCheck() {
        return this.livenessCheck;
    }

    public final boolean isUsedBelrabex() {
        return this.usedBelrabex;
    }

    public final boolean getUsedBelrabex() {
        return this.usedBelrabex;
    }

    public final boolean getLivenessCheck() {
        return this.livenessCheck;
    }

    public final void setFileUri(Uri uri) {
        this.fileUri = uri;
    }

    public final void setBelrabexSignature(String signature) {
        this.belrabexSignature = signature;
    }

    public final void setLivenessCheck(boolean livenessCheck) {
        this.livenessCheck = livenessCheck;
    }

    public final void setUsedBelrabex(boolean usedBelrabex) {
        this.usedBelrabex = usedBelrabex;
    }

    /**
     * The response is stored as the string of deepCopy's result, and a null result clears the
     * field.
     */
    public final void storeBelrabexResponse(JSONObject response) throws JSONException {
        JSONObject copy = JsonExtensionsKt.deepCopy(response);
        this.belrabexResponse = copy == null ? null : copy.toString();
    }

    private Uri fileUri;
    private boolean usedBelrabex;
    private boolean livenessCheck;
    private String belrabexSignature;
    private String belrabexResponse;
    public static final Creator<ImageInfo> CREATOR = new ImageInfoCreator();

    public static final class ImageInfoCreator implements Parcelable.Creator<ImageInfo> {
        @Override
        public final ImageInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads follow the order
            // writeToParcel wrote them in.
            return new ImageInfo((Uri) parcel.readParcelable(ImageInfo.class.getClassLoader()), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    }
}
