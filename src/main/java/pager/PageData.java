/*
 * Holds one page's drawable resource id and title and carries them through a Parcel. writeToParcel
 * writes the int and then the string, and CREATOR reads them back in that order, so the two must
 * change together.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallets landing page: its image and its text, handed to WalletPageFragment as "page_data".
 */
public final class PageData implements Parcelable {

    private final int iconRes;

    private final String title;

    public static final Parcelable.Creator<PageData> CREATOR = new Parcelable.Creator<PageData>() {
        @Override
        public PageData createFromParcel(Parcel parcel) {
            return new PageData(parcel.readInt(), parcel.readString());
        }

        @Override
        public PageData[] newArray(int size) {
            return new PageData[size];
        }
    };

    public PageData(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(iconRes);
        out.writeString(title);
    }
}
