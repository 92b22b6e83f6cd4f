/*
 * Holds one bullet row's alpha, icon and labels, with no setters.
 */
package co.dorrevia.core.data.model;

public class BulletListItem extends AlbeVelComponent {

    private float alpha;
    private Icon icon;
    private LocalizedLabels labels;

    public BulletListItem() {}

    public float getAlpha() {
        return alpha;
    }

    public Icon getIcon() {
        return icon;
    }

    public LocalizedLabels getLabels() {
        return labels;
    }

    public enum Icon {
        CHECK("check"),
        X("x");

        String name;

        Icon(String name) { this.name = name; }

        /**
         * Matches the exact lowercase string, case-sensitive: "check" gives CHECK, while "Check",
         * null or any unknown value gives null.
         */
        public static Icon fromString(String name) {
            for (Icon it : Icon.values()) {
                if (it.name.equals(name)) {
                    return it;
                }
            }

            return null;
        }

        /**
         * Returns the lowercase string form, so toString and fromString round-trip.
         */
        @Override
        public String toString() {
            return this.name;
        }
    }
}
