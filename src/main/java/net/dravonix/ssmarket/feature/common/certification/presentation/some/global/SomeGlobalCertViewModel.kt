/*
 * Holds and edits the form state for one certification record. fetchInfo loads the record into a
 * single MutableStateFlow and keeps a baseline copy in the SavedStateHandle. The update methods
 * apply user edits with per-field checks, and the validate methods set the checked flags and the
 * display-name error. submit runs the refresh guard, the change check and validation, then
 * optionally uploads a file, and requestUpdate sends only the fields that differ from the
 * baseline, plus any uploaded file id. Some request arguments are built at runtime by the
 * companion's decoders, which get their helper functions through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.global

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AppEnvironment
import app.network.AppUtils
import app.network.CertChangeInfo
import app.network.CipherState
import app.network.CommonUtils
import app.network.Country
import app.network.EnumSplitter
import app.network.ExistenceStatus
import app.network.KeyStreamState
import app.network.ListConverter
import app.network.MerchantInfo
import app.network.PathFormatter
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.RetailInfo
import app.network.SavedCertInfo
import app.network.SavedStateDelegateFactory
import app.network.SomeGlobalCertModel
import app.network.UploadApi

/**
 * The injected services are used as follows: mediaBehavior fetches and updates the record,
 * urlHandler uploads files, and saveCategory fetches the option list. The saved-state handle also
 * backs the baseline delegate below.
 */
class SomeGlobalCertViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mediaBehavior: AppUtils,
    private val urlHandler: UploadApi,
    private val saveCategory: EnumSplitter
) : BaseViewModel(savedStateHandle) {
    /**
     * The writable state that every update and validate method changes. It starts with the
     * environment flag set, so the first model emitted already carries it before any load
     * finishes.
     */
    private val _imageSource = MutableStateFlow(SomeGlobalCertModel(isEnvironmentEnabled = AppEnvironment.isEnabled()))
    /**
     * The state the UI reads. Each emission is the latest model with isLoading copied from the
     * base class refreshing flag. WhileSubscribed stops the combine while nothing collects it, and
     * the current _imageSource value is the first value.
     */
    val imageSource: StateFlow<SomeGlobalCertModel> =
        _imageSource.combine(
            CommonUtils.toFlow(ldIsRefreshing)
        ) { state, refreshing ->
            state.copy(isLoading = refreshing)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = _imageSource.value
        )

    // Last values loaded from the server; changes are compared against these
    private var lastSelectedGroup by SavedStateDelegateFactory(savedStateHandle, null, SavedCertInfo())

    // Ids of files uploaded for the pending update request
    private val validator = mutableListOf<Long>()

    /**
     * Entry point for loading the screen. The record is always fetched, and the option list is
     * fetched only when the environment country matches Japan.
     */
    fun loadInfo() {
        // While a request is running, a second load is refused with a toast instead of starting a
        // parallel request.
        if (isRefreshing) {
            emitToast(ResourceIds2.string.loc_text_816)
            return
        }
        fetchInfo()
        if (isJapan()) {
            fetchOptions()
        }
    }

    /**
     * Loads the record and replaces every editable field in one update. The callbacks passed to
     * onApiResultInViewModelScope set the refreshing flag, apply the response, or mark the load as
     * failed.
     */
    private fun fetchInfo() {
        onApiResultInViewModelScope(
            mediaBehavior.fetchCertInfo(),
            { isRefreshing = true },
            { response ->
                isRefreshing = false
                val info = response.info
                _imageSource.update {
                    // The nullable hasSite maps to three states: true gives Exist, false gives
                    // NotExist, and null gives None.
                    val existence = when (info.hasSite) {
                        true -> ExistenceStatus.Exist
                        false -> ExistenceStatus.NotExist
                        else -> ExistenceStatus.None
                    }
                    // Every checked flag is reset to false here, and validateAll sets them again
                    // from the new values.
                    val newState = it.copy(
                        isLoadFailed = false,
                        merchantInfo = MerchantInfo.fromCode(info.merchantCode),
                        registrationName = info.registrationName,
                        displayName = info.displayName,
                        displayNameError = "",
                        detail = info.detail,
                        memo = info.memo,
                        firstNumber = info.firstNumber,
                        isFirstNumberChecked = false,
                        secondNumber = info.secondNumber,
                        isSecondNumberChecked = false,
                        thirdNumber = info.thirdNumber,
                        isThirdNumberChecked = false,
                        fourthNumber = info.fourthNumber,
                        isFourthNumberChecked = false,
                        fifthNumber = info.fifthNumber,
                        existenceStatus = existence,
                        existValue = info.existValue,
                        isExistValueChecked = false,
                        notExistValue = info.notExistValue,
                        isNotExistValueChecked = false,
                        notExistDetail = info.notExistDetail,
                        isNotExistDetailChecked = false,
                        filePath = PathFormatter.format(PathFormatter.DEFAULT, info.file.path),
                        isCertificationInfoChanged = CertChangeInfo.of(info.certStatus).isCertificationInfoChanged
                    )
                    // The baseline is written inside the update lambda, so it matches the model
                    // that is stored. MutableStateFlow.update can run its lambda again on
                    // contention, and in that case the last run wins.
                    lastSelectedGroup = newState.toSavedCertInfo()
                    newState
                }
                // Runs after the update because each validator reads the current state.
                validateAll()
            },
            { _ ->
                isRefreshing = false
                // Only the failure flag changes, so any values loaded earlier stay in the form.
                _imageSource.update {
                    it.copy(isLoadFailed = true)
                }
            }
        )
    }

    /**
     * Fetches the selectable options. Its request argument is a string produced by decodeChars
     * into a one-slot output array.
     */
    private fun fetchOptions() {
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 1001452367,
            charArrayOf(),
            charArrayOf(),
            (56647 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
            charArrayOf(),
            out
        )
        onApiResultInViewModelScope(
            saveCategory.fetchOptions((out[0] as String).intern()),
            { isRefreshing = true },
            { response ->
                isRefreshing = false
                _imageSource.update {
                    // The items from the response are converted to the model's option list. No
                    // other field is touched.
                    it.copy(options = ListConverter.convert(response.items))
                }
            },
            { _ ->
                isRefreshing = false
                emitToast(ResourceIds2.string.loc_text_2496)
            }
        )
    }

    /**
     * Stores a new merchant selection only when it differs from the current one.
     */
    fun updateMerchantInfo(merchantInfo: MerchantInfo) {
        if (merchantInfo != imageSource.value.merchantInfo) {
            _imageSource.update {
                it.copy(merchantInfo = merchantInfo)
            }
        }
    }

    /**
     * An empty value is always accepted, so the field can be cleared. A non-empty value must pass
     * isValidFormat, or a toast is shown and the state stays unchanged.
     */
    fun updateRegistrationName(value: String) {
        if (value == imageSource.value.registrationName) return
        if (value.isNotEmpty() && !CommonUtils.isValidFormat(value)) {
            emitToast(ResourceIds2.string.loc_text_2760)
            return
        }
        _imageSource.update {
            // Leading spaces are dropped but trailing ones are kept, so "  abc " is stored as "abc
            // ".
            it.copy(registrationName = value.trimStart())
        }
    }

    /**
     * Two character checks run in order, and each has its own toast. A value that fails either one
     * is not stored.
     */
    fun updateDisplayName(value: String) {
        if (value == imageSource.value.displayName) return
        if (CommonUtils.hasInvalidCharacter(value)) {
            emitToast(ResourceIds2.string.loc_text_2218)
            return
        }
        if (CommonUtils.hasDisallowedSymbol(value)) {
            emitToast(ResourceIds2.string.loc_text_2028)
            return
        }
        _imageSource.update {
            it.copy(displayName = value.trimStart())
        }
    }

    fun updateMemo(value: String) {
        if (value != imageSource.value.memo) {
            _imageSource.update {
                // Unlike the other fields, the memo is trimmed at both ends. For example, "note "
                // is stored as "note".
                it.copy(memo = value.trim())
            }
        }
    }

    /**
     * Editing any of the first four numbers clears that number's checked flag. The flag is set
     * again only when a validate method runs.
     */
    fun updateFirstNumber(value: String) {
        if (value == imageSource.value.firstNumber) return
        _imageSource.update {
            it.copy(firstNumber = value.trimStart(), isFirstNumberChecked = false)
        }
    }

    fun updateSecondNumber(value: String) {
        if (value != imageSource.value.secondNumber) {
            _imageSource.update {
                it.copy(secondNumber = value.trimStart(), isSecondNumberChecked = false)
            }
        }
    }

    fun updateThirdNumber(value: String) {
        if (value != imageSource.value.thirdNumber) {
            _imageSource.update {
                it.copy(thirdNumber = value.trimStart(), isThirdNumberChecked = false)
            }
        }
    }

    fun updateFourthNumber(value: String) {
        if (value != imageSource.value.fourthNumber) {
            _imageSource.update {
                it.copy(fourthNumber = value.trimStart(), isFourthNumberChecked = false)
            }
        }
    }

    /**
     * The fifth number is stored untrimmed and has no flag of its own. Because it affects
     * hasAnyNumber, validateFirstNumber runs right away, and that call may clear all four flags.
     */
    fun updateFifthNumber(value: String) {
        if (value == imageSource.value.fifthNumber) return
        _imageSource.update {
            it.copy(fifthNumber = value)
        }
        validateFirstNumber()
    }

    /**
     * Switching status clears the values that belong to the other branch. Because hasChanges
     * compares these cleared values with the baseline, switching away from a loaded value counts
     * as a change.
     */
    fun updateExistenceStatus(status: ExistenceStatus) {
        if (status == imageSource.value.existenceStatus) return
        when (status) {
            // Exist keeps existValue and clears both not-exist fields.
            ExistenceStatus.Exist -> _imageSource.update {
                it.copy(
                    existenceStatus = status,
                    notExistValue = "",
                    isNotExistValueChecked = false,
                    notExistDetail = "",
                    isNotExistDetailChecked = false
                )
            }
            // NotExist keeps the not-exist fields and clears existValue.
            ExistenceStatus.NotExist -> _imageSource.update {
                it.copy(
                    existenceStatus = status,
                    existValue = "",
                    isExistValueChecked = false
                )
            }
            // None clears the values of both branches.
            ExistenceStatus.None -> _imageSource.update {
                it.copy(
                    existenceStatus = status,
                    existValue = "",
                    isExistValueChecked = false,
                    notExistValue = "",
                    isNotExistValueChecked = false,
                    notExistDetail = "",
                    isNotExistDetailChecked = false
                )
            }
        }
    }

    /**
     * The value is trimmed at both ends, so validateExistValue can check its length without
     * trimming.
     */
    fun updateExistValue(value: String) {
        if (value != imageSource.value.existValue) {
            _imageSource.update {
                it.copy(existValue = value.trim(), isExistValueChecked = false)
            }
        }
    }

    /**
     * The character check used for the display name applies here too. Accepted values have only
     * their leading spaces removed.
     */
    fun updateNotExistValue(value: String) {
        if (value == imageSource.value.notExistValue) return
        if (CommonUtils.hasInvalidCharacter(value)) {
            emitToast(ResourceIds2.string.loc_text_2218)
            return
        }
        _imageSource.update {
            it.copy(notExistValue = value.trimStart(), isNotExistValueChecked = false)
        }
    }

    /**
     * The detail is stored exactly as typed, with no trimming, after the same character check.
     */
    fun updateNotExistDetail(value: String) {
        if (value == imageSource.value.notExistDetail) return
        if (CommonUtils.hasInvalidCharacter(value)) {
            emitToast(ResourceIds2.string.loc_text_2218)
            return
        }
        _imageSource.update {
            it.copy(notExistDetail = value, isNotExistDetailChecked = false)
        }
    }

    /**
     * When the model reports the file as locked, every change is refused with a snackbar. Null is
     * accepted and clears the selection.
     */
    fun updateFilePath(value: String?) {
        if (imageSource.value.isFileLocked) {
            emitSnackBar(ResourceIds2.string.loc_join_3)
            return
        }
        if (value != imageSource.value.filePath) {
            _imageSource.update {
                it.copy(filePath = value)
            }
        }
    }

    /**
     * Recomputes every flag and the display-name error from the current state. It is called after
     * a load and before a submit.
     */
    private fun validateAll() {
        validateDisplayName()
        validateFirstNumber()
        validateSecondNumber()
        validateThirdNumber()
        validateFourthNumber()
        validateExistValue()
        validateNotExistValue()
        validateNotExistDetail()
    }

    /**
     * Sets only displayNameError. It is checked after trimming, so " a " becomes "a" with length 1
     * and gets the error.
     */
    fun validateDisplayName() {
        val name = imageSource.value.displayName.trim()

        // An empty name is not reported here. isInputValid rejects it at submit instead.
        if (name.isEmpty()) {
            _imageSource.update {
                it.copy(displayNameError = "")
            }
            return
        }

        if (name.length < 2) {
            _imageSource.update {
                it.copy(displayNameError = CommonUtils.getString(ResourceIds2.string.loc_text_227))
            }
            return
        }

        _imageSource.update {
            it.copy(displayNameError = "")
        }
    }

    /**
     * The first to fourth number validators share one rule. When no number is entered at all, all
     * four flags are cleared. Otherwise only this number's flag is set, and it is true when the
     * trimmed value is non-empty.
     */
    fun validateFirstNumber() {
        if (!hasAnyNumber()) {
            clearNumberFlags()
            return
        }
        // Here the value is trimmed, but hasAnyNumber uses the raw value. So a first number of "
        // " counts as present for the group, yet leaves this flag false.
        val length = imageSource.value.firstNumber.trim().length
        if (length == 0) {
            _imageSource.update {
                it.copy(isFirstNumberChecked = false)
            }
            return
        }
        _imageSource.update {
            it.copy(isFirstNumberChecked = true)
        }
    }

    fun validateSecondNumber() {
        if (!hasAnyNumber()) {
            clearNumberFlags()
            return
        }
        val length = imageSource.value.secondNumber.trim().length
        if (length == 0) {
            _imageSource.update {
                it.copy(isSecondNumberChecked = false)
            }
            return
        }
        _imageSource.update {
            it.copy(isSecondNumberChecked = true)
        }
    }

    fun validateThirdNumber() {
        if (!hasAnyNumber()) {
            clearNumberFlags()
            return
        }
        val length = imageSource.value.thirdNumber.trim().length
        if (length == 0) {
            _imageSource.update {
                it.copy(isThirdNumberChecked = false)
            }
            return
        }
        _imageSource.update {
            it.copy(isThirdNumberChecked = true)
        }
    }

    fun validateFourthNumber() {
        if (!hasAnyNumber()) {
            clearNumberFlags()
            return
        }
        val length = imageSource.value.fourthNumber.trim().length
        if (length == 0) {
            _imageSource.update {
                it.copy(isFourthNumberChecked = false)
            }
            return
        }
        _imageSource.update {
            it.copy(isFourthNumberChecked = true)
        }
    }

    /**
     * The value is not trimmed here, because updateExistValue already trimmed it. The flag is true
     * for any non-empty value.
     */
    fun validateExistValue() {
        val length = imageSource.value.existValue.length
        if (length == 0) {
            _imageSource.update {
                it.copy(isExistValueChecked = false)
            }
            return
        }
        _imageSource.update {
            it.copy(isExistValueChecked = true)
        }
    }

    /**
     * The flag is true only when the value has non-whitespace content.
     */
    fun validateNotExistValue() {
        val value = imageSource.value.notExistValue.trim()
        _imageSource.update {
            it.copy(isNotExistValueChecked = value.isNotEmpty())
        }
    }

    /**
     * The detail is checked untrimmed, so a value made only of spaces still sets the flag.
     */
    fun validateNotExistDetail() {
        val value = imageSource.value.notExistDetail
        _imageSource.update {
            it.copy(isNotExistDetailChecked = value.isNotEmpty())
        }
    }

    // At least one number has to be entered; the fifth one only counts where it is available
    private fun hasAnyNumber(): Boolean {
        // Checks use the raw values, so whitespace-only input counts as entered.
        val state = imageSource.value
        val hasNumber = !(state.firstNumber.isEmpty() &&
            state.secondNumber.isEmpty() &&
            state.thirdNumber.isEmpty() &&
            state.fourthNumber.isEmpty())
        // The fifth number counts only when the model marks it as available. For example, if only
        // the fifth number is filled, the result is true when it is available and false when it is
        // not.
        if (state.isFifthNumberAvailable) {
            return state.fifthNumber.isNotEmpty() || hasNumber
        }
        return hasNumber
    }

    /**
     * Clears the four flags in one update. The fifth number has no flag.
     */
    private fun clearNumberFlags() {
        _imageSource.update {
            it.copy(
                isFirstNumberChecked = false,
                isSecondNumberChecked = false,
                isThirdNumberChecked = false,
                isFourthNumberChecked = false
            )
        }
    }

    /**
     * Compares the environment country code with the Japan entry of Country.
     */
    private fun isJapan(): Boolean {
        return AppEnvironment.countryCode() == Country.JAPAN.countryCode
    }

    /**
     * The steps run in a fixed order. A running request or an unchanged form stops early with a
     * toast. Validation then refreshes the error, isInputValid gates the request, and finally
     * either an upload or a direct update starts.
     */
    fun submit() {
        if (isRefreshing) {
            emitToast(ResourceIds2.string.loc_text_816)
            return
        }

        if (!hasChanges()) {
            emitToast(ResourceIds2.string.loc_text_1105)
            return
        }

        // This must run before isInputValid, which reads the error state it produces.
        validateAll()

        if (!isInputValid()) return

        // Ids from an earlier, unfinished attempt are dropped so they are not sent again.
        validator.clear()

        val filePath = imageSource.value.filePath
        // Only a new, non-empty path is uploaded. Clearing the path, or keeping the loaded one,
        // goes straight to requestUpdate without an upload.
        if (filePath != lastSelectedGroup.filePath && !filePath.isNullOrEmpty()) {
            uploadFile(filePath)
            return
        }
        requestUpdate()
    }

    /**
     * Uploads the chosen file, then continues with requestUpdate. The refreshing flag stays set
     * from the upload's start until the update call ends.
     */
    private fun uploadFile(filePath: String) {
        val part = CommonUtils.toMultipartPart(filePath)
        // A path that cannot become a multipart part ends the attempt. The flag and the ids are
        // reset and a snackbar is shown, and no request is made.
        if (part == null) {
            resetUpload()
            emitSnackBar(
                CommonUtils.formatString(
                    ResourceIds2.string.loc_join_4,
                    CommonUtils.getString(ResourceIds2.string.loc_text_1252)
                )
            )
            return
        }
        // The second upload argument is a string produced by decodeString.
        val out = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 21 - (ViewConfiguration.getScrollBarSize() shr 8), out)
        onApiResultInViewModelScope(
            urlHandler.upload(part, (out[0] as String).intern()),
            { isRefreshing = true },
            { response ->
                if (response.file.id > 0L) {
                    validator.add(response.file.id)
                }
                requestUpdate()
            },
            { _ ->
                resetUpload()
                emitSnackBar(
                    CommonUtils.formatString(
                        ResourceIds2.string.loc_join_4,
                        CommonUtils.getString(ResourceIds2.string.loc_text_1252)
                    )
                )
            }
        )
    }

    /**
     * Shared cleanup for every end state of an upload or update: the refreshing flag goes off and
     * the collected file ids are dropped.
     */
    private fun resetUpload() {
        isRefreshing = false
        validator.clear()
    }

    // Sends only the values that differ from the last loaded ones
    fun requestUpdate() {
        // Every field compares the state with the baseline and becomes null when unchanged. Fields
        // that change are trimmed where the state might keep surrounding spaces. The baseline is
        // not updated here, so it changes only when fetchInfo runs again.
        val state = imageSource.value
        // The merchant is sent as its string form. An empty string is turned into null.
        val merchantCode = if (state.merchantInfo != lastSelectedGroup.merchantInfo) {
            state.merchantInfo.toString().ifEmpty { null }
        } else {
            null
        }
        val registrationName = if (state.registrationName != lastSelectedGroup.registrationName) {
            state.registrationName.trim()
        } else {
            null
        }
        val displayName = if (state.displayName != lastSelectedGroup.displayName) state.displayName.trim() else null
        val memo = if (state.memo != lastSelectedGroup.memo) state.memo else null
        val fifthNumber = if (state.fifthNumber == lastSelectedGroup.fifthNumber) null else state.fifthNumber
        val firstNumber = if (state.firstNumber != lastSelectedGroup.firstNumber) state.firstNumber.trim() else null
        val thirdNumber = if (state.thirdNumber != lastSelectedGroup.thirdNumber) state.thirdNumber.trim() else null
        val fourthNumber = if (state.fourthNumber != lastSelectedGroup.fourthNumber) state.fourthNumber.trim() else null
        val secondNumber = if (state.secondNumber != lastSelectedGroup.secondNumber) state.secondNumber.trim() else null

        // notExistValue starts as the empty string and is replaced only in the NotExist branch
        // below. That keeps it as "" for the Exist and None states.
        var notExistValue: String? = ""
        // For existValue, the other statuses send "", and Exist sends null when unchanged or ""
        // when changed to empty. A changed non-empty value is sent as it is when it starts with
        // either of two decoded prefixes. Otherwise a third decoded prefix is added in front.
        val existValue: String? = when (state.existenceStatus) {
            ExistenceStatus.Exist -> if (state.existValue != lastSelectedGroup.existValue) {
                if (state.existValue.isNotEmpty()) {
                    val value = state.existValue
                    val firstPrefix = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 7 - MotionEvent.axisFromString(""), firstPrefix)
                    if (value.startsWith((firstPrefix[0] as String).intern())) {
                        state.existValue
                    } else {
                        val secondPrefix = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), 7 - TextUtils.getCapsMode("", 0, 0), secondPrefix)
                        if (state.existValue.startsWith((secondPrefix[0] as String).intern())) {
                            state.existValue
                        } else {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val defaultPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                intArrayOf(),
                                8 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                defaultPrefix
                            )
                            (defaultPrefix[0] as String).intern() + state.existValue
                        }
                    }
                } else {
                    ""
                }
            } else {
                // An unchanged value is omitted (null), while the inactive statuses send an empty
                // string.
                null
            }
            else -> ""
        }
        // Follows the same pattern: NotExist sends the changed detail or null, and the other
        // statuses send "".
        val notExistDetail: String? = when (state.existenceStatus) {
            ExistenceStatus.NotExist -> if (state.notExistDetail != lastSelectedGroup.notExistDetail) {
                state.notExistDetail
            } else {
                null
            }
            else -> ""
        }
        // NotExist replaces the default "" with the trimmed changed value, or with null when it is
        // unchanged.
        when (state.existenceStatus) {
            ExistenceStatus.NotExist -> notExistValue = if (state.notExistValue != lastSelectedGroup.notExistValue) {
                state.notExistValue.trim()
            } else {
                null
            }
            else -> Unit
        }

        val fields = RetailInfo.Fields(
            merchantCode = merchantCode,
            registrationName = registrationName,
            displayName = displayName,
            memo = memo,
            fifthNumber = fifthNumber,
            firstNumber = firstNumber,
            thirdNumber = thirdNumber,
            fourthNumber = fourthNumber,
            secondNumber = secondNumber,
            existValue = existValue,
            notExistDetail = notExistDetail,
            notExistValue = notExistValue
        )
        // The ids are copied into a separate list, so resetUpload clearing validator later does
        // not alter the request.
        val uploadedIds = validator.toList()
        val result = RetailInfo(fields, uploadedIds)
        // Success and failure are handled the same way: both reset the upload state and nothing
        // else.
        onApiResultInViewModelScope(
            mediaBehavior.updateCertInfo(result),
            { isRefreshing = true },
            { _ -> resetUpload() },
            { _ -> resetUpload() }
        )
    }

    /**
     * Returns true at the first field that differs from the baseline. The status-specific values
     * are compared only for the branch that is active, and the file path is compared last.
     */
    private fun hasChanges(): Boolean {
        val state = imageSource.value
        if (state.merchantInfo != lastSelectedGroup.merchantInfo) return true
        if (state.registrationName != lastSelectedGroup.registrationName) return true
        if (state.displayName != lastSelectedGroup.displayName) return true
        if (state.memo != lastSelectedGroup.memo) return true
        if (state.firstNumber != lastSelectedGroup.firstNumber) return true
        if (state.fifthNumber != lastSelectedGroup.fifthNumber) return true
        if (state.secondNumber != lastSelectedGroup.secondNumber) return true
        if (state.thirdNumber != lastSelectedGroup.thirdNumber) return true
        if (state.fourthNumber != lastSelectedGroup.fourthNumber) return true
        if (state.existenceStatus != lastSelectedGroup.existenceStatus) return true
        // Exist compares only existValue. NotExist and None compare the two not-exist fields.
        if (state.existenceStatus == ExistenceStatus.Exist) {
            if (state.existValue != lastSelectedGroup.existValue) return true
        } else {
            if (state.notExistValue != lastSelectedGroup.notExistValue) return true
            if (state.notExistDetail != lastSelectedGroup.notExistDetail) return true
        }
        if (state.filePath != lastSelectedGroup.filePath) return true
        return false
    }

    /**
     * The gates run in order: a merchant must be selected, a registration name must be present,
     * and then there must be a non-empty display name with no error. Each failure shows its own
     * toast, and the last gate shares one toast for both reasons.
     */
    private fun isInputValid(): Boolean {
        val state = imageSource.value
        if (state.merchantInfo == MerchantInfo.NotSelected) {
            emitToast(ResourceIds2.string.loc_text_1249)
            return false
        }
        if (state.registrationName.isEmpty()) {
            emitToast(ResourceIds2.string.loc_text_1452)
            return false
        }
        if (state.displayName.isNotEmpty() && !state.hasDisplayNameError) {
            return true
        }
        emitToast(ResourceIds2.string.loc_text_681)
        return false
    }

    /**
     * Inputs for the three decoders. None of them is changed at runtime.
     */
    companion object {
        /**
         * The per-step increments that decodeName adds while building each byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * The key source that decodeString maps through a reflected function before its block
         * loop.
         */
        private val cipherKeys: IntArray? = intArrayOf()
        /**
         * This field, cipherMask and cipherChar are each XORed with the same 64-bit constant
         * inside decodeChars. Together they form a fixed mask applied to every output character.
         */
        private val cipherKey = -8822227027110147789L
        private val cipherMask = -784348877
        private val cipherChar = '\u7359'

        // Block decoder for encoded text; the round functions are loaded through ReflectionCache
        private fun decodeString(codes: IntArray, length: Int, out: Array<Any?>) {
            // Decodes codes two ints at a time. Each int is split into two chars, so the result
            // buffer is twice the size of codes, and the first length chars go into out[0]. codes
            // must have an even size because every block reads the index and the index plus one.
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(codes.size * 2)
            // Only the size of this mapped array is used, to get keyCount. The values come from
            // source, which is mapped the same way below.
            var keys = cipherKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (i in keys.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            method = ReflectionCache.load(
                                (26618 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                260 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                View.resolveSizeAndState(0, 0, 0) + 5,
                                1551519539,
                                false,
                                decodeName(first.toShort(), second, second.toInt() or 0x36),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap exceptions in InvocationTargetException.
                        // Rethrowing the cause passes the real error on to the caller.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = cipherKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            method = ReflectionCache.load(
                                (26618 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 260,
                                Color.green(0) + 5,
                                1551519539,
                                false,
                                decodeName(first.toShort(), second, second.toInt() or 0x36),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // Copies keyCount entries into the round-key buffer. Each block reads indices 0 to 17,
            // so non-empty codes need at least 18 keys.
            System.arraycopy(source!!, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Nothing in this loop body advances state.index. The loop ends only when one of the
            // CipherState helpers or the reflected calls moves it.
            while (state.index < codes.size) {
                block[0] = (codes[state.index] shr 16).toChar()
                block[1] = codes[state.index].toChar()
                block[2] = (codes[state.index + 1] shr 16).toChar()
                block[3] = codes[state.index + 1].toChar()
                // The four 16-bit chars are packed back into two 32-bit halves, left and right.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys runs before and after each block, with the same rounds in between.
                CipherState.swapKeys(roundKeys)
                // Each of the sixteen rounds XORs left with its round key and mixes the result. A
                // reflected function combines that value with the state, then the halves shift:
                // right moves to left, and the function's result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.get(109855307)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.load(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 558,
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final swap of the last round before the two closing key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // The last two key slots, 16 and 17, whiten the output halves.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The halves are split back into four chars with unsigned shifts, so the sign bit
                // does not spread into the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeys(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // A reflected call on the state after each block. This is where the block position
                // can move on, since the loop never changes it itself.
                try {
                    var method = ReflectionCache.get(-1112987834)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        method = ReflectionCache.load(
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                            280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            5 - TextUtils.indexOf("", ""),
                            -1901922897,
                            false,
                            decodeName(first.toShort(), second, second.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so padding from the last block is dropped.
            out[0] = String(result, 0, length)
        }

        // Stream decoder for encoded text; the key stream steps are loaded through ReflectionCache
        private fun decodeChars(offset: Int, data: CharArray, table: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // Decodes data one char at a time with a key stream that changes as it goes, so the
            // output length always equals data.size.
            val state = KeyStreamState()
            // The key and table are worked on as copies, so the caller's arrays stay unchanged
            // between calls.
            val keyStream = key.copyOf()
            val tableCopy = table.copyOf()
            // The seed changes only the first key char, and offset changes only the third table
            // char. The loop indexes key with position % 4, so key needs at least four chars and
            // table at least three.
            keyStream[0] = (keyStream[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                val first: Int
                val second: Int
                try {
                    var method = ReflectionCache.get(1954374505)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (41584 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            39 - TextUtils.indexOf("", '0', 0),
                            5 - Color.green(0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // Two reflected functions of the state give the two indices used in this step.
                    // first selects a table entry and second selects both a key slot and the table
                    // entry to replace.
                    first = (method as Method).invoke(null, state) as Int
                    var nextMethod = ReflectionCache.get(852409275)
                    if (nextMethod == null) {
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        nextMethod = ReflectionCache.load(
                            View.MeasureSpec.getMode(0).toChar(),
                            Color.rgb(0, 0, 0) + 16777298,
                            4 - TextUtils.indexOf("", '0'),
                            29714770,
                            false,
                            decodeName(low.toShort(), high, high.toInt() or 0x10),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at position % 4, times 32718, is passed with the selected table
                // char to a reflected call that updates the state.
                val product = keyStream[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.get(-1895476707)
                    if (method == null) {
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = ReflectionCache.load(
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            142 - AndroidCharacter.getMirror('0').code,
                            5 - TextUtils.indexOf("", "", 0, 0),
                            -1139900172,
                            false,
                            decodeName(low.toShort(), high, high.toInt() or 0x11),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second product, taken from the key slot at second, is combined with the table
                // char by another reflected function. Its char result is stored back into the
                // table.
                val nextProduct = keyStream[second].code * 32718
                val nextTableChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.get(-2005756997)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptime = SystemClock.uptimeMillis()
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = ReflectionCache.load(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 38522).toChar(),
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 197,
                            View.resolveSizeAndState(0, 0, 0) + 5,
                            -1149681326,
                            false,
                            decodeName(low.toShort(), high, high.toInt() or 0x13),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, nextProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                // The key slot takes the state's value, and that key char then masks the input
                // char.
                keyStream[second] = state.value
                val position = state.position
                val encoded = data[state.position]
                // Each output char is the key char XOR the input char XOR the fixed mask built
                // from the three companion constants, cut down to 16 bits.
                result[position] = ((keyStream[second].code xor encoded.code).toLong() xor
                    (cipherKey xor 0x85912742d13fc933uL.toLong()) xor
                    (cipherMask.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                    (cipherChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advancing the position here is the only thing that moves this loop forward.
                state.position++
            }
            out[0] = String(result)
        }

        // Builds the method names looked up by the decoders
        private fun decodeName(start: Short, count: Byte, offset: Int): String {
            val bytes = nameBytes
            val size = 1 - count * 2
            var value = 122 - offset
            // The index is advanced before each store, so the first increment is read from
            // nameBytes at start plus 5.
            var index = start + 4
            val result = ByteArray(size)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                // Returning right after the last store means no increment is read past the final
                // byte.
                if (++position == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // The value grows as an Int, and each store keeps only its low 8 bits. ISO-8859-1
                // then maps each byte to one char.
                value += bytes[index]
            }
        }
    }
}
