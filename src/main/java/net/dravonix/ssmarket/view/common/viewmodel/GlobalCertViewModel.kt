/*
 * Backs a store certification form whose inputs, validation messages and image paths are kept in a
 * SavedStateHandle, so they survive the view model being recreated. requestCert loads the stored
 * certification and, when asked, copies it into the form fields, then runs every validator.
 * verifyBusinessNum checks the registration number with the server on its own.
 * uploadImageIfChanged and checkImageTypeResult call each other in turn to upload the images one
 * at a time: ID card, then business registration, then store photos. The chain ends by clearing
 * isLoading and firing finishEvent. All network calls share the isLoading flag, and a new request
 * is refused while it is set.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import android.text.TextUtils
import android.webkit.URLUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.yalantis.ucrop.R

import java.io.File

import javax.inject.Inject

import o.BaseViewModel
import o.BottomSheetType
import o.BusinessRegistrationApi
import o.CertApi
import o.CertCallback
import o.CertResponse
import o.CertResult
import o.ImageUploadApi
import o.ResultAddress
import o.SessionHelper
import o.SingleEvent
import o.SnsType
import o.ToastUtil
import o.getString
import o.requireValue

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The SavedStateHandle is injected, and almost every field below is either a LiveData read from it
 * with getLiveData or a plain value copied from it once at construction.
 */
class GlobalCertViewModel @Inject constructor(val savedState: SavedStateHandle): BaseViewModel() {

    /* set data class(DTO) */
    var certResult: CertResult.CertData? = null

    /* set api */
    val certApi = CertApi(baseUrl)
    private val businessRegistrationApi = BusinessRegistrationApi(baseUrl)
    private val imageUploadApi = ImageUploadApi(baseUrl)
    /**
     * The order here gives the indexes stored in selectIndexBySns: WECHAT is 0, LINE is 1 and
     * EMPTY is 2.
     */
    val snsTypes = arrayListOf<SnsType>(SnsType.WECHAT, SnsType.LINE, SnsType.EMPTY)
    /**
     * Read from savedState only at construction. Later assignments in requestCert and
     * verifyBusinessNum change this field alone. It becomes true after a successful verify and
     * false when a saved certification is loaded.
     */
    var isCheckRegiNum: Boolean = savedState.get("isCheckRegiNum") ?: false

    /* General */
    var resultAddress = savedState.getLiveData("resultAddressReference", ResultAddress())
    /**
     * Starts as true and becomes false only when requestCert fails. The next successful
     * requestCert sets it back to true.
     */
    val isSuccessNetwork = savedState.getLiveData("isSuccessNetwork", true)

