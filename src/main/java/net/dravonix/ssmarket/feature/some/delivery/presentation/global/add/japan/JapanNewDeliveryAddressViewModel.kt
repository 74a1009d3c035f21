/*
 * Holds the form state for adding or editing a Japanese delivery address and moves it through
 * keystroke filtering, field validation, a zip code lookup and a save request. Each on...Changed
 * handler rejects disallowed input with a toast; otherwise it writes the value into the single
 * MutableStateFlow and clears that field's error and valid flag. The validate methods then set
 * error text and the valid flag from length ranges. onSaveRequested looks up a zip code, fills the
 * zip-derived address fields and records the padded code in saved state. onSubmit runs all six
 * validators, requires the current zip to equal that recorded code, then builds an AddressHolder2
 * and calls one of two ReturnService methods depending on modify mode.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressHolder2
import app.network.AppUtils
import app.network.ContentHolder
import app.network.ItemParcel
import app.network.JapanAddressUserInput
import app.network.JapanZipCodeApi
import app.network.RegionSettings
import app.network.networkRequest
import app.network.CountryCode
import app.network.KeyedRequest
import net.dravonix.ssmarket.R
import app.network.ReturnService
import app.network.SavedStateDelegateFactory
import app.network.SavedStateDelegateProvider

/**
 * Reads its starting data through saved-state delegates keyed by string names. Results reach the
 * UI as toasts through emitToast or as KeyedRequest events through launchEmitEvent.
 */
class JapanNewDeliveryAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val zipCodeApi: JapanZipCodeApi,
    internal val returnService: ReturnService
) : BaseViewModel(savedStateHandle) {
    companion object {
        /**
         * onSubmit compares this with response.meta.code on failure. On a match it emits
         * EVENT_TYPE_MAX_ADDRESS_COUNT instead of showing the server message.
         */
        private const val MAX_ADDRESS_COUNT_ERROR = 1001L
    }

    // 원본 주소 정보 (수정 모드에서만 사용)
    internal val original: ItemParcel? by SavedStateDelegateProvider(
        savedStateHandle,
        "JapanNewDeliveryAddressIHelper.KEY_ORIGINAL_DATA",
        null
    )

    internal val oldestAddressId: Long? by SavedStateDelegateProvider(
        savedStateHandle,
        "JapanNewDeliveryAddressIHelper.KEY_OLDEST_ADDRESS_ID",
        null
    )

    /**
     * The default is true exactly when original is non-null. This flag drives the initial state,
     * which service call onSubmit makes, and whether createRequest uses original's id.
     */
    val isModifyMode: Boolean by SavedStateDelegateFactory(savedStateHandle, null, (original != null))

    /**
     * Fields of original map onto differently named state fields: recipient goes to addressLine1,
     * street to zipAddress, roadAddress to zipAddressDetail and region to city. In add mode every
     * text field starts empty, phoneCode is fixed at "81" and isDefault is false.
     */
    private val _state: MutableStateFlow<JapanAddressUserInput> = MutableStateFlow(
        JapanAddressUserInput(
            isModifyMode = isModifyMode,
            recipientName = original?.name ?: "",
            addressLine1 = original?.recipient ?: "",
            zipCode = original?.zipCode ?: "",
            zipAddress = original?.street ?: "",
            addressLine2 = original?.detail ?: "",
            zipAddressDetail = original?.roadAddress ?: "",
            city = original?.region ?: "",
            phoneCode = "81", // 고정값
            phoneNumber = original?.phone ?: "",
            isDefault = original?.isDefault ?: false
        )
    )
    /**
     * Read-only view for observers. Every write in this class goes through _state.update on the
     * private flow.
     */
    val state: StateFlow<JapanAddressUserInput> = _state.asStateFlow()

    // 마지막으로 조회한 우편번호
    private var lastSearchedZipCode: String by SavedStateDelegateFactory(savedStateHandle, null, original?.zipCode ?: "")

    /**
     * 수신자 이름 입력 처리
     */
    fun onRecipientNameChanged(text: String) {
        // Identical text returns early, so re-sent values neither re-run the checks nor wipe an
        // error that validateLine1 set.
        if (text == _state.value.recipientName) return

        // 한글 입력 불가
        if (text.isNotEmpty() && Regex("[\uAC00-\uD7A3\u3131-\u314E\u314F-\u3163]").containsMatchIn(text)) {
            // Rejected text is never stored, so the field keeps its previous value.
            emitToast(R.string.loc_text_3159)
            return
        } else if (text.length > 30) {
            // The length check runs on the untrimmed text, so leading spaces count toward 30 even
            // though they are trimmed before storing. The arguments 2 and 30 form the range shown
            // in the message, matching validateLine1.
            val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 30)
            emitToast(errorMessage)
            return
        }

        // Accepting input resets isRecipientNameValid to false, so the field counts as unvalidated
        // until validateLine1 runs again. Only leading spaces are trimmed here; trailing ones are
        // removed by the validator.
        _state.update {
            it.copy(
                recipientName = text.trimStart(),
                recipientNameError = "",
                isRecipientNameValid = false
            ) // 에러 없이 값 업데이트
        }
    }

    /**
     * 주소 입력 1 값 변경 및 기본 유효성 검사
     */
    fun onAddressLine1Changed(text: String) {
        if (text == _state.value.addressLine1) return

        // Only ASCII letters and whitespace pass. For example, "Taro Yamada" is accepted, while
        // "Taro-1" or an accented letter triggers the toast.
        if (text.isNotEmpty() && !text.all { (it in 'a'..'z' || it in 'A'..'Z') || it.isWhitespace() }) {
            emitToast(R.string.loc_text_2029)
            return
        }
        if (text.length > 30) {
            val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 30)
            emitToast(errorMessage)
            return
        }

        _state.update {
            it.copy(
                addressLine1 = text.trimStart(),
                addressLine1Error = "",
                isAddressLine1Valid = false
            ) // 에러 없이 값 업데이트
        }
    }

    /**
     * 우편번호 값 변경 및 기본 유효성 검사
     */
    fun onZipCodeChanged(text: String) {
        if (text == _state.value.zipCode) return
        // Empty text skips this check, so the field can always be cleared.
        if (text.isNotEmpty() && !TextUtils.isDigitsOnly(text)) {
            emitToast(R.string.loc_text_1635)
            return
        }

        // While typing, only the upper bound of 7 is enforced. The lower bound of 4 and the zero
        // padding are applied later by validateZip.
        if (text.length > 7) {
            val errorMessage = AppUtils.getString(R.string.loc_text_151, 4, 7)
            emitToast(errorMessage)
            return
        }

        _state.update {
            // Unlike the other fields, the zip code is trimmed on both ends. This handler does not
            // touch isZipCodeValid.
            it.copy(zipCode = text.trim(), zipCodeError = "") // 에러 없이 값 업데이트
        }
    }

    /**
     * 주소 입력 2 값 변경 및 기본 유효성 검사
     */
    fun onAddressLine2Changed(text: String) {
        if (text == _state.value.addressLine2) return

        // Rejects text containing any character from either listed Unicode range. Digits,
        // punctuation and Latin letters are all allowed here.
        if (text.isNotEmpty() && (Regex("[\u3040-\u30FF]").containsMatchIn(text) || Regex("[\uAC00-\uD7A3\u3131-\u314E\u314F-\u3163]").containsMatchIn(text))) {
            emitToast(R.string.loc_text_3157)
            return
        }

        // The typing limit of 20 matches the 2..20 range that validateAddress2 applies.
        if (text.length > 20) {
            val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 20)
            emitToast(errorMessage)
            return
        }

        _state.update {
            it.copy(
                addressLine2 = text.trimStart(),
                addressLine2Error = "",
                isAddressLine2Valid = false
            ) // 에러 없이 값 업데이트
        }
    }

    /**
     * 시/구/동 입력 값 변경 및 기본 유효성 검사
     */
    fun onCityChanged(text: String) {
        if (text == _state.value.city) return

        // Empty text skips both checks, so clearing the field always succeeds.
        if (text.isNotEmpty()) {
            var isValidCityName = true
            for (char in text) {
                // Allowed characters are ASCII letters, digits, whitespace and the six characters
                // -_,.(). The first other character stops the loop. For example, "Tokyo, 1-2"
                // passes and "Tokyo/1" fails.
                if (char !in 'a'..'z' && char !in 'A'..'Z' && !Character.isDigit(char) && !"-_,.()".toCharArray()
                        .contains(char) && !char.isWhitespace()
                ) {
                    isValidCityName = false
                    break
                }
            }

            if (!isValidCityName) {
                emitToast(R.string.loc_jennie_124)
                return
            }

            if (text.length > 20) {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 20)
                emitToast(errorMessage)
                return
            }
        }

        _state.update {
            it.copy(
                city = text.trimStart(),
                cityError = "",
                isCityValid = false
            ) // 유효성 검사 통과 시에만 업데이트
        }
    }

    /**
     * 전화번호 입력 값 변경 및 기본 유효성 검사
     */
    fun onStateChanged(text: String) {
        // Trimming happens first, so the comparison and all checks see the trimmed text. Inner
        // spaces remain, so "090 1234" fails the digit check.
        val trimmed = text.trim()
        if (trimmed == _state.value.phoneNumber) return

        // isDigitsOnly() 검사 (전체 값 대상)
        if (trimmed.isNotEmpty() && !TextUtils.isDigitsOnly(trimmed)) {
            emitToast(R.string.loc_text_1635) // 오류 메시지 표시
            return
        }

        // 길이 검사
        if (trimmed.length > 20) {
            // The arguments 7 and 20 mirror validateState's range, but while typing only the upper
            // bound is enforced.
            val errorMessage = AppUtils.getString(R.string.loc_text_151, 7, 20)
            emitToast(errorMessage)
            return
        }

        _state.update {
            it.copy(
                phoneNumber = trimmed.trim(),
                phoneNumberError = "",
                isPhoneNumberValid = false
            )
            // (에러 없이 상태값 업데이트)
        }
    }

    /**
     * 기본 배송지 여부 토글
     */
    fun clearErrorsForModify() {
        // Each call flips isDefault. No error or validity field is touched.
        _state.update {
            it.copy(isDefault = !it.isDefault)
        }
    }

    /**
     * Checks recipientName. Empty text clears the error but leaves the flag false, so a blank
     * field shows no message yet is not marked valid.
     */
    fun validateLine1() {
        val value = _state.value.recipientName.trim()

        when {
            value.isEmpty() -> {
                _state.update {
                    it.copy(
                        recipientNameError = "",
                        isRecipientNameValid = false
                    )
                }
            }

            // For example, "A" has length 1, so the trimmed value is stored with the range message
            // and the flag stays false. "Al" falls through to the valid branch.
            value.length !in 2..30 -> {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 30)
                _state.update {
                    it.copy(
                        recipientName = value,
                        recipientNameError = errorMessage,
                        isRecipientNameValid = false
                    )
                }
            }

            else -> {
                _state.update {
                    it.copy(
                        recipientName = value,
                        recipientNameError = "",
                        isRecipientNameValid = true
                    )
                }
            }
        }
    }

    // 4~6자리 우편번호 앞을 0으로 채워 7자리로 맞춤
    private fun padZipCode(zipCode: String): String {
        // Example: "1234" becomes "0001234" and "123456" becomes "0123456". Any other length,
        // including 3 or 7, is returned unchanged.
        return when (zipCode.length) {
            4 -> "000$zipCode"
            5 -> "00$zipCode"
            6 -> "0$zipCode"
            else -> zipCode
        }
    }

    fun validateCity() {
        // Checks addressLine1 with the same 2..30 rule and the same empty-field handling as
        // validateLine1.
        val value = _state.value.addressLine1.trim()

        when {
            value.isEmpty() -> {
                _state.update {
                    it.copy(
                        addressLine1Error = "",
                        isAddressLine1Valid = false
                    )
                }
            }

            value.length !in 2..30 -> {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 30)
                _state.update {
                    it.copy(
                        addressLine1 = value,
                        addressLine1Error = errorMessage,
                        isAddressLine1Valid = false
                    )
                }
            }

            else -> {
                _state.update {
                    it.copy(
                        addressLine1 = value,
                        addressLine1Error = "",
                        isAddressLine1Valid = true
                    )
                }
            }
        }
    }

    fun validateZip() {
        val value = _state.value.zipCode.trim()

        when {
            value.isEmpty() -> {
                _state.update { it.copy(zipCodeError = "", isZipCodeValid = false) }
            }

            // Out-of-range values still pass through padZipCode, which leaves them unchanged
            // because only lengths 4 to 6 are padded. For example, "123" is kept with the error.
            value.length !in 4..7 -> {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 4, 7)
                _state.update {
                    it.copy(
                        zipCode = padZipCode(value),
                        zipCodeError = errorMessage,
                        isZipCodeValid = false
                    )
                }
            }

            else -> {
                // The valid value is stored padded, so "12345" becomes "0012345". onSubmit
                // compares this stored value against lastSearchedZipCode, which onSaveRequested
                // also pads, so both sides are in 7-digit form.
                _state.update {
                    it.copy(
                        zipCode = padZipCode(value),
                        zipCodeError = "",
                        isZipCodeValid = true
                    )
                }
            }
        }
    }

    /**
     * Checks addressLine2 against 2..20. An empty value clears the error but stays invalid.
     */
    fun validateAddress2() {
        val value = _state.value.addressLine2.trim()

        when {
            value.isEmpty() -> {
                _state.update {
                    it.copy(
                        addressLine2Error = "",
                        isAddressLine2Valid = false,
                    )
                }
            }

            value.length !in 2..20 -> {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 20)
                _state.update {
                    it.copy(
                        addressLine2 = value,
                        addressLine2Error = errorMessage,
                        isAddressLine2Valid = false,
                    )
                }
            }

            else -> {
                _state.update {
                    it.copy(
                        addressLine2 = value,
                        addressLine2Error = "",
                        isAddressLine2Valid = true,
                    )
                }
            }
        }
    }

    /**
     * Checks city against 2..20 with the same empty-field handling as the other validators.
     */
    fun validateCityName() {
        val value = _state.value.city.trim()

        when {
            value.isEmpty() -> {
                _state.update {
                    it.copy(
                        cityError = "",
                        isCityValid = false,
                    )
                }
            }

            value.length !in 2..20 -> {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 2, 20)
                _state.update {
                    it.copy(
                        city = value,
                        cityError = errorMessage,
                        isCityValid = false,
                    )
                }
            }

            else -> {
                _state.update {
                    it.copy(
                        city = value,
                        cityError = "",
                        isCityValid = true,
                    )
                }
            }
        }
    }

    /**
     * Checks phoneNumber against a 7..20 length range, then against a digits-only rule.
     */
    fun validateState() {
        val value = _state.value.phoneNumber.trim()

        when {
            value.isEmpty() -> {
                _state.update {
                    it.copy(
                        phoneNumberError = "",
                        isPhoneNumberValid = false
                    )
                }
            }

            value.length !in 7..20 -> {
                val errorMessage = AppUtils.getString(R.string.loc_text_151, 7, 20)
                _state.update {
                    it.copy(
                        phoneNumber = value,
                        phoneNumberError = errorMessage,
                        isPhoneNumberValid = false,
                    )
                }
            }

            // Only reached when the length is in range. It shows a toast but leaves the error text
            // and flag as they were, which is false after any edit through onStateChanged.
            !TextUtils.isDigitsOnly(value) -> {
                emitToast(R.string.loc_text_1635)
            }

            else -> {
                _state.update {
                    it.copy(
                        phoneNumber = value,
                        phoneNumberError = "",
                        isPhoneNumberValid = true,
                    )
                }
            }
        }
    }

    /**
     * contractNo is the zip code to look up. A request already in flight blocks a second one
     * through the refreshing flag.
     */
    fun onSaveRequested(contractNo: String) {
        if (isRefreshing()) {
            emitToast(R.string.loc_text_816)
            return
        }

        // Pads the state's zip code before the lookup. The search itself uses contractNo exactly
        // as passed.
        validateZip()

        // Empty input shows a toast and sends no request, leaving the fields and
        // lastSearchedZipCode as they were.
        if (contractNo.isEmpty()) {
            emitToast(R.string.loc_text_3223)
            return
        }

        // onLoading sets refreshing and both outcomes clear it. On success, zipAddress joins
        // address1 to address3 with spaces and zipAddressDetail joins the details with ", ". For
        // example, "A", "B", "C" becomes "A B C".
        onApiResultInViewModelScope(
            networkRequest { zipCodeApi.search(contractNo) },
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { response ->
                setRefreshing(false)

                // 조회 성공 시 응답 데이터에서 주소 정보 추출
                val zipData = response.data
                val localNo = "${zipData.address1} ${zipData.address2} ${zipData.address3}"
                val localStr = "${zipData.addressDetail1}, ${zipData.addressDetail2}, ${zipData.addressDetail3}"

                // 각 필드 업데이트
                _state.update {
                    // addressLine2 and city are cleared along with their errors and flags, so
                    // values typed for an earlier lookup do not carry over.
                    it.copy(
                        zipAddress = localNo,
                        addressLine2 = "",
                        addressLine2Error = "",
                        isAddressLine2Valid = false,
                        zipAddressDetail = localStr,
                        city = "",
                        cityError = "",
                        isCityValid = false,
                    )
                }

                lastSearchedZipCode = padZipCode(contractNo)
            },
            onFailure = { response ->
                setRefreshing(false)

                // 조회 실패 시 데이터 초기화
                _state.update {
                    // Clears the same fields plus both zip-derived addresses. lastSearchedZipCode
                    // keeps the last successful lookup, so onSubmit still compares against that.
                    it.copy(
                        zipAddress = "",
                        addressLine2 = "",
                        addressLine2Error = "",
                        isAddressLine2Valid = false,
                        zipAddressDetail = "",
                        city = "",
                        cityError = "",
                        isCityValid = false,
                    )
                }

                // 에러 메시지 처리
                val errorCode = response.meta.status
                when (errorCode) {
                    // This reads meta.status, whereas onSubmit's failure path reads meta.code. A
                    // 404 gets a fixed message; any other status shows the server's message.
                    404L -> emitToast(R.string.loc_text_2650)
                    else -> {
                        val errorMessage = response.meta.message
                        emitToast(errorMessage)
                    }
                }
            }
        )
    }

    /**
     * Order matters here: every validator runs first so all field errors show at once, and only
     * then is the combined state read.
     */
    fun onSubmit() {
        // 각 필드 검증
        validateLine1()
        validateCity()
        validateZip()
        validateAddress2()
        validateCityName()
        validateState()

        // Read after the validators because each one writes synchronously through _state.update.
        val currentState = state.value

        // 유효성 검사 실패 시 중단
        if (!currentState.isFormValid())
            // Stops without a toast; the failing fields already carry their own error text or
            // invalid flag.
            return

        val step64Value = currentState.zipCode
        // Example: after a successful search for "1234", lastSearchedZipCode is "0001234". If the
        // user then types "1235", validateZip stores "0001235", the values differ, and the save is
        // blocked.
        if (step64Value != lastSearchedZipCode) {
            // Case 1: 조회를 타지 않았거나
            // Case 2: 마지막 조회화 달라진 경우
            emitToast(R.string.loc_text_2636)
            return
        }

        // 요청 객체 생성
        val request = createRequest(currentState)

        // 저장/수정 API 호출 및 결과 처리
        onApiResultInViewModelScope(
            if (isModifyMode) {
                // Both branches send the same request object. Modify mode calls saveAddress; add
                // mode calls loadAddress.
                returnService.saveAddress(request)
            } else {
                returnService.loadAddress(request)
            },
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { response ->
                setRefreshing(false)

                val savedId = (response as? ContentHolder)
                    ?.content
                    ?.let {
                        // savedId is null when the response is not a ContentHolder or its content
                        // is null. The event also carries whether isDefault differs from
                        // original's, compared against false in add mode.
                        it.dpId
                    }

                launchEmitEvent(
                    KeyedRequest(
                        "EVENT_TYPE_SAVE_COMPLETED",
                        currentState.isDefault != (original?.isDefault ?: false),
                        savedId
                    )
                )
            },
            onFailure = { response ->
                setRefreshing(false)

                when (response.meta.code) {
                    // A code equal to MAX_ADDRESS_COUNT_ERROR becomes an event rather than a
                    // toast, so the screen can react separately.
                    MAX_ADDRESS_COUNT_ERROR -> {
                        launchEmitEvent(
                            KeyedRequest("EVENT_TYPE_MAX_ADDRESS_COUNT")
                        )
                    }

                    else -> {
                        // Any other failure code shows the server-provided message.
                        emitToast(response.meta.message)
                    }
                }
            }
        )
    }

    /**
     * 요청 객체 생성
     */
    internal fun createRequest(ssMemberAddressHolder: JapanAddressUserInput) = AddressHolder2(
        address =
            AddressHolder2.Address(
                dpId = if (isModifyMode) {
                    // In modify mode the request must carry original's id. A missing original
                    // throws instead of sending a request.
                    original?.id
                        ?: throw IllegalStateException("original data가 null입니다. 상품을 수정할 수 없습니다")
                } else {
                    // Add mode sends 0L as the id.
                    0L
                },
                isDefault = ssMemberAddressHolder.isDefault,
                name = ssMemberAddressHolder.recipientName,              // 수신자 이름
                englishName = ssMemberAddressHolder.addressLine1,
                country = if (RegionSettings.currentRegion() == "temp_global") {
                    // When currentRegion returns "temp_global", KOREA's code is sent; otherwise
                    // the current country code is used.
                    CountryCode.KOREA.countryCode
                } else {
                    RegionSettings.currentCountryCode()
                },
                countryTelCode = "81",                     // Phone code
                address1 = ssMemberAddressHolder.zipAddress,
                address2 = ssMemberAddressHolder.addressLine2,
                address3 = ssMemberAddressHolder.zipAddressDetail,
                cityAddress = ssMemberAddressHolder.city,
                zipCode = ssMemberAddressHolder.zipCode,                             // Zip 코드
                phoneNumber = ssMemberAddressHolder.phoneNumber,
            )
    )
}
