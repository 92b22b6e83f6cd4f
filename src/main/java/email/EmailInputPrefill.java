/*
 * Gson-mapped holder for a prefilled email input: title, value and error message, read from the
 * keys title, value and error_message. Equality, hashing and toString cover all three fields, and
 * any of them may be null.
 */
package email;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EmailInputPrefill {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    @SerializedName("error_message")
    private String errorMessage;

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailInputPrefill)) return false;
        EmailInputPrefill that = (EmailInputPrefill) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return Intrinsics.areEqual(this.errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, title "a" with the other two fields null gives 97 *
        // 31 * 31 = 93217.
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "EmailInputPreFilled(title=" + title + ", value=" + value + ", errorMessage=" + errorMessage + ")";
    }
}
