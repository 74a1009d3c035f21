/*
 * Holds the state of a PwCheck input screen: the typed text, an error message, whether the confirm
 * button is enabled, and the ConfirmResponse from a submission. onInputChanged and validate keep
 * isButtonEnabled in step with the minimum length of 4. submit builds a source from the current
 * input and sends it through MethodDispatcher. It then collects the returned Flow on
 * viewModelScope, which toggles the refreshing state and publishes each response to result.
 */
package net.dravonix.ssmarket.feature.common.pwcheck.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AppUtils
import app.network.StringIds
import app.network.ConfirmResponse
import app.network.CoroutineLauncher
import app.network.Flow
import x.FlowLaunch
import app.network.Inject
import app.network.KeyedSourceFactory
import app.network.MethodDispatcher
import app.network.PwCheckIntents.PwCheckParams
import app.network.ResultWrapper
import app.network.StringCipher
import app.network.DispatchKeys
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class MyInfoPwCheckViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val keyedSourceFactory: KeyedSourceFactory
) : BaseViewModel(savedStateHandle) {

    /**
     * Read from saved state under the key string shown; when nothing is stored there, a default
     * PwCheckParams is used instead.
     */
    val params: PwCheckParams = savedStateHandle["PwCheckIHelper.KEY_PARAM"] ?: PwCheckParams()

    private val minLength: Int = 4
    val result: MutableLiveData<ConfirmResponse> = MutableLiveData()
    val input: MutableLiveData<String> = MutableLiveData("")
    val errorMessage: MutableLiveData<String> = MutableLiveData("")
    val isButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    fun currentInput(): String = AppUtils.requireValue(input)

    fun onInputChanged(text: String) {
        // For example, "abc" leaves the button disabled and "abcd" enables it; no error message is
        // set here, only in validate.
        isButtonEnabled.value = text.length >= minLength
        input.value = text
    }

    fun submit() {
        // Input shorter than minLength is dropped unless StringCipher.enabled() returns true, in
        // which case even empty input is submitted.
        if (AppUtils.requireValue(input).length < minLength && !StringCipher.enabled()) return
        // Success and Failure both stop refreshing and publish resource.data to result, so
        // observers must read the response itself to tell the outcomes apart.
        val onResource: suspend (ResultWrapper<ConfirmResponse>) -> Unit = { resource ->
            when (resource) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    result.value = resource.data
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    result.value = resource.data
                }
            }
        }
        val dispatchArgs = arrayOf<Any?>(
            keyedSourceFactory.create(AppUtils.getLiveValue(input)),
            onResource
        )
        // Kotlin evaluates arguments left to right, so DispatchKeys.next() yields routeKey1, then
        // routeKey2, then the two inline calls; reordering these lines changes which key lands in
        // which argument.
        val routeKey1 = DispatchKeys.next()
        val routeKey2 = DispatchKeys.next()
        val source = MethodDispatcher.dispatch(
            routeKey1,
            DispatchKeys.next(),
            dispatchArgs,
            DispatchKeys.next(),
            routeKey2,
            31614893,
            -31614892
        ) as Flow<*>
        // Collects the resulting source on the view model scope
        CoroutineLauncher.launch(viewModelScope, null, null, FlowLaunch.CollectBlock(source, null), 3)
    }

    /**
     * When StringCipher.enabled() is true, the length check is skipped. Otherwise, length 0
     * disables the button with no message, lengths 1 to 3 disable it and show loc_text_1171, and 4
     * or more enable it.
     */
    fun validate() {
        if (StringCipher.enabled()) {
            errorMessage.value = ""
            isButtonEnabled.value = true
        } else {
            val msgLength: Int = AppUtils.requireValue(input).length
            val msg: String = when {
                msgLength == 0 -> {
                    isButtonEnabled.value = false
                    ""
                }
                msgLength > 0 && msgLength < minLength -> {
                    isButtonEnabled.value = false
                    AppUtils.getString(StringIds.loc_text_1171)
                }
                else -> {
                    isButtonEnabled.value = true
                    ""
                }
            }
            errorMessage.value = msg
        }
    }
}