    /* step1 */
    private val businessType = savedState.getLiveData("isBusinessRegist", -1)
    /**
     * Each mutable field is paired with a getter that exposes it only as LiveData. Observers read
     * through these getters, while this class and callers of the public fields write the values.
     */
    val businessTypeLive: LiveData<Int> get() = businessType
    private val mallType = savedState.getLiveData("mallType", -1) // online, offline, on-offline
    val mallTypeLive: LiveData<Int> get() = mallType
    val regNum = savedState.getLiveData("regNum", "")
    val regNumLive: LiveData<String> get() = regNum
    /**
     * Every error LiveData has three states. null means the field is empty, an empty string means
     * it passed, and any other text is the message to show.
     */
    val regNumError = savedState.getLiveData("regNumErrorMessage", null as String?)
    val regNumErrorLive: LiveData<String?> get() = regNumError
    val localStoreName = savedState.getLiveData("localStoreName", "")
    val localStoreNameLive: LiveData<String> get() = localStoreName
    val localStoreNameError = savedState.getLiveData("localStoreNameErrorMessage", null as String?)
    val localStoreNameErrorLive: LiveData<String?> get() = localStoreNameError
    val englishStoreName = savedState.getLiveData("englishStoreName", "")
    val englishStoreNameLive: LiveData<String> get() = englishStoreName
    val englishStoreNameError = savedState.getLiveData("englishStoreNameErrorMessage", null as String?)
    val englishStoreNameErrorLive: LiveData<String?> get() = englishStoreNameError
    val localCeoName = savedState.getLiveData("localCEOName", "")
    val localCeoNameLive: LiveData<String> get() = localCeoName
    val localCeoNameError = savedState.getLiveData("localCEONameErrorMessage", null as String?)
    val localCeoNameErrorLive: LiveData<String?> get() = localCeoNameError
    val englishCeoName = savedState.getLiveData("englishCEOName", "")
    val englishCeoNameLive: LiveData<String> get() = englishCeoName
    val englishCeoNameError = savedState.getLiveData("englishCEONameErrorMessage", null as String?)
    val englishCeoNameErrorLive: LiveData<String?> get() = englishCeoNameError
    val storeNickName = savedState.getLiveData("storeNickName", "")
    val storeNickNameLive: LiveData<String> get() = storeNickName
    private val storeNickNameError = savedState.getLiveData("storeNickNameErrorMessage", null as String?)
    val storeNickNameErrorLive: LiveData<String?> get() = storeNickNameError
    val storePhoneNumber = savedState.getLiveData("storePhoneNumber", "") // don't add "-"
    val storePhoneNumberLive: LiveData<String> get() = storePhoneNumber
    val storePhoneNumberError = savedState.getLiveData("storePhoneNumberErrorMessage", null as String?)
    val storePhoneNumberErrorLive: LiveData<String?> get() = storePhoneNumberError
    val address1 = savedState.getLiveData("address1", "")
    val address1Live: LiveData<String> get() = address1
    val address1Error = savedState.getLiveData("address1ErrorMessage", null as String?)
    val address1ErrorLive: LiveData<String?> get() = address1Error
    val address2 = savedState.getLiveData("address2", "")
    val address2Live: LiveData<String> get() = address2
    val address2Error = savedState.getLiveData("address2ErrorMessage", null as String?)
    val address2ErrorLive: LiveData<String?> get() = address2Error
    val address3 = savedState.getLiveData("address3", "")
    val address3Live: LiveData<String> get() = address3
    val address3Error = savedState.getLiveData("address3ErrorMessage", null as String?)
    val address3ErrorLive: LiveData<String?> get() = address3Error
    val address4 = savedState.getLiveData("address4", "")
    val address4Live: LiveData<String> get() = address4
    val address4Error = savedState.getLiveData("address4ErrorMessage", null as String?)
    val address4ErrorLive: LiveData<String?> get() = address4Error
    val zipCode = savedState.getLiveData("zipCode", "")
    val zipCodeLive: LiveData<String> get() = zipCode
    val zipCodeError = savedState.getLiveData("zipCodeErrorMessage", null as String?)
    val zipCodeErrorLive: LiveData<String?> get() = zipCodeError
    val storeUrl = savedState.getLiveData("storeURL", "")
    val storeUrlLive: LiveData<String> get() = storeUrl
    val storeUrlError = savedState.getLiveData("storeURLErrorMessage", null as String?)
    val storeUrlErrorLive: LiveData<String?> get() = storeUrlError

    /**
     * Only setSnsType changes this inside the class. When it is set to EMPTY, snsId is cleared as
     * well.
     */
    val snsType = savedState.getLiveData("snsType", SnsType.EMPTY)
    val snsTypeLive: LiveData<SnsType> get() = snsType
    val snsId = savedState.getLiveData("snsId", "")
    val snsIdLive: LiveData<String> get() = snsId
    val snsLineLink = savedState.getLiveData("snsLineLink", false)
    val snsLineLinkLive: LiveData<Boolean> get() = snsLineLink

