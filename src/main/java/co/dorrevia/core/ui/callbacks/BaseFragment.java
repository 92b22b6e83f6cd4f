package co.dorrevia.core.ui.callbacks;

import androidx.fragment.app.Fragment;

/**
 * Base for screens that tell their host whether to show the options menu, and which title and
 * screen name they have.
 */
public abstract class BaseFragment extends Fragment {

    public abstract boolean shouldShowOptionsMenu();

    public abstract int getTitleResId();

    public abstract String getScreenName();

    public void m0() {}
}
