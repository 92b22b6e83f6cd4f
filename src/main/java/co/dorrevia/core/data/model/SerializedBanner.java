/*
 * Banner component data: localized labels, a color style and an icon from BannerView, with
 * accessors that resolve labels for the current locale.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.ui.BannerView;

public class SerializedBanner extends AlbeVelComponent {
    private LocalizedLabels labels;
    private BannerView.BannerColor style;
    private BannerView.BannerIcon icon;

    public BannerView.BannerIcon getIcon() {
        return icon;
    }

    /**
     * Returns only the label for the current locale, not the whole label set, or null when no
     * labels exist.
     */
    public LocalizedLabel getLabels() {
        return labels == null ? null : labels.getLabelForCurrentLocale();
    }

    public BannerView.BannerColor getStyle() {
        return style;
    }

    public String getText() { return labels == null ? null : labels.getLocalizedText();}
}
