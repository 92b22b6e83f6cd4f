/*
 * A serialized view fragment whose view data list is the default views from the registration
 * details in shared preferences.
 */
package belrotor.landing;

import co.dorrevia.core.data.model.AlbeVelData;

import java.util.List;

public final class InjectableAlbeVelFragment extends HiltBaseFragment {

    @Override
    protected List<AlbeVelData> loadDataList() {
        return getSharedPreferences().getProductRegistrationDetails().getDefaultViews();
    }
    @Override
    public boolean isSelected() {
        return true;
    }

}
