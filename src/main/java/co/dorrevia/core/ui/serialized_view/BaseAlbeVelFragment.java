/*
 * Makes the tracked fragment Selectable: it reports itself as never selected and answers
 * getSelectedIndex2 with a string resource id.
 */
package co.dorrevia.core.ui.serialized_view;

import co.dorrevia.core.ui.Selectable;
import com.melvavo.branch.branch_demo_android.R;

public abstract class BaseAlbeVelFragment extends TrackedAlbeVelFragment implements Selectable {

	@Override
	public boolean isSelected() {
		return false;
	}

	@Override
	public int getSelectedIndex2() {
		return R.string.defaultTitle;
	}
}
