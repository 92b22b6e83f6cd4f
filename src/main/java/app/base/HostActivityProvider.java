/*
 * A BranchUiHost that also hands out its Activity; BaseActivity returns itself.
 */
package app.base;

import android.app.Activity;

public interface HostActivityProvider extends BranchUiHost {

    Activity getActivity();
}
