/*
 * Holds the state of a profile and password edit screen with a phone number check in observable
 * holders. Each private FO holder is exposed as a read-only LiveData, and most have a setter that
 * stores a value through IconCompatParcelizer. The phone number, certification phone and selected
 * country setters call onBackPressed before they store a value. Several reads go through
 * ctm.IconCompatParcelizer to return non-null types.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import androidx.lifecycle.LiveData

import o.FO
import o.bDT
import o.bYP
import o.buU
import o.ctm

class MyPageEditViewModel : bDT() {

    // mld
    private val _mldUserName: FO<String> = FO("")
    /**
     * Text holders start as empty strings, so an observer reads "" rather than null before
     * anything is entered.
     */
    private val _mldCustomStatus: FO<String> = FO("")
    private val _mldPhoneNumber: FO<String> = FO("")
    private val _mldEmail: FO<String> = FO("")
    private val _mldNewPassword: FO<String> = FO("")
    private val _mldPasswordCheck: FO<String> = FO("")
    private val _mldNewPasswordErrorMessage: FO<String> = FO("")
    private val _mldPasswordCheckErrorMessage: FO<String> = FO("")

    /**
     * Both password flags start false, and their setters are public, so callers outside this class
     * set them.
     */
    private val _mldNewPasswordCondition: FO<Boolean> = FO(false)
    private val _mldPasswordConfirmCondition: FO<Boolean> = FO(false)

    private var _mldPhoneNumberErrorMessage: FO<String> = FO("")
    private val _mldRemainTime: FO<Long> = FO(0L)
    private val _mldPhoneCertificationErrorMessage: FO<String> = FO("")
    private val _mldPhoneCertificationStartTimer: FO<Long> = FO(0L)

    private val _mldCertPhoneValue: FO<String> = FO("")
    /**
     * These two holders are created with no initial value, unlike the text and number holders
     * around them.
     */
    private var _mldResultCountries: FO<bYP> = FO()
    private var _mldSelectCountry: FO<bYP.d> = FO()
    private var _mldSelectIndex: FO<Int> = FO(0)
    private var _mldIsShowBottomSheet: FO<Boolean> = FO(false)

    private var _mldOnClickGotoEmail: FO<String> = FO("")

    private var certTimerJob: buU? = null

    val mldUserName: LiveData<String> get () = _mldUserName
    fun setUserName(userName: String) { _mldUserName.IconCompatParcelizer(userName) }

    val mldCustomStatus: LiveData<String> get () = _mldCustomStatus
    fun setCustomStatus(status: String) { _mldCustomStatus.IconCompatParcelizer(status) }

    val mldPhoneNumber: LiveData<String> get () = _mldPhoneNumber
    fun setPhoneNumber(phone: String) {
        // onBackPressed runs before the new number is stored. setCertPhoneValue and the
        // selectCountry setter do the same, so the three setters follow one order.
        onBackPressed()
        _mldPhoneNumber.IconCompatParcelizer(phone)
    }

    val mldEmail: LiveData<String> get () = _mldEmail
    fun setEmail(email: String) { _mldEmail.IconCompatParcelizer(email) }

    val mldNewPassword: LiveData<String> get() = _mldNewPassword
    fun setNewPassword(pw: String) { _mldNewPassword.IconCompatParcelizer(pw) }

    val mldPasswordCheck: LiveData<String> get() = _mldPasswordCheck
    fun setPasswordCheck(password: String) { _mldPasswordCheck.IconCompatParcelizer(password) }

    /**
     * The password error texts have private setters, so only this class can change them, while the
     * condition flags below can be set from outside.
     */
    private fun setNewPasswordErrorMessage(message: String) { _mldNewPasswordErrorMessage.IconCompatParcelizer(message) }

    private fun setPasswordCheckErrorMessage(message: String) { _mldPasswordCheckErrorMessage.IconCompatParcelizer(message) }

    val mldNewPasswordCondition: LiveData<Boolean> get() = _mldNewPasswordCondition
    fun setNewPasswordCondition(boolean: Boolean) { _mldNewPasswordCondition.IconCompatParcelizer(boolean) }

    val mldPasswordConfirmCondition: LiveData<Boolean> get() = _mldPasswordConfirmCondition
    fun setPasswordConfirmCondition(boolean: Boolean) { _mldPasswordConfirmCondition.IconCompatParcelizer(boolean) }

    // * 전화번호 관련
    /** 전화번호 체크 에러 메세지 */
    val mldPhoneNumberErrorMessage: LiveData<String> get() = _mldPhoneNumberErrorMessage
    /**
     * This read is nullable and uses RemoteActionCompatParcelizer, while
     * phoneCertificationStartTimer and certPhoneValue are non-null reads through
     * ctm.IconCompatParcelizer.
     */
    private val phoneCertificationErrorMessage: String?
        get() = _mldPhoneCertificationErrorMessage.RemoteActionCompatParcelizer()
    private val phoneCertificationStartTimer: Long
        get() = ctm.IconCompatParcelizer(_mldPhoneCertificationStartTimer)

    val mldCertPhoneValue: LiveData<String> get() = _mldCertPhoneValue
    private val certPhoneValue: String
        get() = ctm.IconCompatParcelizer(_mldCertPhoneValue)
    fun setCertPhoneValue(phone: String) {
        onBackPressed()
        _mldCertPhoneValue.IconCompatParcelizer(phone)
    }

    val mldResultCountries: LiveData<bYP> get() = _mldResultCountries
    val resultCountries: bYP
        get() = ctm.IconCompatParcelizer(_mldResultCountries)

    val mldSelectCountry: LiveData<bYP.d> get() = _mldSelectCountry
    /**
     * Reads go through ctm.IconCompatParcelizer. A write calls onBackPressed first and then stores
     * the value, which observers receive through mldSelectCountry.
     */
    var selectCountry: bYP.d
        get() = ctm.IconCompatParcelizer(_mldSelectCountry)
        set(value) {
            onBackPressed()
            _mldSelectCountry.IconCompatParcelizer(value)
        }

    val mldSelectIndex: LiveData<Int> get() = _mldSelectIndex
    /**
     * The index is stored as given and is not checked against resultCountries.
     */
    fun setSelectIndex(index: Int) { _mldSelectIndex.IconCompatParcelizer(index) }

    val mldIsShowBottomSheet: LiveData<Boolean> get() = _mldIsShowBottomSheet
    fun setShowBottomSheet(isShow: Boolean) { _mldIsShowBottomSheet.IconCompatParcelizer(isShow) }
    // * 전화번호 관련

    val mldOnClickGotoEmail: LiveData<String> get() = _mldOnClickGotoEmail
    /**
     * A click stores the empty string, which is the holder's starting value, so the click event
     * carries no text.
     */
    fun onClickGotoEmail() { _mldOnClickGotoEmail.IconCompatParcelizer("") }

}
