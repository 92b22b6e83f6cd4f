/*
 * Holds one string resource id in a public static field.
 */
package app.resids;

import com.melvavo.branch.branch_demo_android.R;

public final class StringResIds {
    public static final int stringId = R.string.valid_from;
}