    /* step2 */
    var idCardAndCertImagePath = savedState.getLiveData("idCardAndCertImagePath", "")
    val idCardAndCertImagePathLive: LiveData<String> get() = idCardAndCertImagePath
    /**
     * Read once from savedState at the "_id_card_and_cert" key. requestCert overwrites it with the
     * loaded image path.
     */
    var idCardAndCertImage: String = savedState["_id_card_and_cert"] ?: ""
    var businessRegisImagePath = savedState.getLiveData("businessRegisImagePath", "")
    val businessRegisImagePathLive: LiveData<String> get() = businessRegisImagePath
    var businessRegisImage: String = savedState["_businessRegisImagePath"] ?: ""
    var store1ImagePath = savedState.getLiveData("store1ImagePath", "")
    val store1ImagePathLive: LiveData<String> get() = store1ImagePath
    var store1Image: String = savedState["_store1ImagePath"] ?: ""
    var store2ImagePath = savedState.getLiveData("store2ImagePath", "")
    val store2ImagePathLive: LiveData<String> get() = store2ImagePath
    var store2Image: String = savedState["_store2ImagePath"] ?: ""
    var store3ImagePath = savedState.getLiveData("store3ImagePath", "")
    val store3ImagePathLive: LiveData<String> get() = store3ImagePath
    var store3Image: String = savedState["_store3ImagePath"] ?: ""

    /**
     * Mirrored into savedState whenever one of the set...ImageEmpty methods resets it to EMPTY.
     */
    var imageType: ImageType = savedState["imageType"] ?: ImageType.EMPTY
    /**
     * A plain MutableLiveData, not taken from savedState, so it starts as false each time the view
     * model is built.
     */
    var isChecked = MutableLiveData<Boolean>(false)
    val isCheckedLive: LiveData<Boolean> get() = isChecked
    /**
     * Set by requestCert to the index of the loaded SNS type in snsTypes, so it stays in step with
     * snsType.
     */
    var selectIndexBySns = savedState.getLiveData("selectIndexBySNS", 0)
    /**
     * Starts at -1, and nothing in this class changes it.
     */
    var selectIndexByJapanAddress = savedState.getLiveData("selectIndexByJapanAddress", -1)
    val imageTypeChanged = MutableLiveData<ImageType>()

    /* CertEvent */
    val bottomSheetEvent = MutableLiveData<BottomSheetType>()
    val bottomSheetEventLive: LiveData<BottomSheetType> get() = bottomSheetEvent
    /**
     * Wrapped in SingleEvent so each completion is delivered as a one-off event.
     * checkImageTypeResult posts FINISH here at the end of the upload chain.
     */
    val finishEvent = MutableLiveData<SingleEvent<CertEvent>>()

    /**
     * Set to true only when the verify call fails with error code 1019. Any other failure shows a
     * toast instead.
     */
    val businessVerified = MutableLiveData<Boolean>()
    val businessVerifiedLive: LiveData<Boolean> get() = businessVerified

    var isBottomSheetByJapanAddressType: MutableLiveData<Boolean> = savedState.getLiveData("isBottomSheetByJapanAddressType", false)
    val isBottomSheetByJapanAddressTypeLive: LiveData<Boolean> get() = isBottomSheetByJapanAddressType

    val changeLogTrigger = MutableLiveData<String>()
    /**
     * Sent as usedKey with each image upload, but only when it is greater than 0. Otherwise an
     * empty string is sent.
     */
    var changeLogId: Long = savedState.get<Long>("changeLogId") ?: 0L

    fun setBusinessType(value: Int) {
        businessType.value = value
    }

    fun setMallType(value: Int) {
        mallType.value = value
    }

    /**
     * Clearing snsId here means an SNS id never outlives a switch to EMPTY. requestCert therefore
     * sets snsId only after calling this method.
     */
    fun setSnsType(snsType: SnsType) {
        this.snsType.value = snsType
        if(snsType == SnsType.EMPTY) {
            snsId.value = ""
        }
    }

    /**
     * Each of these five setters resets imageType to EMPTY, both in the field and in savedState,
     * before setting the path. requestCert uses them to put server paths into the form.
     */
    fun setImageTypeEmpty(imagePath: String) {
        imageType = ImageType.EMPTY
        savedState["imageType"] = ImageType.EMPTY
        idCardAndCertImagePath.value = imagePath
    }

    fun setBusinessRegisImageEmpty(imagePath: String) {
        imageType = ImageType.EMPTY
        savedState["imageType"] = ImageType.EMPTY
        businessRegisImagePath.value = imagePath
    }

