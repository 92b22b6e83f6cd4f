package ui.indicator;

import resources.Dimens;

/**
 * Each constant pairs a size resource with the padding used only when a background colour is
 * given.
 */
public enum IconSize {
    SMALL(Dimens.small_size, Dimens.small_padding),
    MEDIUM(Dimens.medium_size, Dimens.medium_padding),
    LARGE(Dimens.large_size, Dimens.large_padding);

    private final int paddingRes;
    private final int sizeRes;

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
