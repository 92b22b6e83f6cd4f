/*
 * Screen fragment that, once its view exists, tells the injected NavigationHandler to lock or
 * unlock the screen according to whether this fragment is selected.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.util.NavigationHandler;

public abstract class BaseViewFragment extends BaseScreenFragment implements Selectable {

    NavigationHandler uiHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        // uiHelper must be injected before the view is created.
        getUiHelper().setScreenLocked(activity, isSelected());
    }

    protected NavigationHandler getUiHelper() {
        return uiHelper;
    }
}