    fun setStore1ImageEmpty(imagePath: String) {
        imageType = ImageType.EMPTY
        savedState["imageType"] = ImageType.EMPTY
        store1ImagePath.value = imagePath
    }

    fun setStore2ImageEmpty(imagePath: String) {
        imageType = ImageType.EMPTY
        savedState["imageType"] = ImageType.EMPTY
        store2ImagePath.value = imagePath
    }

    fun setStore3ImageEmpty(imagePath: String) {
        imageType = ImageType.EMPTY
        savedState["imageType"] = ImageType.EMPTY
        store3ImagePath.value = imagePath
    }

    /**
     * Trims the value and writes it back first, so the checks below and any observers see the
     * trimmed text. An empty value clears the error instead of flagging it.
     */
    fun validateRegNum() {
        val regNumTrim = regNum.requireValue().trim()
        regNum.value = regNumTrim

        if(regNum.requireValue().isEmpty()) {
            regNumError.value = null
            return
        }

        // The anchored regex requires letters and digits only, with at least 4 characters. For
        // example, "AB12" gives "", "AB-12" fails on the hyphen and "AB1" fails on length.
        if(regNum.requireValue().length < 4 || !Regex("^[a-zA-Z0-9]+\$").containsMatchIn(regNum.requireValue())) {
            regNumError.value = "${getString(R.string.globalJoin_toast_wordLimit_1)} ${getString(R.string.globalJoin_toast_wordLimit_3)}"
        } else {
            regNumError.value = ""
        }
    }

    /**
     * The same trim-then-check pattern, but only the first character is tested. For example, "
     * #shop" is trimmed to "#shop" and gets the message, while "shop#" passes.
     */
    fun validateLocalStoreName() {
        val trim = localStoreName.requireValue().trim()
        localStoreName.value = trim

        if(localStoreName.requireValue().isEmpty()) {
            localStoreNameError.value = null
            return
        }

        if(!localStoreName.requireValue().first().isLetterOrDigit()) {
            localStoreNameError.value = getString(R.string.globalJoin_feedbackMessage_wordLimit_13)
        } else {
            localStoreNameError.value = ""
        }
    }

    fun validateEnglishStoreName() {
        val trim = englishStoreName.requireValue().trim()
        englishStoreName.value = trim

        if(englishStoreName.requireValue().isEmpty()) {
            englishStoreNameError.value = null
            return
        }

        if(!englishStoreName.requireValue().first().isLetterOrDigit()) {
            englishStoreNameError.value = getString(R.string.globalJoin_feedbackMessage_wordLimit_13)
        } else {
            englishStoreNameError.value = ""
        }
    }

    /**
     * The only rule is a length of at least 2 after trimming. For example, "K" fails and "Kim"
     * passes, whatever characters it holds.
     */
    fun validateLocalCeoName() {
        val trim = localCeoName.requireValue().trim()
        localCeoName.value = trim

        if(localCeoName.requireValue().isEmpty()) {
            localCeoNameError.value = null
            return
        }

        if(localCeoName.requireValue().length < 2) {
            localCeoNameError.value = getString(R.string.globalJoin_feedbackMessage_wordLimit_10)
        } else {
            localCeoNameError.value = ""
        }
    }

    fun validateEnglishCeoName() {
        val trim = englishCeoName.requireValue().trim()
        englishCeoName.value = trim

        if(englishCeoName.requireValue().isEmpty()) {
            englishCeoNameError.value = null
            return
        }

        if(englishCeoName.requireValue().length < 2) {
            englishCeoNameError.value = getString(R.string.globalJoin_feedbackMessage_wordLimit_10)
        } else {
            englishCeoNameError.value = ""
        }
    }

