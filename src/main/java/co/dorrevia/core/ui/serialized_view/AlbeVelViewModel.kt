/*
 * Runs API calls triggered by buttons through the repository and fills placeholder variables in
 * URLs, post bodies and analytics properties from the shared additionalData map. performApiAction
 * writes values returned by one response back into that map, so later calls and tracked events can
 * use them. The UI learns of results through two LiveData streams: actionEvents for actions behind
 * a PIN, and responseHandlerEvents for pending, success and failure states. It also turns observed
 * contacts into one set of phone numbers.
 */
package co.dorrevia.core.ui.serialized_view

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsHelper
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.model.ResponseHandler
import co.dorrevia.core.data.model.AlbeVelData
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.CurrencyFormatter as FormatUtils
import co.dorrevia.core.util.SingleUseValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import resource.Result

class AlbeVelViewModel(
    private val repository: AlbeVelRepository,
    private val gson: Gson,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher
) :ViewModel() {

    var lastRequestId:Long? = null
    var payload: ByteArray? = null
    var product: Product? = null

    /**
     * For recycler-views (not nested)
     */
    var albeVelData: List<AlbeVelData>? = null

    /**
     * Branch numbers are added as they are, and other numbers get a leading "!" unless the exact
     * number is already in the set; for example, branch {"123"} with numbers {"123","456"} gives
     * {"123","!456"}.
     */
    val phoneNumbers: LiveData<HashSet<String>> =
        repository.observeContacts().transform { phoneLists ->
            val phoneSet = HashSet<String>()
            phoneLists.forEach { contact ->
                phoneSet.addAll(contact.branchPhoneNumbers)
                contact.phoneNumbers.forEach {
                    //Prevent duplicate branch phone numbers
                    if (!phoneSet.contains(it)) {
                        //Add a marker at the beginning showing that this is not a branch number
                        phoneSet.add("!$it")
                    }
                }
            }
            // A fresh set is built and emitted for each list the contacts flow delivers.
            emit(phoneSet)
        }.asLiveData()

    /**
     * LiveData for events the user needs to react to
     */
    private val _actionEvents = MutableLiveData<SingleUseValue<ButtonAction>>()
    val actionEvents: LiveData<SingleUseValue<ButtonAction>>
        get() = _actionEvents
    private val _responseHandlerEvents = MutableLiveData<Result<ResponseHandler>>()
    val responseHandlerEvents: LiveData<Result<ResponseHandler>>
        get() = _responseHandlerEvents

    /**
     * Holds variable values by name for placeholder filling; addAdditionalData and
     * replaceAdditionalVariables both lock on this map object itself.
     */
    val additionalData = mutableMapOf<String, String>()

    fun performApiAction(action: ButtonAction) {
        // The URL is resolved before the coroutine starts, so it uses the variable values present
        // when this is called.
        val url = FormatUtils.replaceVariables(action.url, additionalData)
        viewModelScope.launch {
            // Observers get Result.Empty before the request, which marks a pending call.
            _responseHandlerEvents.value = Result.Empty
            val responseHandler = action.responseHandler
            // For a method other than GET or POST the coroutine ends here, and Result.Empty stays
            // posted.
            val response: Result<JsonObject>? = when (action.method) {
                ButtonAction.ApiMethod.GET -> repository.performGet(
                    url,
                    responseHandler?.persistencePath
                )
                ButtonAction.ApiMethod.POST ->  {
                    // A null post body becomes an empty map, and replaceMapVariables drops any
                    // entry whose variables cannot be filled.
                    val postBody = replaceMapVariables(action.postBody ?:
                        mapOf(), additionalData)
                    repository.performPost(
                    url,
                    postBody,
                    responseHandler?.persistencePath
                    )
                }
                else -> return@launch
            }
            if (response is Result.Success) {
                val responseJson = response.data
                val pinProtectedEndpoint = responseJson["pin_protected_endpoint"]
                // When the response flags itself as PIN protected, the action is sent back to the
                // UI, and nothing else from this response is handled or saved. Otherwise a null
                // SingleUseValue clears any earlier pending action.
                if (pinProtectedEndpoint != null && pinProtectedEndpoint.asBoolean) {
                    //Its pin protected, add action and return
                    _actionEvents.value = SingleUseValue(action)
                    return@launch
                } else {
                    //Not pin protected
                    _actionEvents.value = SingleUseValue(null)
                }

                //Handle any additional data in the response
                val moreAdditionalData: Map<String, String>? = gson.fromJson(
                    responseJson["additional_data"],
                    object : TypeToken<Map<String?, String?>?>() {}.type
                )
                // Gson returns null when "additional_data" is absent, so in that case nothing is
                // merged.
                if (moreAdditionalData != null) {
                    addAdditionalData(moreAdditionalData)
                }
                if (responseHandler != null) {
                    // The serialize and parse round trip gives a separate copy, so replacing its
                    // action leaves the handler inside the original ButtonAction unchanged.
                    val moddedResponseHandler =  gson.fromJson<ResponseHandler>(
                        gson.toJson(responseHandler),
                        object : TypeToken<ResponseHandler>() {}.type
                    )
                    //Replace any action that might be defined in the response
                    val action = gson.fromJson<ButtonAction>(responseJson["action"],
                        object : TypeToken<ButtonAction>() {}.type)
                    // An "action" object in the response overrides the configured one; with no
                    // such key the original stays.
                    if (action != null) {
                        moddedResponseHandler.action = action
                    }
                    //Notify subscribers that the response handler successfully ran
                    _responseHandlerEvents.value = Result.Success(moddedResponseHandler)
                }
                //Save the relevant response to the database for use elsewhere
                repository.saveResponse(responseJson)
            } else if (response is Result.Failure){
                // Only the throwable is passed on; a failure emits no actionEvents value.
                _responseHandlerEvents.value = Result.Failure(response.throwable)
            }
        }

    }
    /**
     * Helper to replace any variables in a map.
     * Eg. Given [{ "uuid": "$uuid", "name": "$given_name"}], fill in the
     * variable values.
     *
     * Reuses [FormatUtils.replaceVariables] to do the real work
     */
    fun replaceMapVariables(mapWithVariableValues: Map<String, String>,
                            replacementValues: Map<String, String>
    ): Map<String, String> {
        val returnMap = HashMap<String, String>()
        val missingKeys = mutableListOf<String>()
        for((key, value) in mapWithVariableValues) {
            // Any exception while filling one value drops just that key; for example,
            // {"a":"x","b":"$missing"} becomes {"a":"x"} if the second value throws.
            try {
                returnMap[key] = FormatUtils.replaceVariables(value, replacementValues)
            } catch (missingVariableException: Exception) {
                //Its a value we can't replace, leave the entry out
                missingKeys.add(value)
            }
        }

        return returnMap
    }

    private fun replaceAdditionalVariables(map: Map<String, String>):  Map<String, String> {
        //Replace any variable values in the extras
        val snapshot = synchronized(additionalData) { HashMap(additionalData) }
        val resolveVariables = FormatUtils.resolveVariables(map, null, snapshot)
        return resolveVariables
    }

    /**
     * Runs on ioDispatcher and quietly does nothing when the action, its trackEvent or the event
     * name is missing or empty.
     */
    fun trackEvents(action: ButtonAction?, screenName: String?) {
        viewModelScope.launch(ioDispatcher) {
            try {
                if (action == null) return@launch
                val trackEvent = action.trackEvent ?: return@launch
                //Post event to updog
                val updogEventName = trackEvent.eventName
                if (TextUtils.isEmpty(updogEventName)) return@launch
                val extras = action.extras ?: mapOf()

                // The properties are filled in order: screen_name, then extras, then trackEvent
                // properties. A later putAll overwrites the same key, so properties beat extras
                // and both beat screen_name.
                val allProperties = mutableMapOf<String, String?>("screen_name" to screenName)
                allProperties.putAll(replaceAdditionalVariables(extras))

                //Also post any relevant properties
                val properties = trackEvent.properties
                if (!properties.isNullOrEmpty()) {
                    //Replace any variable values in the properties
                    allProperties.putAll(replaceAdditionalVariables(trackEvent.properties))
                }
                analyticsHelper.deviceEvents.track(updogEventName, allProperties)
            } catch (e:Exception) {
                // Errors are reported and swallowed, so a failing analytics call never reaches the
                // caller.
                ErrorReporter.reportSilently(e)
            }

        }
    }


    fun addAdditionalData(newData: Map<String, String>) {
        // Existing keys are overwritten by the new values.
        synchronized(additionalData) { additionalData.putAll(newData) }
    }
}
