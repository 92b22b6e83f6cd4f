/*
 * Immutable description of one landing slide: an image resource, an optional amount range, the
 * slide text and a branch pro flag. LendingPagerAdapter writes it into fragment arguments as a
 * Parcelable and LendingSlideFragment reads it back, so writeToParcel and createFromParcel must
 * use the same field order. The masked constructor fills in defaults for the arguments the landing
 * fragment leaves out.
 */
package app.lending.landing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageData2 implements Parcelable {

    /**
     * Null for slides without a range; LendingSlideFragment then hides the circle view.
     */
    private final List<String> amountRange;

    private final boolean isBranchProLoanOffer;

    /**
     * -1 means no image.
     */
    private final int slideImage;

    private final String slideText;
    public static final Parcelable.Creator<PageData2> CREATOR = (Parcelable.Creator) new PageDataCreator();

    public static final int PARCEL_VERSION = 8;

    public static final class PageDataCreator implements Parcelable.Creator<PageData2> {
        @Override
        public final PageData2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel writes: image, string list, text, then the
            // flag as 0 or 1.
            return new PageData2(
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public final PageData2[] newArray(int size) {
            return new PageData2[size];
        }
    }

    public PageData2(int slideImage, List<String> amountRange, String slideText, boolean isBranchProLoanOffer) {
        Intrinsics.checkNotNullParameter(slideText, "slideText");
        this.slideImage = slideImage;
        this.amountRange = amountRange;
        this.slideText = slideText;
        this.isBranchProLoanOffer = isBranchProLoanOffer;
    }

    /**
     * Each set bit replaces an argument with its default: bit 1 gives image -1, bit 2 a null range
     * and bit 8 a false flag, while slideText has no default. Example: mask 9 gives image -1 and
     * false but keeps the range; mask 10 gives a null range and false but keeps the image.
     */
    public PageData2(int slideImage, List amountRange, String slideText, boolean isBranchProLoanOffer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : slideImage, (mask & 2) != 0 ? null : amountRange, slideText, (mask & 8) != 0 ? false : isBranchProLoanOffer);
    }

    public List<String> getAmountRange() {
        return this.amountRange;
    }

    public int getSlideImage() {
        return this.slideImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSlideText() {
        return this.slideText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageData2)) {
            return false;
        }
        PageData2 pageData = (PageData2) other;
        if (this.slideImage != pageData.slideImage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountRange, pageData.amountRange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideText, pageData.slideText)) {
            return false;
        }
        return this.isBranchProLoanOffer == pageData.isBranchProLoanOffer;
    }

    public boolean isBranchProOffer() {
        return this.isBranchProLoanOffer;
    }

    @Override
    public int hashCode() {
        int i = this.slideImage * 31;
        List<String> list = this.amountRange;
        // Combines the four fields with multiplier 31, in the same order equals compares them and
        // with 0 for a null range, so equal pages hash equally.
        int iHashCode = (((i + (list == null ? 0 : list.hashCode())) * 31) + this.slideText.hashCode()) * 31;
        boolean z = this.isBranchProLoanOffer;
        int i2 = z ? 1 : 0;
        return iHashCode + i2;
    }

    @Override
    public String toString() {
        return "PageData(slideImage=" + this.slideImage + ", amountRange=" + this.amountRange + ", slideText=" + this.slideText + ", isBranchProLoanOffer=" + this.isBranchProLoanOffer + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.slideImage);
        // A null list is written as a null marker, so createStringArrayList returns null for it
        // and range-less slides keep a null range after the round trip.
        out.writeStringList(this.amountRange);
        out.writeString(this.slideText);
        out.writeInt(this.isBranchProLoanOffer ? 1 : 0);
    }
}
