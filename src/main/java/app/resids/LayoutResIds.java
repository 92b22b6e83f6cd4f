/*
 * Holds one layout resource id in a public static field.
 */
package app.resids;

import com.melvavo.branch.branch_demo_android.R;

public final class LayoutResIds {
    public static final int layoutId = R.layout.fragment_transfer_coins_share;
}
