package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import androidx.lifecycle.SavedStateHandle
import app.network.CertType
import app.network.ClientConfig5
import app.network.KeyedRequest
import app.network.OrderService
import app.network.ResourceIds2
import app.network.SellerCertForm
import app.network.UploadApi
import app.network.asUriToMultipartBody
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString as asFormattedString

/**
 * The seller's business check (DomeCertActivity), written from its caller: the saved form is loaded, each field
 * is edited or cleared, the documents are picked or removed, and a submit uploads the documents picked anew
 * (UploadApi, as the buyer's check does) and sends the form with their ids. A form under review can't be edited.
 */
class DomeCertViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderService: OrderService,
    private val uploadApi: UploadApi,
) : BaseViewModel(savedStateHandle) {

    private val _certState = MutableStateFlow(DomeCertState())
    val certState: StateFlow<DomeCertState> = _certState.asStateFlow()

    private val uploadedIds = ArrayList<Long>()

    fun fetchCertInfo() {
        onApiResultInViewModelScope(
            orderService.getRegistration(),
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                _certState.value = DomeCertState(form = response.content, isEditLocked = !response.content.editable)
            },
            onFailure = { setRefreshing(false) },
        )
    }

    fun refresh() = fetchCertInfo()

    private fun edit(change: (SellerCertForm) -> SellerCertForm) {
        if (certState.value.isEditLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _certState.update { it.copy(form = change(it.form)) }
    }

    fun updateBusinessNumber(value: String) = edit { it.copy(businessNumber = value.filter(Char::isDigit)) }
    fun clearBusinessNumber() = updateBusinessNumber("")
    fun updateCompanyName(value: String) = edit { it.copy(companyName = value) }
    fun clearCompanyName() = updateCompanyName("")
    fun updateRepresentativeName(value: String) = edit { it.copy(representativeName = value) }
    fun clearRepresentativeName() = updateRepresentativeName("")
    fun updateOpeningDate(value: String) = edit { it.copy(openingDate = value) }
    fun clearOpeningDate() = updateOpeningDate("")
    fun updateAddress(value: String) = edit { it.copy(address = value) }

    /** The address the address search chose, with its zip code. */
    fun searchAddress(zipCode: String, address: String) = edit { it.copy(zipCode = zipCode, address = address) }
    fun updateAddressDetail(value: String) = edit { it.copy(addressDetail = value) }
    fun clearAddressDetail() = updateAddressDetail("")
    fun updateBusinessType(value: String) = edit { it.copy(businessType = value) }
    fun updateBusinessItem(value: String) = edit { it.copy(businessItem = value) }
    fun updateEmail(value: String) = edit { it.copy(email = value) }

    fun setIdCardGuideVisible(visible: Boolean) = _certState.update { it.copy(isIdCardGuideVisible = visible) }

    fun setBusinessRegistrationImage(path: String?) = setImage(CertType.BUSINESS_REGISTRATION, path)
    fun setIdCardImage(path: String?) = setImage(CertType.ID_CARD, path)
    fun setOfflineStorePhoto(path: String?) = setImage(CertType.OFFLINE_STORE_PHOTO, path)
    fun setCorporateRegistrationImage(path: String?) = setImage(CertType.CORPORATE_REGISTRATION, path)

    private fun setImage(type: CertType, path: String?) {
        if (certState.value.isEditLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _certState.update { state -> state.copy(images = if (path == null) state.images - type else state.images + (type to path)) }
    }

    /** Sends the form once the business number, company, representative and the two required documents are given. */
    fun submit() {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        val state = certState.value
        if (state.isEditLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        val form = state.form
        val missing = when {
            form.businessNumber.length != 10 || form.companyName.isBlank() || form.representativeName.isBlank() -> true
            CertType.BUSINESS_REGISTRATION !in state.images || CertType.ID_CARD !in state.images -> true
            else -> false
        }
        if (missing) {
            _certState.update { it.copy(showErrors = true) }
            return
        }
        uploadedIds.clear()
        upload(state.images.entries.toList())
    }

    private fun upload(pending: List<Map.Entry<CertType, String>>) {
        val next = pending.firstOrNull() ?: return certify()
        val part = next.value.asUriToMultipartBody() ?: return uploadFailed(next.key)
        onApiResultInViewModelScope(
            uploadApi.uploadContent(part, next.key.str),
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                if (response.content.cId > 0L) uploadedIds.add(response.content.cId)
                upload(pending.drop(1))
            },
            onFailure = { uploadFailed(next.key) },
        )
    }

    private fun uploadFailed(type: CertType) {
        setRefreshing(false)
        emitSnackBar(ResourceIds2.StringIds.loc_join_4.asFormattedString(type.messageStr))
    }

    private fun certify() {
        onApiResultInViewModelScope(
            orderService.certify(ClientConfig5(certState.value.form, uploadedIds.toList())),
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                emitEvent(KeyedRequest(EVENT_CERTIFIED))
            },
            onFailure = { setRefreshing(false) },
        )
    }

    companion object {
        const val EVENT_CERTIFIED = "DomeCertViewModel.EVENT_CERTIFIED"
    }
}

/** The business check's form, its picked documents (path by type), and whether it is locked, checked or guided. */
data class DomeCertState(
    val form: SellerCertForm = SellerCertForm(),
    val images: Map<CertType, String> = emptyMap(),
    val isEditLocked: Boolean = false,
    val isIdCardGuideVisible: Boolean = false,
    val showErrors: Boolean = false,
)
