/*
 * Holds the state of a form for adding a Japanese delivery address and turns it into either a save
 * request or a locally built address result. Form fields live in LiveData backed by
 * SavedStateHandle, so they are restored when the process is recreated. save() sends
 * buildRequest() through the repository and, on success, publishes buildAddressResult(). The three
 * nested collectors react to RefundSummaryResult states: each toggles the refresh indicator, then
 * either publishes the same form-built result or fills the address lines from a summary.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.livedata.MutableNotNullLiveData
import net.dravonix.ssmarket.core.utils.essential.livedata.NotNullLiveData
import net.dravonix.ssmarket.core.utils.essential.livedata.getNotNullLiveData

import x.AppSettings
import app.network.DeliveryAddress
import app.network.AddressHolder2 as DeliveryAddressRequest
import app.network.AddressRepositoryImpl2 as DeliveryRepository
import net.dravonix.ssmarket.R
import x.RefundSummaryResult
import x.RefundUseCase
import x.ResultState

class SomeJapanDeliveryAddViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: DeliveryRepository,
    private val refundUseCase: RefundUseCase
) : BaseViewModel(savedStateHandle) {
    /**
     * Sent as dpId in the request and as userId in the result, and stays 0 until a caller assigns
     * it.
     */
    var userId: Long = 0
    /**
     * Only written by AddressResultCollector on success, where it copies the form's current
     * zipCode rather than a value from the summary.
     */
    var selectedZipCode: String? = null
        internal set
    private val _title = savedStateHandle.getNotNullLiveData("title", "")
    /**
     * Unlike the other form values, the title is exposed as mutable, so observers can write it
     * too; it starts empty and is restored under the "title" key.
     */
    val title: MutableNotNullLiveData<String> = _title

    /**
     * Set by save() and by the Address and Refresh state collectors, and always built from the
     * form fields, never from a server reply.
     */
    internal val _addressResult = MutableLiveData<DeliveryAddress.AddressResult>()
    val addressResult: LiveData<DeliveryAddress.AddressResult> = _addressResult

    internal val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> = errorMessage

    /**
     * Separate from setRefreshing: AddressResultCollector sets it true when a summary was applied
     * and false when the lookup failed.
     */
    internal val _isLoading = MutableNotNullLiveData(false)
    val isLoading: NotNullLiveData<Boolean> = _isLoading

    private val _name = savedStateHandle.getNotNullLiveData("name", "")
    val name: NotNullLiveData<String> = _name
    private val _nameEng = savedStateHandle.getNotNullLiveData("nameEng", "")
    val nameEng: NotNullLiveData<String> = _nameEng
    private val _zipCode = savedStateHandle.getNotNullLiveData("zipCode", "")
    val zipCode: NotNullLiveData<String> = _zipCode
    private val _addr1 = savedStateHandle.getNotNullLiveData("addr1", "")
    val addr1: NotNullLiveData<String> = _addr1
    private val _addr2 = savedStateHandle.getNotNullLiveData("addr2", "")
    val addr2: NotNullLiveData<String> = _addr2
    private val _addr3 = savedStateHandle.getNotNullLiveData("addr3", "")
    val addr3: NotNullLiveData<String> = _addr3
    private val _addr4 = savedStateHandle.getNotNullLiveData("addr4", "")
    val addr4: NotNullLiveData<String> = _addr4
    private val _phone = savedStateHandle.getNotNullLiveData("phone", "")
    val phone: NotNullLiveData<String> = _phone
    private val _isDefault = savedStateHandle.getNotNullLiveData("default", false)
    val isDefault: NotNullLiveData<Boolean> = _isDefault
    private val _nameErrorMessage = savedStateHandle.getNotNullLiveData("nameErrorMessage", "")
    val nameErrorMessage: NotNullLiveData<String> = _nameErrorMessage
    private val _nameEngErrorMessage = savedStateHandle.getNotNullLiveData("nameEngErrorMessage", "")
    val nameEngErrorMessage: NotNullLiveData<String> = _nameEngErrorMessage
    private val _zipCodeErrorMessage = savedStateHandle.getNotNullLiveData("zipCodeErrorMessage", "")
    val zipCodeErrorMessage: NotNullLiveData<String> = _zipCodeErrorMessage
    private val _addr2ErrorMessage = savedStateHandle.getNotNullLiveData("addr2ErrorMessage", "")
    val addr2ErrorMessage: NotNullLiveData<String> = _addr2ErrorMessage
    private val _addr4ErrorMessage = savedStateHandle.getNotNullLiveData("addr4ErrorMessage", "")
    val addr4ErrorMessage: NotNullLiveData<String> = _addr4ErrorMessage
    private val _phoneErrorMessage = savedStateHandle.getNotNullLiveData("phoneErrorMessage", "")
    val phoneErrorMessage: NotNullLiveData<String> = _phoneErrorMessage
    var placeholder = ""

    /** The item the opener hands over (SomeJapanDeliveryAddActivity's "item" extra); none for a blank form. */
    var itemId: Long = 0
    var itemCode: String = ""
    val itemName = MutableLiveData("")
    val itemPrice = MutableLiveData(0L)
    val itemQuantity = MutableLiveData(0)
    val itemOption = MutableLiveData("")
    val itemShippingFee = MutableLiveData(0L)
    val itemMemo = MutableLiveData("")
    val itemZipCode = MutableLiveData("")
    val itemAddress = MutableLiveData("")
    val itemIdLive = MutableLiveData(0L)
    var itemExtra: String = ""

    /**
     * Plain setters with no trimming or validation; names and address lines are trimmed later,
     * when the request or result is built.
     */
    fun setName(value: String) { _name.value = value }
    fun setNameEng(value: String) { _nameEng.value = value }
    fun setZipCode(value: String) { _zipCode.value = value }
    fun setAddr1(value: String) { _addr1.value = value }
    fun setAddr2(value: String) { _addr2.value = value }
    fun setAddr3(value: String) { _addr3.value = value }
    fun setAddr4(value: String) { _addr4.value = value }
    fun setPhone(value: String) { _phone.value = value }
    fun setDefault(value: Boolean) { _isDefault.value = value }

    /**
     * Adds the form's address to the address book; once saved, the form's address is published as
     * [addressResult] (as AddressStateCollector does), else the server's message as [errorMessageLive].
     */
    fun save() {
        // The request is built once, at call time, so edits made while the call is in flight do
        // not change what is sent; a failure surfaces response.meta.message unchanged.
        onApiResultInViewModelScope(
            repository.loadAddress(buildRequest()),
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                _addressResult.value = buildAddressResult()
            },
            onFailure = { response ->
                setRefreshing(false)
                errorMessage.value = response.meta.message
            },
        )
    }

    /**
     * Packs six summary values into two lines and blanks the other two. For example, zipCode
     * "100-0001", addr1 "A" and addr2 "B" give addr1 " 100-0001, A, B"; the leading space is
     * removed later by trim().
     */
    internal fun applySummary(summary: RefundSummaryResult.RefundSummary) {
        _addr1.value = " ${summary.zipCode}, ${summary.addr1}, ${summary.addr2}"
        _addr2.value = ""
        _addr3.value = "${summary.addr3}, ${summary.addr4}, ${summary.phone}"
        _addr4.value = ""
    }

    /**
     * Runs when the lookup fails so no earlier summary text stays in the address lines; name,
     * phone and zip code keep their values.
     */
    internal fun clearAddressFields() {
        _addr1.value = ""
        _addr2.value = ""
        _addr3.value = ""
        _addr4.value = ""
    }

    /**
     * Names and address lines are trimmed, but phone and zipCode are copied as typed, so any
     * surrounding spaces remain.
     */
    internal fun buildAddressResult(): DeliveryAddress.AddressResult {
        return DeliveryAddress.AddressResult(
            userId = userId,
            isDefault = _isDefault.value,
            // Japan's country calling code
            countryCode = "81",
            addr1 = _addr1.value.trim(),
            addr2 = _addr2.value.trim(),
            addr3 = _addr3.value.trim(),
            addr4 = _addr4.value.trim(),
            name = _name.value.trim(),
            nameEng = _nameEng.value.trim(),
            phone = _phone.value,
            zipCode = _zipCode.value
        )
    }

    /**
     * Country resolves as follows: a USER_TYPE of "temp_global" yields Country.KOREA.simpleName;
     * otherwise the stored COUNTRY is uppercased, e.g. "jp" becomes "JP".
     */
    fun buildRequest(): DeliveryAddressRequest {
        // Temporary global users are treated as Korean users
        val country = if (
            AppSettings.instance().prefs.getString("USER_TYPE", "") ==
            "temp_global"
        ) {
            Country.KOREA.simpleName
        } else {
            AppSettings.instance().prefs.getString("COUNTRY", "").uppercase()
        }
        // Mirrors buildAddressResult field by field under the request's names (dpId for userId,
        // englishName for nameEng), adding only country.
        val params = DeliveryAddressRequest.Address(
            dpId = userId,
            isDefault = _isDefault.value,
            name = _name.value.trim(),
            englishName = _nameEng.value.trim(),
            address1 = _addr1.value.trim(),
            address2 = _addr2.value.trim(),
            address3 = _addr3.value.trim(),
            address4 = _addr4.value.trim(),
            countryTelCode = "81",
            phoneNumber = _phone.value,
            zipCode = _zipCode.value,
            country = country
        )
        return DeliveryAddressRequest(params)
    }

    /**
     * Publishes the form-built result on success and ignores the summary carried in the state;
     * failure only stops the refresh indicator and, unlike AddressResultCollector, sets no error
     * message.
     */
    class AddressStateCollector(
        private val model: SomeJapanDeliveryAddViewModel
    ) : suspend (ResultState<RefundSummaryResult>) -> Unit {
        override suspend fun invoke(state: ResultState<RefundSummaryResult>) {
            when (state) {
                ResultState.Loading -> model.setRefreshing(true)
                is ResultState.Success -> {
                    model.setRefreshing(false)
                    val addressResult = model.buildAddressResult()
                    model._addressResult.value = addressResult
                }
                is ResultState.Failure -> model.setRefreshing(false)
                else -> Unit
            }
        }
    }

    /**
     * Handles every state exactly as AddressStateCollector does.
     */
    class RefreshStateCollector(
        private val model: SomeJapanDeliveryAddViewModel
    ) : suspend (ResultState<RefundSummaryResult>) -> Unit {
        override suspend fun invoke(state: ResultState<RefundSummaryResult>) {
            when (state) {
                ResultState.Loading -> model.setRefreshing(true)
                is ResultState.Success -> {
                    model.setRefreshing(false)
                    val addressResult = model.buildAddressResult()
                    model._addressResult.value = addressResult
                }
                is ResultState.Failure -> model.setRefreshing(false)
                else -> Unit
            }
        }
    }

    /**
     * Applies a looked-up summary to the address lines instead of publishing a result; on failure
     * it clears those lines and reports an error.
     */
    class AddressResultCollector(
        private val model: SomeJapanDeliveryAddViewModel
    ) : suspend (ResultState<RefundSummaryResult>) -> Unit {
        override suspend fun invoke(state: ResultState<RefundSummaryResult>) {
            when (state) {
                ResultState.Loading -> model.setRefreshing(true)
                is ResultState.Success -> {
                    model.setRefreshing(false)
                    model.applySummary(state.data.summary)
                    // Read after applySummary, which does not touch zipCode, so this keeps the zip
                    // code already in the form.
                    model.selectedZipCode = model.zipCode.value
                    model._isLoading.value = true
                }
                is ResultState.Failure -> {
                    model.setRefreshing(false)
                    model.clearAddressFields()
                    model._isLoading.value = false
                    // A 404 shows the app's localized text instead of the server message; any
                    // other code shows meta.message as is.
                    if (state.error.meta.code == 404L) {
                        model.errorMessage.value = getString(R.string.loc_text_2650)
                    } else {
                        model.errorMessage.value = state.error.meta.message
                    }
                }
                else -> Unit
            }
        }
    }

    companion object
}