    /**
     * Length is checked before characters, so a short value gets the length message even if it has
     * non-digits. For example, "12-3" fails on length, while "123-4567" passes length and then
     * fails the digits-only check.
     */
    fun validateStorePhone() {
        val trim = storePhoneNumber.requireValue().trim()
        storePhoneNumber.value = trim

        if(storePhoneNumber.requireValue().isEmpty()) {
            storePhoneNumberError.value = null
            return
        }

        if(storePhoneNumber.requireValue().length < 6) {
            storePhoneNumberError.value = "${getString(R.string.globalJoin_feedbackMessage_inputErrorTel)} ${getString(R.string.myPage_myInfo_onlyNumber)}"
            return
        }

        if(!TextUtils.isDigitsOnly(storePhoneNumber.requireValue())) {
            storePhoneNumberError.value = getString(R.string.globalJoin_feedbackMessage_wordLimit_11)
        } else {
            storePhoneNumberError.value = ""
        }
    }

    /**
     * The four address validators and validateZipCode apply the same rule: after trimming, at
     * least 2 characters. For example, "A" fails and "Ab" passes.
     */
    fun validateAddress1() {
        val trim = address1.requireValue().trim()
        address1.value = trim

        if(address1.requireValue().isEmpty()) {
            address1Error.value = null
            return
        }

        if(address1.requireValue().length < 2) {
            address1Error.value = getString(R.string.globalJoin_feedbackMessage_inputErrorAddress)
        } else {
            address1Error.value = ""
        }
    }
    fun validateAddress2() {
        val trim = address2.requireValue().trim()
        address2.value = trim

        if(address2.requireValue().isEmpty()) {
            address2Error.value = null
            return
        }

        if(address2.requireValue().length < 2) {
            address2Error.value = getString(R.string.globalJoin_feedbackMessage_inputErrorAddress)
        } else {
            address2Error.value = ""
        }
    }
    fun validateAddress3() {
        val trim = address3.requireValue().trim()
        address3.value = trim

        if(address3.requireValue().isEmpty()) {
            address3Error.value = null
            return
        }

        if(address3.requireValue().length < 2) {
            address3Error.value = getString(R.string.globalJoin_feedbackMessage_inputErrorAddress)
        } else {
            address3Error.value = ""
        }
    }
    fun validateAddress4() {
        val trim = address4.requireValue().trim()
        address4.value = trim

        if(address4.requireValue().isEmpty()) {
            address4Error.value = null
            return
        }

        if(address4.requireValue().length < 2) {
            address4Error.value = getString(R.string.globalJoin_feedbackMessage_inputErrorAddress)
        } else {
            address4Error.value = ""
        }
    }

    fun validateZipCode() {
        val trim = zipCode.requireValue().trim()
        zipCode.value = trim

        if(zipCode.requireValue().isEmpty()) {
            zipCodeError.value = null
            return
        }

        if(zipCode.requireValue().length < 2) {
            zipCodeError.value = getString(R.string.globalJoin_feedbackMessage_inputErrorZipCode)
        } else {
            zipCodeError.value = ""
        }
    }

    fun validateStoreUrl() {
        val trim = storeUrl.requireValue().trim()
        storeUrl.value = trim

        if(storeUrl.requireValue().isEmpty()) {
            storeUrlError.value = null
            return
        }

        if(!URLUtil.isHttpUrl(storeUrl.requireValue()) && !URLUtil.isHttpsUrl(storeUrl.requireValue())) {
            storeUrlError.value = "${getString(R.string.globalJoin_feedbackMessage_inputErrorUrl_1)} " +
                    getString(R.string.globalJoin_feedbackMessage_inputErrorUrl_2)
        } else {
            storeUrlError.value = ""
        }
    }

    /**
     * Each validator is independent, so the order does not matter. As a side effect, calling this
     * trims every checked field. storeNickName and snsId are never validated here.
     */
    fun validateAll() {
        validateRegNum()
        validateLocalStoreName()
        validateEnglishStoreName()
        validateLocalCeoName()
        validateEnglishCeoName()
        validateStorePhone()
        validateAddress1()
        validateAddress2()
        validateAddress3()
        validateAddress4()
        validateZipCode()
        validateStoreUrl()
    }

    /**
     * These reset methods only set the value. They do not validate, so any error message for the
     * field stays as it was until its validator runs again.
     */
    fun resetLocalStoreName(value: String = "") {
        localStoreName.value = value
    }

    fun resetEnglishStoreName(value: String = "") {
        englishStoreName.value = value
    }

