/*
 * Pairs each icon size with one dimension resource for the outer square and one for the inner
 * padding; IconWithBackground reads the padding only when a background colour is set.
 */
package ui.indicator;

import com.melvavo.branch.branch_demo_android.R;

public enum IconSize {
    SMALL(R.dimen.small_size, R.dimen.small_padding),
    MEDIUM(R.dimen.medium_size, R.dimen.medium_padding),
    LARGE(R.dimen.large_size, R.dimen.large_padding);

    private final int paddingRes;
    private final int sizeRes;

    /**
     * Size comes first and padding second; swapping the arguments would swap box size and inset.
     */
    IconSize(int sizeRes, int paddingRes) {
        this.sizeRes = sizeRes;
        this.paddingRes = paddingRes;
    }

    public final int getPaddingRes() {
        return this.paddingRes;
    }

    public final int getSizeRes() {
        return this.sizeRes;
    }
}
