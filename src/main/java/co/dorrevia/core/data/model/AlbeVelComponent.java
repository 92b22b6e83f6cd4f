/*
 * Base type for server-described UI components: it holds an optional minimum app version code and
 * checks a running version against it. Its nested enum maps alignment strings to Android Gravity
 * flags.
 */
package co.dorrevia.core.data.model;

import android.view.Gravity;

import java.util.HashMap;

public class AlbeVelComponent {

    public enum AlbeVelComponentGravity {
        CENTER("center"),
        RIGHT("right"),
        LEFT("left"),
        START("start"),
        END("end");

        private String alignment; //needed to do reverse map lookup
        private Integer gravity;

        /**
         * Each constant resolves its Gravity flag once, when the enum is initialized, by looking
         * its own string up in a freshly built map.
         */
        AlbeVelComponentGravity(String alignment) {
            this.gravity = new HashMap<String, Integer>() {{
                put("center", Gravity.CENTER);
                put("right", Gravity.RIGHT);
                put("left", Gravity.LEFT);
                put("start", Gravity.START);
                put("end", Gravity.END);
            }}.get(alignment);

            this.alignment = alignment;
        }

        /**
         * Linear, case-sensitive match on the alignment string; unknown or null text yields null
         * rather than an exception.
         */
        public static AlbeVelComponentGravity fromString(String text) {
            for (AlbeVelComponentGravity align : AlbeVelComponentGravity.values()) {
                if (align.alignment.equals(text)) {
                    return align;
                }
            }
            return null;
        }

        public Integer getGravity() {
            return gravity;
        }
    }

    private Long minVersionCode;

    /**
     * @return The minimum app version code that supports this component, or null if not provided.
     */
    public Long getMinVersionCode() {
        return minVersionCode;
    }

    /**
     * A null minimum means no restriction; with a minimum of 120, version 120 or 121 passes and
     * 119 fails.
     */
    public boolean isSupported(long versionCode) {
        return minVersionCode == null || versionCode >= minVersionCode;
    }
}