    fun resetLocalCeoName(value: String = "") {
        localCeoName.value = value
    }

    fun resetEnglishCeoName(value: String = "") {
        englishCeoName.value = value
    }
    fun resetStorePhoneNumber(value: String = "") {
        storePhoneNumber.value = value
    }
    fun resetAddress1(value: String = "") {
        address1.value = value
    }
    fun resetAddress2(value: String = "") {
        address2.value = value
    }
    fun resetAddress3(value: String = "") {
        address3.value = value
    }

    fun resetAddress4(value: String = "") {
        address4.value = value
    }

    fun resetZipCode(value: String = "") {
        zipCode.value = value
    }

    fun resetStoreUrl(value: String = "") {
        storeUrl.value = value
    }

    fun resetSnsId(value: String = "") {
        snsId.value = value
    }

    /**
     * isSaved chooses whether the fetched certification is only cached in certResult or also
     * copied into every form field and image slot.
     */
    fun requestCert(isSaved: Boolean) {
        // Refuses to start while any request is in flight. The flag is cleared in both callbacks.
        if(isLoading.requireValue()) {
            ToastUtil.show(getString(R.string.toast_default_loading))
            return
        }
        isLoading.value = true

        compositeDisposable.add(certApi.getCertInfo(object: CertCallback<CertResult> {
            override fun onSuccess(result: CertResult) {
                isSuccessNetwork.value = true
                isLoading.value = false
                val cert = result.cert
                certResult = cert
                if(isSaved) {
                    businessTypeFromString(cert.businessType)
                    mallTypeFromString(cert.mallType)
                    // A loaded registration number counts as not yet verified in this session.
                    isCheckRegiNum = false
                    regNum.value = cert.regNum
                    localStoreName.value = cert.localStoreName
                    englishStoreName.value = cert.englishStoreName
                    localCeoName.value = cert.localCeoName
                    englishCeoName.value = cert.englishCeoName
                    storeNickName.value = cert.storeNickName
                    storePhoneNumber.value = cert.storePhoneNumber
                    // falls back to the other address field when address1 is empty
                    if(cert.address1.isEmpty()) {
                        address1.value = cert.address
                    } else {
                        address1.value = cert.address1
                    }
                    address2.value = cert.address2
                    address3.value = cert.address3
                    address4.value = cert.address4
                    zipCode.value = cert.zipCode
                    storeUrl.value = cert.storeUrl

                    // The comparison ignores case. For example, "line" or "Line" both map to LINE,
                    // and any other value becomes EMPTY.
                    val snsTypeName = cert.snsType.uppercase()
                    val type = when(snsTypeName) {
                        SnsType.WECHAT.value.uppercase() -> SnsType.WECHAT
                        SnsType.LINE.value.uppercase() -> SnsType.LINE
                        else -> SnsType.EMPTY
                    }
                    setSnsType(type)
                    // indexOf cannot return -1 here, because type is always one of the three
                    // entries in snsTypes.
                    selectIndexBySns.value = snsTypes.indexOf(type)
                    snsId.value = cert.snsId
                    snsLineLink.value = cert.snsLineLink

                    // The path LiveData and the plain String get the same server path, so
                    // uploadImageIfChanged treats these images as unchanged and skips them unless
                    // the user picks a new file.
                    setImageTypeEmpty(cert.idCardImage)
                    idCardAndCertImage = cert.idCardImage
                    setBusinessRegisImageEmpty(cert.businessRegistrationImage)
                    businessRegisImage = cert.businessRegistrationImage
                    setStore1ImageEmpty(cert.store1Image)
                    store1Image = cert.store1Image
                    setStore2ImageEmpty(cert.store2Image)
                    store2Image = cert.store2Image
                    setStore3ImageEmpty(cert.store3Image)
                    store3Image = cert.store3Image
                    // Runs after every field is set, so the error LiveData match the loaded
                    // values. A valid field shows "" and an empty one shows null.
                    validateAll()
                }
            }

            // Leaves certResult and the form untouched and only records the failure.
            override fun onError(error: CertResult) {
                isSuccessNetwork.value = false
                isLoading.value = false
            }
        }))
    }

