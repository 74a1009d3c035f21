/*
 * Backs a store certification form: each text setter strips characters matched by a per-field
 * pattern and stores the result in one immutable form state, and a matching validate method writes
 * an error string resource for that field. submit runs its guards in a fixed order, then queues
 * every document whose path differs from the saved snapshot and uploads them one at a time through
 * chained API callbacks. It collects the returned content ids and finally sends one certification
 * request carrying the trimmed fields and those ids. The snapshot loaded by loadCertificationInfo
 * and the business-number check flag are held through SavedStateProperty, while the upload queue
 * and id list live only in memory. The patterns and separators are built at class load by a
 * table-driven decoder that invokes methods found through MethodCache.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import okhttp3.MultipartBody
import x.AppEnvironment
import app.network.BottomSheetItem
import app.network.CertRequestFactory
import app.network.CertType
import app.network.CertificationFormState
import app.network.DecodeState as CipherCursor
import app.network.DeviceConfig
import app.network.Inject
import app.network.MethodCache
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.SavedStateProperty
import app.network.StoreApi
import app.network.StoreInfoBundle as StoreCertRequest
import app.network.UploadApi
import net.dravonix.ssmarket.core.utils.essential.common.getString as asFormattedString
import app.network.asUriToMultipartBody
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.Queue

/**
 * Every state change goes through _formState.update with copy, so observers of formState always
 * receive a whole new state object. The upload chain and the final request report progress through
 * setRefreshing and isRefreshing from BaseViewModel, which the entry points use to reject
 * overlapping work.
 */
class SomeCertViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadApi: UploadApi,
    private val storeApi: StoreApi
) : BaseViewModel(savedStateHandle) {

    /**
     * Single mutable source of truth for the form; only this class writes it, and the UI reads the
     * read-only view below.
     */
    private val _formState = MutableStateFlow(CertificationFormState())
    val formState = _formState.asStateFlow()

    // Snapshot of the last saved form, compared against the current form
    private var happyCount: DeviceConfig by SavedStateProperty(savedStateHandle, null, DeviceConfig())

    // Whether the current business number has been checked through the API
    private var isHappy: Boolean by SavedStateProperty(savedStateHandle, null, false)

    /**
     * FIFO of documents still to upload in the current submit. Entries are taken in the order
     * happyTask offers them: business registration, ID card, receipt, offline store photo, then
     * corporate registration.
     */
    private val pendingUploadQueue: Queue<CertificationEntry> = LinkedList()

    /**
     * Content ids returned by successful uploads in this submit, passed to the certification
     * request in upload order. submit clears it before a new batch, and happyInternal clears it
     * whenever a batch is abandoned.
     */
    private val pendingUploadIds: MutableList<Long> = mutableListOf()

    /**
     * Only toggles the flag in the state; it does not touch the refreshing state that guards
     * submit and verification.
     */
    fun setLoading(isLoading: Boolean) {
        _formState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Changing this value can switch the form between its online and offline rules, so the
     * business-number check is dropped, confirmation is reset and the online-only fields are
     * re-validated at once. validateForm runs whatever the new value is, so their errors are
     * refreshed even when the form becomes offline.
     */
    fun setFormError(errorInfo: CertRequestFactory) {
        isHappy = false
        _formState.update { it.copy(errorType = errorInfo, isConfirmed = false) }
        validateForm()
    }


    /**
     * Stores the selected business type; its isCorporate result later decides whether the
     * corporate registration document is required, compared and uploaded.
     */
    fun setCheckedText(text: BottomSheetItem) {
        _formState.update {
            it.copy(
                checkedText = text
            )
        }
    }


    /**
     * Each character group matched by the pattern is removed and one toast explains why, so the
     * stored value never contains those matches. Any edit, even one that leaves the digits the
     * same, clears the API check flag and the confirmed state, forcing verifyBusinessNumber to run
     * again before a submit.
     */
    fun setBusinessNumber(businessNumber: String) {
        var input = businessNumber
        if (BUSINESS_NUMBER_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_business_registration_number_5)
            input = input.replace(BUSINESS_NUMBER_REGEX, "")
        }
        isHappy = false
        _formState.update {
            it.copy(
                businessNumber = input,
                isConfirmed = false
            )
        }
    }

    private fun setBusinessNumberError(messageRes: Int?) {
        _formState.update { it.copy(businessNumberError = messageRes) }
    }

    /**
     * Runs only for its side effect of setting or clearing businessNumberError; the Boolean result
     * is dropped here.
     */
    fun validateBusinessNumber() {
        isBusinessNumberValid(formState.value.businessNumber)
    }

    /**
     * An empty number passes and clears the error, because emptiness is reported separately by
     * validateRequiredFields. Otherwise the pattern check wins over the length check, and only
     * exactly ten characters pass: "12345" gives the _1 message, and an eleven-character value
     * fails the same way.
     */
    private fun isBusinessNumberValid(businessNumber: String): Boolean {
        if (businessNumber.isNotEmpty()) {
            if (BUSINESS_NUMBER_REGEX.containsMatchIn(businessNumber)) {
                setBusinessNumberError(ResourceIds3.StringIds.validation_business_registration_number_5)
                return false
            }
            if (businessNumber.length != 10) {
                setBusinessNumberError(ResourceIds3.StringIds.validation_business_registration_number_1)
                return false
            }
        }
        setBusinessNumberError(null)
        return true
    }

    /**
     * Order matters: the refreshing guard first, then a silent return on empty input, then the
     * format check, which guarantees the ten characters that formatBusinessNumber needs for its
     * substrings. Only a successful status call sets the check flag; nothing here sets it back to
     * false on failure.
     */
    fun verifyBusinessNumber() {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        val businessNumber = formState.value.businessNumber
        if (businessNumber.isEmpty()) return
        if (!isBusinessNumberValid(businessNumber)) return
        onEachApiInViewModelScope(
            storeApi.getStoreStatus(formatBusinessNumber(businessNumber), AppEnvironment.isDebugMode())
        ) {
            isHappy = true
        }
    }

    /**
     * Replaces the saved snapshot with the server's copy on each emission. The form state itself
     * is not filled from it here, and no failure handler is attached in this method.
     */
    fun loadCertificationInfo() {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        storeApi.getCertificationInfo()
            .onEach { happyCount = it }
            .launchIn(viewModelScope)
    }

    /**
     * Same strip-and-toast rule as the other setters; the Korean shop name has no blocking
     * behaviour beyond what its validator reports.
     */
    fun setKrShopName(shopName: String) {
        var input = shopName
        if (SHOP_NAME_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_kr_shop_name_1)
            input = input.replace(SHOP_NAME_REGEX, "")
        }
        _formState.update { it.copy(krShopName = input) }
    }

    private fun setKrShopNameError(messageRes: Int?) {
        _formState.update { it.copy(krShopNameError = messageRes) }
    }

    /**
     * Uses a different pattern from the one the setter strips with, so text that survives input
     * filtering can still be marked invalid here. Empty input clears the error, and
     * validateRequiredFields reports it as missing.
     */
    fun validateKrShopName() {
        val shopName = formState.value.krShopName
        setKrShopNameError(
            if (shopName.isNotEmpty() && KR_SHOP_NAME_REGEX.containsMatchIn(shopName))
                ResourceIds3.StringIds.validation_kr_shop_name_1 else null
        )
    }

    fun setEnShopName(shopName: String) {
        var input = shopName
        if (EN_SHOP_NAME_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_en_shop_name_2)
            input = input.replace(EN_SHOP_NAME_REGEX, "")
        }
        _formState.update { it.copy(enShopName = input) }
    }

    private fun setEnShopNameError(messageRes: Int?) {
        _formState.update { it.copy(enShopNameError = messageRes) }
    }

    /**
     * The first character must be a letter or digit; only if it is does the pattern check run, so
     * a name such as "-abc" reports the _1 message, not the _2 message.
     */
    fun validateEnShopName() {
        val shopName = formState.value.enShopName
        var messageRes: Int? = null
        if (shopName.isNotEmpty()) {
            if (!shopName.first().isLetterOrDigit()) {
                messageRes = ResourceIds3.StringIds.validation_en_shop_name_1
            } else if (EN_SHOP_NAME_REGEX.containsMatchIn(shopName)) {
                messageRes = ResourceIds3.StringIds.validation_en_shop_name_2
            }
        }
        setEnShopNameError(messageRes)
    }

    /**
     * Strips with the input pattern, while validation below uses a separate name pattern.
     */
    fun setRepresentativeName(name: String) {
        var input = name
        if (CEO_NAME_INPUT_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_ceo_name_3)
            input = input.replace(CEO_NAME_INPUT_REGEX, "")
        }
        _formState.update { it.copy(representativeName = input) }
    }


    private fun setRepresentativeNameValidation(messageRes: Int?) {
        _formState.update {
            it.copy(representativeNameError = messageRes)
        }
    }

    /**
     * Pattern errors are checked before length, and one character is too short: "A" yields the _1
     * message, while an empty name leaves no error here.
     */
    fun validateRepresentativeName() {
        val name = formState.value.representativeName
        var messageRes: Int? = null
        if (name.isNotEmpty()) {
            if (CEO_NAME_REGEX.containsMatchIn(name)) {
                messageRes = ResourceIds3.StringIds.validation_ceo_name_3
            } else if (name.length < 2) {
                messageRes = ResourceIds3.StringIds.validation_ceo_name_1
            }
        }
        setRepresentativeNameValidation(messageRes)
    }

    /**
     * Characters matched by the phone pattern are dropped as typed, and the toast tells the user
     * why.
     */
    fun setStorePhoneNumber(phoneNumber: String) {
        var input = phoneNumber
        if (PHONE_NUMBER_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_store_phone_number_3)
            input = input.replace(PHONE_NUMBER_REGEX, "")
        }
        _formState.update { it.copy(storePhoneNumber = input) }
    }

    private fun setStorePhoneNumberError(messageRes: Int?) {
        _formState.update { it.copy(storePhoneNumberError = messageRes) }
    }

    /**
     * A number with fewer than nine characters fails; "12345678" gets the _1 message while
     * "123456789" passes.
     */
    fun validateStorePhoneNumber() {
        val phoneNumber = formState.value.storePhoneNumber
        var messageRes: Int? = null
        if (phoneNumber.isNotEmpty()) {
            if (PHONE_NUMBER_REGEX.containsMatchIn(phoneNumber)) {
                messageRes = ResourceIds3.StringIds.validation_store_phone_number_3
            } else if (phoneNumber.length < 9) {
                messageRes = ResourceIds3.StringIds.validation_store_phone_number_1
            }
        }
        setStorePhoneNumberError(messageRes)
    }

    /**
     * Zip code and address are set together, as a pair, with no filtering or validation step of
     * their own; validateRequiredFields only checks that neither is empty.
     */
    fun setAddress(address: String, zipCode: String) {
        _formState.update { it.copy(zipCode = zipCode, address = address) }
    }

    fun setAddressDetail(addressDetail: String) {
        var input = addressDetail
        if (ADDRESS_INPUT_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_address_detail_2)
            input = input.replace(ADDRESS_INPUT_REGEX, "")
        }
        _formState.update { it.copy(addressDetail = input) }
    }

    private fun setAddressDetailError(messageRes: Int?) {
        _formState.update { it.copy(addressDetailError = messageRes) }
    }

    /**
     * Pattern first, then a minimum of two characters; an empty detail is left for
     * validateRequiredFields to reject.
     */
    fun validateAddressDetail() {
        val addressDetail = formState.value.addressDetail
        var messageRes: Int? = null
        if (addressDetail.isNotEmpty()) {
            if (ADDRESS_REGEX.containsMatchIn(addressDetail)) {
                messageRes = ResourceIds3.StringIds.validation_address_detail_2
            } else if (addressDetail.length < 2) {
                messageRes = ResourceIds3.StringIds.validation_address_detail_1
            }
        }
        setAddressDetailError(messageRes)
    }

    /**
     * Unlike the other setters, this one tests for one decoded substring with contains instead of
     * a pattern and removes a second decoded substring from the original argument. Both strings
     * are decoded on every call.
     */
    fun setInternetDomain(domain: String) {
        var input = domain
        val blocked = decode(
            (Color.rgb(0, 0, 0) + 16777216).toChar(),
            View.getDefaultSize(0, 0) + 865,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1
        ).intern()
        if (input.contains(blocked)) {
            emitToast(ResourceIds3.StringIds.validation_internet_domain_3)
            val removed = decode(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 865,
                Color.green(0) + 1
            ).intern()
            input = domain.replace(removed, "")
        }
        _formState.update { it.copy(internetDomain = input) }
    }

    private fun setInternetDomainError(messageRes: Int?) {
        _formState.update { it.copy(internetDomainError = messageRes) }
    }

    /**
     * An empty or null domain clears the error; otherwise the whole value must contain a match of
     * the domain pattern to pass.
     */
    fun validateInternetDomain() {
        val domain = formState.value.internetDomain
        var messageRes: Int? = null
        if (!domain.isNullOrEmpty() && !INTERNET_DOMAIN_REGEX.containsMatchIn(domain)) {
            messageRes = ResourceIds3.StringIds.validation_internet_domain_1
        }
        setInternetDomainError(messageRes)
    }

    /**
     * Shares its stripping pattern with setSalesItem, but each shows its own toast message.
     */
    fun setSalesMethod(salesMethod: String) {
        var input = salesMethod
        if (SALES_INPUT_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_sales_method_3)
            input = input.replace(SALES_INPUT_REGEX, "")
        }
        _formState.update { it.copy(salesMethod = input) }
    }

    private fun setSalesMethodError(messageRes: Int?) {
        _formState.update { it.copy(salesMethodError = messageRes) }
    }

    /**
     * Null and empty both leave no error here; the online required check reports them as missing.
     */
    fun validateSalesMethod() {
        val salesMethod = formState.value.salesMethod
        var messageRes: Int? = null
        if (!salesMethod.isNullOrEmpty()) {
            if (SALES_REGEX.containsMatchIn(salesMethod)) {
                messageRes = ResourceIds3.StringIds.validation_sales_method_3
            } else if (salesMethod.length < 2) {
                messageRes = ResourceIds3.StringIds.validation_sales_method_1
            }
        }
        setSalesMethodError(messageRes)
    }

    fun setSalesItem(salesItem: String) {
        var input = salesItem
        if (SALES_INPUT_REGEX.containsMatchIn(input)) {
            emitToast(ResourceIds3.StringIds.validation_sales_item_3)
            input = input.replace(SALES_INPUT_REGEX, "")
        }
        _formState.update { it.copy(salesItem = input) }
    }

    private fun setSalesItemError(messageRes: Int?) {
        _formState.update { it.copy(salesItemError = messageRes) }
    }

    /**
     * A null sales item keeps no error and an empty one sets the result to null explicitly, so
     * both fall through to setSalesItemError(null); "a" alone gets the _1 message.
     */
    fun validateSalesItem() {
        val salesItem = formState.value.salesItem
        var messageRes: Int? = null
        if (salesItem != null) {
            if (salesItem.isEmpty()) {
                messageRes = null
            } else if (SALES_REGEX.containsMatchIn(salesItem)) {
                messageRes = ResourceIds3.StringIds.validation_sales_item_3
            } else if (salesItem.length < 2) {
                messageRes = ResourceIds3.StringIds.validation_sales_item_1
            }
        }
        setSalesItemError(messageRes)
    }

    private fun refreshSalesItemValidation() {
        validateSalesItem()
    }

    /**
     * While the state marks files as locked, every path setter rejects the change with a snackbar
     * and leaves the stored path as it was. A null path is accepted and clears the document.
     */
    fun setBusinessRegistrationPath(path: String?) {
        if (formState.value.isFileLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _formState.update { it.copy(businessRegistrationPath = path) }
    }

    fun setIdCardPath(path: String?) {
        if (formState.value.isFileLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _formState.update { it.copy(idCardPath = path) }
    }

    fun setReceiptPath(path: String?) {
        if (formState.value.isFileLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _formState.update { it.copy(receiptPath = path) }
    }

    fun setOfflineStorePhotoPath(path: String?) {
        if (formState.value.isFileLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _formState.update { it.copy(offlineStorePhotoPath = path) }
    }

    fun setCorporateRegistrationPath(path: String?) {
        if (formState.value.isFileLocked) {
            emitSnackBar(ResourceIds2.StringIds.loc_join_3)
            return
        }
        _formState.update { it.copy(corporateRegistrationPath = path) }
    }


    /**
     * The guard order is fixed: no overlapping work, no unchanged resubmits, then refresh every
     * field error before the required checks read those errors. The business-number check, the
     * online-only fields and the document paths follow, and the first failure stops with one
     * toast. Ids from an earlier attempt are cleared before the new upload batch starts.
     */
    fun submit() {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        if (!isFormChanged()) {
            emitToast(ResourceIds2.StringIds.loc_text_1105)
            return
        }

        // Must run before validateRequiredFields, which reads the error fields that these
        // validators write; skipping it could let stale or missing errors pass.
        validateHours()
        if (!validateRequiredFields()) return
        val isOnline = formState.value.errorType.isOnline()
        if (!checkBusinessNumberVerified()) return
        if (isOnline && !validateOnlineFields()) return
        if (validatePath()) {
            pendingUploadIds.clear()
            happyTask()
        }
    }

    // Queues every certification file that differs from the saved snapshot
    private fun happyTask() {
        // Starting from an empty queue keeps entries from an earlier, abandoned attempt from being
        // uploaded again.
        pendingUploadQueue.clear()

        val currentState = formState.value

        // Only paths that differ from the snapshot are queued, so a resubmit with one new file
        // uploads one file. If nothing differs, the queue stays empty and the request is sent with
        // no content ids.
        if (currentState.businessRegistrationPath != happyCount.businessRegistrationPath)
            pendingUploadQueue.offer(
                CertificationEntry(
                    currentState.businessRegistrationPath,
                    CertType.BUSINESS_REGISTRATION
                )
            )

        if (currentState.idCardPath != happyCount.idCardPath)
            pendingUploadQueue.offer(
                CertificationEntry(
                    currentState.idCardPath,
                    CertType.ID_CARD
                )
            )

        if (currentState.receiptPath != happyCount.receiptPath)
            pendingUploadQueue.offer(
                CertificationEntry(
                    currentState.receiptPath,
                    CertType.RECEIPT
                )
            )

        // The offline store photo is compared only in offline mode, matching the same condition in
        // isFormChanged and validatePath.
        if (formState.value.errorType.isOffline() && currentState.offlineStorePhotoPath != happyCount.offlineStorePhotoPath)
            pendingUploadQueue.offer(
                CertificationEntry(
                    currentState.offlineStorePhotoPath,
                    CertType.OFFLINE_STORE_PHOTO
                )
            )

        // The corporate registration document is queued only for a corporate business type.
        if (formState.value.checkedText.isCorporate()) {
            if (currentState.corporateRegistrationPath != happyCount.corporateRegistrationPath)
                pendingUploadQueue.offer(
                    CertificationEntry(
                        currentState.corporateRegistrationPath,
                        CertType.CORPORATE_REGISTRATION
                    )
                )
        }
        processHappyFile()
    }

    // Uploads the queued files one by one, then sends the certification request
    private fun processHappyFile() {
        // An empty queue means every upload succeeded, so refreshing is cleared and the
        // certification request follows. requestCertification sets refreshing again in its own
        // start callback.
        val target = pendingUploadQueue.poll() ?: run {
            setRefreshing(false)
            requestCertification()
            return
        }
        val path = target.path
        val type = target.type

        // A null or empty path aborts the whole batch: the queue and collected ids are dropped and
        // a snackbar names the document type. The receipt is not checked by validatePath, so a
        // cleared receipt that differs from the snapshot reaches this branch.
        if (path.isNullOrEmpty()) {
            happyInternal()
            emitSnackBar(ResourceIds2.StringIds.loc_join_4.asFormattedString(type.messageStr))
            return
        }

        // A path that cannot be turned into a multipart part ends the batch the same way as a
        // missing path.
        val multipartBody: MultipartBody.Part = path.asUriToMultipartBody() ?: run {
            happyInternal()
            emitSnackBar(ResourceIds2.StringIds.loc_join_4.asFormattedString(type.messageStr))
            return
        }

        // Success recurses into processHappyFile, so uploads run strictly one after another. With
        // two queued files the chain is upload, id added, upload, id added, then an empty poll
        // that sends the request.
        onApiResultInViewModelScope(
            uploadApi.uploadContent(multipartBody, type.str),
            {
                setRefreshing(true)
            },
            { response ->
                if (response.content.cId > 0L) {
                    pendingUploadIds.add(response.content.cId)
                }
                processHappyFile()
            },
            { _ ->
                happyInternal()
                emitSnackBar(ResourceIds2.StringIds.loc_join_4.asFormattedString(type.messageStr))
            }
        )
    }

    /**
     * Shared reset for every abort path: stop refreshing and discard the queue and the ids
     * gathered so far.
     */
    private fun happyInternal() {
        setRefreshing(false)
        pendingUploadQueue.clear()
        pendingUploadIds.clear()
    }

    /**
     * Reads the state at the moment the last upload finishes, trimming every text field.
     * Online-only fields are sent as null when the form is not online.
     */
    private fun requestCertification() {
        val currentState = formState.value
        val isOnline = currentState.errorType.isOnline()
        // The channel and business type are sent as their toString results, with an empty string
        // turned into null.
        val salesChannel = currentState.errorType.toString().ifEmpty { null }
        val businessType = currentState.checkedText.toString().ifEmpty { null }
        // The untrimmed number is already exactly ten characters after submit's checks, so
        // formatting after trim cannot fail on length.
        val businessNumber = formatBusinessNumber(currentState.businessNumber.trim())
        val krShopName = currentState.krShopName.trim()
        val enShopName = currentState.enShopName.trim()
        val representativeName = currentState.representativeName.trim()
        val storePhoneNumber = currentState.storePhoneNumber.trim()
        val zipCode = currentState.zipCode.trim()
        val address = currentState.address.trim()
        val addressDetail = currentState.addressDetail.trim()
        val internetDomain = if (isOnline) currentState.internetDomain?.trim() else null
        val salesMethod = if (isOnline) currentState.salesMethod?.trim() else null
        val salesItem = if (isOnline) currentState.salesItem?.trim() else null

        // Arguments are positional, so this order must match the parameter order of StoreDetails;
        // swapping two String fields would compile and send wrong data.
        val storeInfo = StoreCertRequest.StoreDetails(
            krShopName,
            businessNumber,
            address,
            addressDetail,
            zipCode,
            storePhoneNumber,
            enShopName,
            businessType,
            representativeName,
            salesMethod,
            salesItem,
            salesChannel,
            internetDomain
        )
        // Only ids of files uploaded in this submit are sent; unchanged documents contribute no id
        // here.
        val request = StoreCertRequest(storeInfo, pendingUploadIds.toList())
        // Success only marks the state as submitted; the snapshot and the check flag are not
        // updated here. Failure runs the same reset as a failed upload.
        onApiResultInViewModelScope(
            storeApi.requestCertification(request),
            {
                setRefreshing(true)
            },
            { _ ->
                _formState.update { it.copy(isSubmitted = true) }
            },
            { _ ->
                happyInternal()
            }
        )
    }

    /**
     * Each field is compared with the snapshot without trimming, so adding a trailing space counts
     * as a change. The online fields count only in online mode and the offline photo only in
     * offline mode. The corporate path is compared last, and for corporate types its result is
     * returned directly.
     */
    private fun isFormChanged(): Boolean {
        val currentState = formState.value
        val saved = happyCount
        if (saved.errorType != currentState.errorType) return true
        if (saved.checkedText != currentState.checkedText) return true
        if (saved.businessNumber != currentState.businessNumber) return true
        if (saved.krShopName != currentState.krShopName) return true
        if (saved.enShopName != currentState.enShopName) return true
        if (saved.representativeName != currentState.representativeName) return true
        if (saved.storePhoneNumber != currentState.storePhoneNumber) return true
        if (saved.zipCode != currentState.zipCode) return true
        if (saved.address != currentState.address) return true
        if (saved.addressDetail != currentState.addressDetail) return true
        if (currentState.errorType.isOnline()) {
            if (saved.internetDomain != currentState.internetDomain) return true
            if (saved.salesMethod != currentState.salesMethod) return true
            if (saved.salesItem != currentState.salesItem) return true
        }
        if (saved.businessRegistrationPath != currentState.businessRegistrationPath) return true
        if (saved.idCardPath != currentState.idCardPath) return true
        if (saved.receiptPath != currentState.receiptPath) return true
        if (currentState.errorType.isOffline() && saved.offlineStorePhotoPath != currentState.offlineStorePhotoPath) {
            return true
        }
        if (currentState.checkedText.isCorporate()) {
            return saved.corporateRegistrationPath != currentState.corporateRegistrationPath
        }
        return false
    }

    // A changed business number must have been checked before submitting
    private fun checkBusinessNumberVerified(): Boolean {
        // A business number equal to the saved one needs no new API check, so an unchanged number
        // always passes.
        val isUnchanged = formState.value.businessNumber == happyCount.businessNumber
        if (!isUnchanged && !isHappy) {
            emitToast(ResourceIds3.StringIds.validation_public_api_used_1)
            return false
        }
        return true
    }

    /**
     * Checks run in this order and only the first failure is reported, so a user fixes fields one
     * toast at a time. Each branch uses let to turn the Unit from emitToast into false.
     */
    private fun validateRequiredFields(): Boolean {
        val currentState = formState.value
        return when {
            currentState.businessNumber.isEmpty() || currentState.businessNumberError != null -> {
                emitToast(ResourceIds3.StringIds.validation_business_registration_number_2).let { false }
            }

            currentState.krShopName.isEmpty() || currentState.krShopNameError != null -> {
                emitToast(ResourceIds3.StringIds.validation_kr_shop_name_2).let { false }
            }

            currentState.enShopName.isEmpty() || currentState.enShopNameError != null -> {
                emitToast(ResourceIds3.StringIds.validation_en_shop_name_3).let { false }
            }

            currentState.representativeName.isEmpty() || currentState.representativeNameError != null -> {
                emitToast(ResourceIds3.StringIds.validation_ceo_name_2).let { false }
            }

            currentState.storePhoneNumber.isEmpty() || currentState.storePhoneNumberError != null -> {
                emitToast(ResourceIds3.StringIds.validation_store_phone_number_2).let { false }
            }

            currentState.zipCode.isEmpty() || currentState.address.isEmpty() -> {
                emitToast(ResourceIds3.StringIds.validation_address_1).let { false }
            }

            currentState.addressDetail.isEmpty() || currentState.addressDetailError != null -> {
                emitToast(ResourceIds3.StringIds.validation_address_detail_3).let { false }
            }

            else -> true
        }
    }

    /**
     * Called only in online mode; the first empty or invalid online field stops the submit with
     * its own toast.
     */
    private fun validateOnlineFields(): Boolean {
        val currentState = formState.value
        return when {
            currentState.internetDomain.isNullOrEmpty() || currentState.internetDomainError != null -> {
                emitToast(ResourceIds3.StringIds.validation_internet_domain_2).let { false }
            }

            currentState.salesMethod.isNullOrEmpty() || currentState.salesMethodError != null -> {
                emitToast(ResourceIds3.StringIds.validation_sales_method_2).let { false }
            }

            currentState.salesItem.isNullOrEmpty() || currentState.salesItemError != null -> {
                emitToast(ResourceIds3.StringIds.validation_sales_item_2).let { false }
            }

            else -> true
        }
    }

    /**
     * The business registration and ID card documents are always required, the offline photo only
     * offline and the corporate registration only for corporate types. No check here covers the
     * receipt.
     */
    private fun validatePath(): Boolean {
        val currentState = formState.value

        val isInvalidBusinessRegistration = currentState.businessRegistrationPath.isNullOrEmpty()
        val isInvalidIdCard = currentState.idCardPath.isNullOrEmpty()
        val isInvalidOfflineStorePhoto = currentState.offlineStorePhotoPath.isNullOrEmpty()
        val isInvalidCorporateRegistration = currentState.corporateRegistrationPath.isNullOrEmpty()

        return when {
            isInvalidBusinessRegistration -> {
                emitToast(ResourceIds3.StringIds.validation_business_registration_path).let { false }
            }

            isInvalidIdCard -> {
                emitToast(ResourceIds3.StringIds.validation_id_card_path).let { false }
            }

            formState.value.errorType.isOffline() && isInvalidOfflineStorePhoto -> {
                emitToast(ResourceIds2.StringIds.loc_text_2068).let { false }
            }

            formState.value.checkedText.isCorporate() && isInvalidCorporateRegistration -> {
                emitToast(ResourceIds3.StringIds.validation_corporate_registration_path).let { false }
            }

            else -> true
        }
    }

    /**
     * Runs every field validator so the error fields reflect the current text, including fields
     * the user never left; the online group runs only in online mode.
     */
    private fun validateHours() {
        validateBusinessNumber()
        validateKrShopName()
        validateEnShopName()
        validateRepresentativeName()
        validateStorePhoneNumber()
        validateAddressDetail()

        if (formState.value.errorType.isOnline()) {
            validateForm()
        }
    }

    /**
     * The online-only field validators, shared by submit and by the channel change in
     * setFormError.
     */
    private fun validateForm() {
        validateInternetDomain()
        validateSalesMethod()
        validateSalesItem()
    }

    companion object Helpers {
        /**
         * Source table read by decode; every offset plus length passed to decode must stay within
         * its 866 entries.
         */
        private val cipherTable: CharArray
        /**
         * Passed unchanged to the second resolved method for every character decoded.
         */
        private val cipherSeed: Long
        private val BUSINESS_NUMBER_REGEX: Regex
        private val KR_SHOP_NAME_REGEX: Regex
        private val SHOP_NAME_REGEX: Regex
        private val EN_SHOP_NAME_REGEX: Regex
        private val CEO_NAME_REGEX: Regex
        private val CEO_NAME_INPUT_REGEX: Regex
        private val PHONE_NUMBER_REGEX: Regex
        private val INTERNET_DOMAIN_REGEX: Regex
        private val ADDRESS_REGEX: Regex
        private val ADDRESS_INPUT_REGEX: Regex
        private val SALES_REGEX: Regex
        private val SALES_INPUT_REGEX: Regex

        /**
         * Runs once at class load, before any setter or validator can use a pattern. The table
         * must be filled first, because every pattern below is decoded from it.
         */
        init {
            val table = CharArray(866)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 866)
            cipherTable = table
            cipherSeed = 4354714921593754825L

            // Each pattern is decoded from a key, an offset and a length computed from Android
            // framework calls, then compiled once and shared by every instance.
            BUSINESS_NUMBER_REGEX = Regex(
                decode(
                    (signOf(AudioTrack.getMinVolume()) + 25525).toChar(),
                    265 - Color.argb(0, 0, 0, 0),
                    7 - signOf(SystemClock.elapsedRealtimeNanos())
                ).intern()
            )
            KR_SHOP_NAME_REGEX = Regex(
                decode(
                    ((KeyEvent.getMaxKeyCode() shr 16) + 13777).toChar(),
                    Color.green(0) + 271,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 34
                ).intern()
            )
            SHOP_NAME_REGEX = Regex(
                decode(
                    (1 - signOf(SystemClock.elapsedRealtime())).toChar(),
                    signOf(TypedValue.complexToFloat(0)) + 305,
                    88 - Color.green(0)
                ).intern()
            )
            EN_SHOP_NAME_REGEX = Regex(
                decode(
                    (46732 - View.MeasureSpec.getSize(0)).toChar(),
                    TextUtils.lastIndexOf("", '0') + 394,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 49
                ).intern()
            )
            CEO_NAME_REGEX = Regex(
                decode(
                    (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) - 1).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 442,
                    18 - (ViewConfiguration.getTapTimeout() shr 16)
                ).intern()
            )
            CEO_NAME_INPUT_REGEX = Regex(
                decode(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    460 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    72 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ).intern()
            )
            PHONE_NUMBER_REGEX = Regex(
                decode(
                    (25525 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    View.MeasureSpec.getMode(0) + 265,
                    TextUtils.indexOf("", '0', 0) + 7
                ).intern()
            )
            INTERNET_DOMAIN_REGEX = Regex(
                decode(
                    (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 55498).toChar(),
                    532 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    android.os.Process.getGidForName("") + 127
                ).intern()
            )
            ADDRESS_REGEX = Regex(
                decode(
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20132).toChar(),
                    658 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    26 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ).intern()
            )
            ADDRESS_INPUT_REGEX = Regex(
                decode(
                    (TextUtils.getOffsetBefore("", 0) + 7293).toChar(),
                    684 - TextUtils.indexOf("", "", 0),
                    Gravity.getAbsoluteGravity(0, 0) + 80
                ).intern()
            )
            SALES_REGEX = Regex(
                decode(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    Drawable.resolveOpacity(0, 0) + 764,
                    23 - (KeyEvent.getMaxKeyCode() shr 16)
                ).intern()
            )
            SALES_INPUT_REGEX = Regex(
                decode(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    (android.os.Process.myPid() shr 22) + 787,
                    KeyEvent.keyCodeFromString("") + 77
                ).intern()
            )
        }

        /**
         * Maps a value to -1, 0 or 1; with these comparisons a NaN float is neither positive nor
         * zero and so gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * The Long overload tests for negative first; 0 gives 0 and any positive value gives 1.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Inserts the separators into a ten digit business number (3-2-5)
        private fun formatBusinessNumber(businessNumber: String): String {
            // Needs at least ten characters, or substring throws StringIndexOutOfBoundsException;
            // for "1234567890" the parts are "123", "45" and "67890". Callers pass numbers that
            // already passed the length check.
            val first = businessNumber.substring(0, 3)
            val middle = businessNumber.substring(3, 5)
            val last = businessNumber.substring(5, 10)
            // Both separators are decoded on each call and interned, so repeated calls share one
            // string instance.
            val firstSeparator = decode(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 864,
                1 - (KeyEvent.getMaxKeyCode() shr 16)
            ).intern()
            val secondSeparator = decode(
                TextUtils.getOffsetBefore("", 0).toChar(),
                864 - TextUtils.getOffsetBefore("", 0),
                signOf(SystemClock.uptimeMillis())
            ).intern()
            return StringBuilder().append(first).append(firstSeparator).append(middle)
                .append(secondSeparator).append(last).toString()
        }

        // Looks up a cached reflective method and invokes it, rethrowing the underlying cause
        private inline fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
            try {
                // A cached method is used when present; otherwise the lambda resolves one. The
                // invoke call passes a null receiver, so the method must be static.
                val method = MethodCache.find(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so unwrapping
                // the cause lets callers see the original exception; exceptions without a cause
                // are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the cipher table
        private fun decode(key: Char, offset: Int, length: Int): String {
            // The cursor carries the loop index so that the resolved advance method can move it.
            val cursor = CipherCursor()
            // Pass one fills one Long per output character; a length of 0 skips both loops and
            // returns an empty string.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // Reads entry offset plus index, so offset 860 with length 10 would run past the
                // table and throw ArrayIndexOutOfBoundsException.
                val encoded = cipherTable[offset + index]
                // The character code first goes through one resolved method and comes back as a
                // Long; the cast throws ClassCastException if a different type is returned.
                val mixed = invokeCached(1068011353, arrayOf<Any?>(encoded.code)) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    MethodCache.resolve(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        signOf(pointLength) + 5,
                        5 - signOf(degrees),
                        212032944, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                } as Long
                // That Long is then combined with the position, the seed and the key's code by a
                // second resolved method, so the same table entry decodes differently at different
                // positions or keys.
                values[index] = invokeCached(
                    -1811229657,
                    arrayOf<Any?>(mixed, index.toLong(), cipherSeed, key.code)
                ) {
                    MethodCache.resolve(
                        AndroidCharacter.getMirror('0') - 48,
                        532 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        View.MeasureSpec.getSize(0) + 5,
                        -1493104946, false, "",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                } as Long
                // Nothing else in this loop changes cursor.index, so the loop ends only because
                // this call advances the cursor.
                invokeCached(1756743286, arrayOf<Any?>(cursor, cursor)) {
                    MethodCache.resolve(
                        (62664 - signOf(SystemClock.uptimeMillis())).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
                        KeyEvent.getDeadChar(0, 0) + 5,
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // Pass two keeps the low 16 bits of each Long as one character.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Same advance call as in pass one, resolved here with separately computed
                // arguments but the same cache id.
                invokeCached(1756743286, arrayOf<Any?>(cursor, cursor)) {
                    MethodCache.resolve(
                        (62662 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        10 - TextUtils.getOffsetBefore("", 0),
                        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            return String(chars)
        }
    }

    /**
     * Pairs a document path with its type for the upload queue; the path stays nullable so that a
     * cleared document reaches the abort branch in processHappyFile.
     */
    private data class CertificationEntry(
        val path: String?,
        val type: CertType
    )
}
