/*
 * Holds a required repository and a LiveData slot for profile results. The constructor rejects a
 * null repository.
 */
package co.dorrevia.app.ui.edit_profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.EditProfileRepository;

import co.dorrevia.core.data.model.EditProfileResponse;

import kotlin.jvm.internal.Intrinsics;

import resource.Result;

public final class EditProfileViewModel extends ViewModel {

    private final MutableLiveData<Result<EditProfileResponse>> profileState;
    private final EditProfileRepository repository;

    public EditProfileViewModel(EditProfileRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Created without an initial value, so observers receive nothing until one is set.
        this.profileState = new MutableLiveData();
    }
}