    /**
     * Unlike validateRegNum, this checks only the length. For example, "AB-12" passes here and is
     * sent to the server.
     */
    fun verifyBusinessNum() {
        if(isLoading.requireValue()) {
            ToastUtil.show(getString(R.string.toast_default_loading))
            return
        }

        if(regNum.requireValue().length < 4) {
            ToastUtil.show(R.string.globalJoin_feedbackMessage_inputErrorBusinessNum)
            return
        }

        isLoading.value = true

        // On success the session is marked as verified and a toast is shown. businessVerified is
        // not changed.
        compositeDisposable.add(businessRegistrationApi.verify(regNum.requireValue(), SessionHelper.uuid(), object: CertCallback<CertResponse> {
            override fun onSuccess(result: CertResponse) {
                isLoading.value = false
                isCheckRegiNum = true
                ToastUtil.show(getString(R.string.globalJoin_toast_successCertification))
            }

            override fun onError(error: CertResponse) {
                isLoading.value = false
                // A failure with code 1019 goes to observers through businessVerified. Every other
                // error code gets a generic failure toast.
                if(error.error.code == 1019L) {
                    businessVerified.value = true
                } else {
                    ToastUtil.show(getString(R.string.globalJoin_toast_failVerifyBusinessNum))
                }
            }
        }))
    }

    /**
     * Uploads one image and then hands control to checkImageTypeResult, which picks the next
     * image. The two methods call each other until the chain reaches a case that finishes.
     */
    private fun uploadImageIfChanged(filePath: String, type: ImageType) {
        // An empty path, or a path equal to the server path loaded for that type, is not uploaded.
        // The chain still moves on to the next image.
        if(filePath.isEmpty() ||
            (type == ImageType.ID_CARD_AND_CERT && idCardAndCertImage == filePath) ||
            (type == ImageType.BUSINESS_REGISTRATION && businessRegisImage == filePath) ||
            (type == ImageType.STORE1_IMAGE && store1Image == filePath) ||
            (type == ImageType.STORE2_IMAGE && store2Image == filePath) ||
            (type == ImageType.STORE3_IMAGE && store3Image == filePath)) {
            checkImageTypeResult(type)
            return
        }
        val uploaded:MultipartBody.Part

        // Building the multipart part from the file can throw. If it does, a toast is shown and
        // the method returns without calling checkImageTypeResult, so no later image is processed.
        try {
            val requestBody = File(filePath).asRequestBody("image/*".toMediaTypeOrNull())
            uploaded = MultipartBody.Part.createFormData("uploaded", File(filePath).name, requestBody)
        } catch (t: Exception) {
            ToastUtil.show(getString(R.string.toast_error_failLoadImageContact))
            return
        }

        // used carries the ImageType's str, which is how the server is told which slot this file
        // fills.
        compositeDisposable.add(imageUploadApi.upload(
            file = uploaded,
            token = SessionHelper.token(),
            fileName = "R",
            timestamp = SessionHelper.timestamp(),
            used = type.str,
            usedKey = if(changeLogId > 0) changeLogId.toString() else "",
            callback = object: CertCallback<CertResponse> {
                override fun onSuccess(result: CertResponse) {
                    checkImageTypeResult(type)
                }

                // A failed upload shows a toast but still moves on to the next image, so one
                // failure does not stop the rest.
                override fun onError(error: CertResponse) {
                    checkImageTypeResult(type)
                    ToastUtil.show(getString(R.string.globalBusinessInfo_toast_errorUploadFile))
                }
            }
        ))
    }

