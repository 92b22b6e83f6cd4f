/*
 * Starts a product registration whenever refresh is called and exposes the outcome as LiveData. A
 * successful result is also cached in the repository, which is where registrationDetails reads it
 * from.
 */
package co.dorrevia.product_registrations.ui.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import app.api.fetchResourceAsLiveData
import co.dorrevia.product_registrations.data.repository.BelroTorRepository
import resource.Result

import co.dorrevia.core.data.model.ProductRegistrationDetails

class BelroTorLandingViewModel(private val repository: BelroTorRepository) : ViewModel() {

    /**
     * No initial value, so nothing loads until refresh runs. Every set value re-triggers
     * switchMap, even a repeated true.
     */
    private val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * switchMap drops the previous fetch's LiveData on each trigger, so observers only see the
     * latest registration attempt.
     */
    val productRegistrationResponse: LiveData<Result<ProductRegistrationDetails>> = refreshTrigger.switchMap {
        fetchResourceAsLiveData(
                repositoryCall = {
                    repository.startProductRegistration(it)
                },
                onSuccess = {
                    repository.productRegistrationDetails = it.data
                }
        )
    }

    val registrationDetails: ProductRegistrationDetails?
        get() = repository.productRegistrationDetails

    fun refresh() {
        // setValue must run on the main thread.
        refreshTrigger.value = true
    }

}
