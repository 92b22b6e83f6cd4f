/*
 * Shows the edit-personal-info screen. onCreate inflates the layout, sets the toolbar, subscribes
 * to MyAccountViewModel's details LiveData and then asks the view model to fetch. A Success result
 * becomes a bundle of serialized views handed to a fresh fragment in the fragment container, a
 * Failure shows a short toast, and Empty is ignored. The view model comes from a ViewModelLazy
 * that reads the store and the Hilt-aware factory through the two provider classes.
 */
package co.dorrevia.app.ui.edit_profile;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding2.EditProfileActivityBinding;

import co.dorrevia.app.ui.my_account.MyAccountViewModel;
import co.dorrevia.core.data.model.MyAccountDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelFragment;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;
import co.dorrevia.core.util.GsonHelper;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import resource.Result;

public final class EditProfileActivity extends EditProfileBaseActivity {

    /**
     * Set through EditProfileNavigatorInjector during injection.
     */
    public Navigator navigator;

    private EditProfileActivityBinding binding;
    /**
     * Resolves MyAccountViewModel on the first getValue call from this activity's store, factory
     * and default creation extras; later calls return that same instance.
     */
    private final Lazy viewModelDelegate =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyAccountViewModel.class),
                    new EditProfileActivity$ViewModelStoreProvider(this),
                    new EditProfileActivity$ViewModelFactoryProvider(this), () -> getDefaultViewModelCreationExtras());


    /**
     * Static handler for each LiveData emission, with the activity passed in. Empty does nothing,
     * Success casts its data to MyAccountDetails and rebuilds the fragment, Failure toasts "Error:
     * " plus the throwable's message, and any other Result subtype falls through unhandled.
     */
    private static void handleViewState(
            EditProfileActivity activity,
            Result result
    ) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!Intrinsics.areEqual(result, Result.Empty.INSTANCE)) {
            if (result instanceof Result.Success) {
                MyAccountDetails myAccountDetails = (MyAccountDetails) ((Result.Success) result).getData();
                activity.populateDetails(myAccountDetails);
            } else if (result instanceof Result.Failure) {
                Toast.makeText(activity, "Error: " + ((Result.Failure) result).getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call builds a new DataInitializedAlbeVelFragment whose arguments hold the
     * edit-personal-info view list, serialized with the default Gson and starting at view index 0;
     * replace drops whatever fragment the container held before.
     */
    private void populateDetails(MyAccountDetails details) {

        Bundle bundle = new AlbeVelFragment2.AlbeVelFragmentBuilder(GsonHelper.getDefaultGson())
                .setCurrentViewIndex(0)
                .setDataList(details.getEditPersonalInfoViews())
                .build();
        Fragment fragment = new DataInitializedAlbeVelFragment();
        fragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,fragment)
                .commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.binding = EditProfileActivityBinding.inflate(getLayoutInflater());
        EditProfileActivityBinding binding = this.binding;
        EditProfileActivityBinding checkedBinding;
        // The guard throws UninitializedPropertyAccessException naming "binding", so execution
        // never continues with a null checkedBinding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }

        this.setContentView(checkedBinding.getRoot());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }

        this.setSupportActionBar(checkedBinding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WindowStyleKt.setLightStatusBar(this);

        // The observer is tied to this activity's lifecycle, so a result from the fetch is
        // delivered only while the activity is started.
        observeViewModel();
        getViewModel().fetchMyAccountDetails();
    }

    private MyAccountViewModel getViewModel() {
        return (MyAccountViewModel) viewModelDelegate.getValue();
    }

    private void observeViewModel() {
        final EditProfileActivity activity = this;
        getViewModel().getDetailsLiveData().observe(this, result -> {
            handleViewState(activity,result);
        });
    }


    @Override
    public String screenName() {
        return "edit_personal_info";
    }
}