    /**
     * Chooses the next step after an image. For example, private + online goes ID card, then
     * finish. Corporate + offline goes ID card, business registration, store 1, store 2, store 3,
     * then finish. Corporate + on-offline (2) goes ID card, business registration, then finish.
     */
    private fun checkImageTypeResult(type: ImageType) {
        when(type) {
            // EMPTY ends the chain without clearing isLoading or posting any event.
            ImageType.EMPTY -> {}
            ImageType.ID_CARD_AND_CERT -> {
                // 0: corporate, mall type 1: offline
                if(businessType.requireValue() == 0) {
                    uploadImageIfChanged(businessRegisImagePath.requireValue(), ImageType.BUSINESS_REGISTRATION)
                } else if(mallType.requireValue() == 1) {
                    uploadImageIfChanged(store1ImagePath.requireValue(), ImageType.STORE1_IMAGE)
                } else {
                    isLoading.value = false
                    ToastUtil.show("${getString(R.string.globalJoin_toast_completeSaveInfo)} ${getString(R.string.globalJoin_guide_requestApprovalDays)}")
                    finishEvent.value = SingleEvent(CertEvent.FINISH)
                }
            }
            ImageType.BUSINESS_REGISTRATION -> {
                if(mallType.requireValue() == 1) {
                    uploadImageIfChanged(store1ImagePath.requireValue(), ImageType.STORE1_IMAGE)
                } else {
                    isLoading.value = false
                    ToastUtil.show("${getString(R.string.globalJoin_toast_completeSaveInfo)} ${getString(R.string.globalJoin_guide_requestApprovalDays)}")
                    finishEvent.value = SingleEvent(CertEvent.FINISH)
                }
            }
            // The store photos always run in the order 1, 2, 3, and each one follows the previous
            // one whether it was uploaded, skipped or failed.
            ImageType.STORE1_IMAGE -> {
                uploadImageIfChanged(store2ImagePath.requireValue(), ImageType.STORE2_IMAGE)
            }
            ImageType.STORE2_IMAGE -> {
                uploadImageIfChanged(store3ImagePath.requireValue(), ImageType.STORE3_IMAGE)
            }
            ImageType.STORE3_IMAGE -> {
                isLoading.value = false
                ToastUtil.show("${getString(R.string.globalJoin_toast_completeSaveInfo)} ${getString(R.string.globalJoin_guide_requestApprovalDays)}")
                finishEvent.value = SingleEvent(CertEvent.FINISH)
            }
        }
    }

    /**
     * str is the value sent as used in uploadImageIfChanged. EMPTY has no upload, and
     * checkImageTypeResult does nothing for it.
     */
    enum class ImageType(val str: String) {
        EMPTY(""),
        ID_CARD_AND_CERT("id_card"),
        BUSINESS_REGISTRATION("business_registration"),
        STORE1_IMAGE("offline_store_photo"),
        STORE2_IMAGE("offline_store_photo2"),
        STORE3_IMAGE("offline_store_photo3")
    }

    /**
     * In this class only FINISH is ever posted, by checkImageTypeResult.
     */
    enum class CertEvent {
        COMPLETE_CERT_INFO, FINISH
    }

    /**
     * Any unmatched string, including an empty one, resets the type to -1 instead of keeping the
     * previous value.
     */
    fun businessTypeFromString(businessType: String) {
        var value = -1
        when(businessType) {
            "corporate" -> {value = 0}
            "private" -> {value = 1}
        }
        this.businessType.value = value
    }

    /**
     * The mapping is "online" to 0, "offline" to 1 and "on-offline" to 2. Anything else becomes
     * -1.
     */
    fun mallTypeFromString(mallType: String) {
        var value = -1
        when(mallType) {
            "online" -> {value = 0}
            "offline" -> {value = 1}
            "on-offline" -> {value = 2}
        }
        this.mallType.value = value
    }

    /**
     * The inverse of businessTypeFromString. It returns null while the type is still -1, or for
     * any other unmapped number.
     */
    fun businessTypeName(): String? {
        return when(businessType.requireValue()) {
            0 -> {
                "corporate"
            }
            1 -> {
                "private"
            }
            else -> {
                null
            }
        }
    }

    /**
     * The inverse of mallTypeFromString. For example, a value of 2 gives "on-offline", and -1
     * gives null.
     */
    fun mallTypeName(): String? {
        return when(mallType.requireValue()) {
            0 -> {
                "online"
            }
            1 -> {
                "offline"
            }
            2 -> {
                "on-offline"
            }
            else -> {
                null
            }
        }
    }
}
