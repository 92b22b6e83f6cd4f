/*
 * Localized description labels that can apply their own margins to a LinearLayout, converting dp
 * values to pixels and falling back to caller defaults.
 */
package co.dorrevia.core.data.model;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * A serialized description, typically useful beneath other labels
 */
public class SerializedDescription extends LocalizedLabels {
    /**
     * A null dp value returns the default unchanged, with no conversion. Otherwise the dp value is
     * scaled by display density; for example, 8 dp at density 2.0 gives 16 pixels.
     */
    private float getMargin(Integer marginDp, Resources resources, float defaultMarginSize) {
        return marginDp == null ? defaultMarginSize :
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, resources
                        .getDisplayMetrics());
    }
    /**
     * Configure layout margins, pulling from the margin values exposed by LocalizedLabel when
     * possible.
     */
    public void configureMargins(LinearLayout.LayoutParams params, Resources resources,
                                 float defaultHorizontalMarginSize,
                                 float defaultVerticalMarginSize) {
        // The current-locale label must exist, since its margin getters are called directly.
        LocalizedLabel localizedLabel = getLabelForCurrentLocale();
        // Left and right fall back to the horizontal default and top and bottom to the vertical
        // one. The float results are truncated by the int cast, so 10.5 pixels becomes 10.
        params.setMargins(
                (int) getMargin(localizedLabel.getMarginLeft(), resources,
                        defaultHorizontalMarginSize),
                (int) getMargin(localizedLabel.getMarginTop(), resources,
                        defaultVerticalMarginSize),
                (int) getMargin(localizedLabel.getMarginRight(), resources,
                        defaultHorizontalMarginSize),
                (int) getMargin(localizedLabel.getMarginBottom(), resources,
                        defaultVerticalMarginSize));
    }
}
