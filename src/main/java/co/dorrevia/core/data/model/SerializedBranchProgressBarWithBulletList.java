/*
 * Component data for a progress bar with primary and secondary progress, a maximum, an optional
 * split drawn as intervals or progress, and a list of bullet items. No range checks are applied to
 * the progress values.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class SerializedBranchProgressBarWithBulletList extends AlbeVelComponent {

    public enum SplitStyle {
        INTERVALS("intervals"),
        PROGRESS("progress");

        String name;

        SplitStyle(String name) {
            this.name = name;
        }

        /**
         * Case-sensitive match on "intervals" or "progress"; any other value, or null, yields
         * null.
         */
        public static SplitStyle fromString(String string) {
            for (SplitStyle style : SplitStyle.values()) {
                if (style.name.equals(string)) {
                    return style;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Plain ints with no clamping, so a value above max or below zero is passed through unchanged.
     */
    private int progress;
    private int secondaryProgress;
    private int max;
    private Split split;
    private List<BulletListItem> bulletListItems;

    public List<BulletListItem> getBulletListItems() {
        return bulletListItems;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public Split getSplit() {
        return split;
    }

    /**
     * Split settings: a color string and a SplitStyle, both nullable.
     */
    public class Split {
        private String color;
        private SplitStyle style;

        public String getColor() {
            return color;
        }

        public SplitStyle getStyle() {
            return style;
        }
    }
}
