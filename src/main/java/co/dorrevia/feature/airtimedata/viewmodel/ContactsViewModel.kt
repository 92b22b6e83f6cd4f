/*
 * Runs a contact search on the view model's coroutine scope and publishes the matching beneficiary
 * accounts as a set through LiveData that observers watch.
 */
package co.dorrevia.feature.airtimedata.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import beneficiary.contacts.ContactSearcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ContactsViewModel(
    private val getMatchingContactsUseCase: ContactSearcher
) : ViewModel() {

    private val contactsData = MutableLiveData<HashSet<BeneficiaryAccount>>()

    /**
     * Exposes contactsData as read-only LiveData, so that only this class can change the value.
     */
    val contacts: LiveData<HashSet<BeneficiaryAccount>> = contactsData

    /**
     * Each call launches its own coroutine and does not cancel earlier ones, so whichever search
     * finishes last sets the published value.
     */
    fun fetchContacts(search: String = "", phoneNumbers: List<String>? = null) {
        viewModelScope.launch {
            val contactsListAsync = async { getMatchingContactsUseCase.searchMatchingContacts(search, phoneNumbers) }
            contactsData.postValue(contactsListAsync.await())
        }
    }
}
