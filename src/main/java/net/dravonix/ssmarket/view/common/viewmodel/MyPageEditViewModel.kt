/*
 * Holds the state of a profile-edit form as observable holders for account fields, password
 * confirmation, phone and email certification, country choice and consent toggles. Most holders
 * come from the injected fu through AudioAttributesCompatParcelizer, called with a string key,
 * true and a third per-field argument. Each is handed out only through a getter typed as LiveData,
 * so outside callers get the read-only type. Private load getters turn some holders into plain
 * values for use inside the class.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import kotlin.jvm.JvmName
import o.FO
import o.FU
import o.bDT
import o.bUj
import o.bYP
import o.bbc
import o.bby
import o.ccD
import o.cdg
import o.ctm

/**
 * Every keyed holder below is obtained from this one fu instance, so fu is the single source for
 * all keyed fields.
 */
class MyPageEditViewModel @bbc constructor(fu: FU) : bDT() {

    /**
     * The validator and formatter are both constructed from the same RemoteActionCompatParcelizer
     * value.
     */
    private val validator: ccD = ccD(RemoteActionCompatParcelizer)
    private val formatter: cdg = cdg(RemoteActionCompatParcelizer)

    /**
     * This holder gets true as its third argument, while every other Boolean holder here gets
     * false or null.
     */
    private val isSuccessNetwork: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "isSuccessNetwork", true, true
    )
    val mldIsSuccessNetwork: LiveData<Boolean>
        get() = isSuccessNetwork

    /**
     * 아이디
     */
    private val userId: FO<String> = fu.AudioAttributesCompatParcelizer(
        "userid", true, ""
    )
    val mldUserid: LiveData<String>
        get() = userId
    /**
     * Each String load getter passes its holder to ctm.IconCompatParcelizer and is declared
     * non-null String; it is evaluated again on every access rather than cached.
     */
    private val loadUserId: String
        get() = ctm.IconCompatParcelizer(userId)

    /**
     * 비밀번호
     */
    private val pw: FO<String> = fu.AudioAttributesCompatParcelizer(
        "pw", true, ""
    )
    val mldPw: LiveData<String>
        get() = pw
    private val loadPw: String
        get() = ctm.IconCompatParcelizer(pw)

    /**
     * 비밀번호 에러 메세지
     */
    private val pwErrorMessage: FO<String> = fu.AudioAttributesCompatParcelizer(
        "pwErrorMessage", true, null
    )
    val mldPwErrorMessage: LiveData<String>
        @JvmName(name = "getMldPwErrorMessage")
        get() = pwErrorMessage
    /**
     * Unlike the String load getters, this one calls the holder's own
     * RemoteActionCompatParcelizer() and is typed String?; its holder is created with null as the
     * third argument, where the field holders use an empty string.
     */
    private val loadPwErrorMessage: String?
        get() = pwErrorMessage.RemoteActionCompatParcelizer()

    /**
     * 비밀번호 확인
     */
    private val rePw: FO<String> = fu.AudioAttributesCompatParcelizer(
        "rePw", true, ""
    )
    val mldRePw: LiveData<String>
        @JvmName(name = "getMldRePw")
        get() = rePw
    private val loadRePw: String
        get() = ctm.IconCompatParcelizer(rePw)

    /**
     * 비밀번호 확인 에러 메세지
     */
    private val rePwErrorMessage: FO<String> = fu.AudioAttributesCompatParcelizer(
        "rePwErrorMessage", true, null
    )
    val mldRePwErrorMessage: LiveData<String>
        get() = rePwErrorMessage
    private val loadRePwErrorMessage: String?
        get() = rePwErrorMessage.RemoteActionCompatParcelizer()

    /**
     * 휴대폰 번호
     */
    private val phone: FO<String> = fu.AudioAttributesCompatParcelizer(
        "phone", true, ""
    )
    val mldPhone: LiveData<String>
        @JvmName(name = "getMldPhone")
        get() = phone
    private val loadPhoneValue: String
        get() = ctm.IconCompatParcelizer(phone)

    /**
     * Unlike the other keyed holders, this key is not a literal: read gets the char array, an
     * integer expression and the one-slot array os, and must leave a String in os[0]; the cast
     * throws if that slot holds null or another type, and the result is interned before use as the
     * key.
     */
    private val certKey: FO<String> = fu.AudioAttributesCompatParcelizer(
        run {
            val os = arrayOfNulls<Any>(1)
            read(
                charArrayOf('\ud658', '\u8e70', '\u6615', '\ude26'),
                22567 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                os
            )
            (os[0] as String).intern()
        }, true, ""
    )
    /**
     * Observers of mldName receive the certKey holder, so they see whatever is stored under the
     * computed key above.
     */
    val mldName: LiveData<String>
        get() = certKey

    /**
     * 입력 이메일
     */
    private val email: FO<String> = fu.AudioAttributesCompatParcelizer(
        "email", true, ""
    )
    val mldEmail: LiveData<String>
        @JvmName(name = "getMldEmail")
        get() = email
    private val loadEmail: String
        get() = ctm.IconCompatParcelizer(email)

    /**
     * 마지막으로 인증받았던 email
     */
    var lastCertEmail = fu.read["lastCertEmail"] as String? ?: ""

    /**
     * 인증번호 전송하기 위한 이메일 값
     */
    private val certEmailValue: FO<String> = fu.AudioAttributesCompatParcelizer(
        "certEmailValue", true, ""
    )
    val mldCertEmailValue: LiveData<String>
        get() = certEmailValue

    private val ealId: FO<Long> = fu.AudioAttributesCompatParcelizer(
        "ealId", true, 0L
    )
    val mldEalId: LiveData<Long>
        @JvmName(name = "getMldEalId")
        get() = ealId

    private val emailCertification: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "emailCertification", true, false
    )
    val mldEmailCertification: LiveData<Boolean>
        @JvmName(name = "getMldEmailCertification")
        get() = emailCertification

    private val emailCertificationTimer: FO<String> = fu.AudioAttributesCompatParcelizer(
        "emailCertificationTimer", true, null
    )
    val mldEmailCertificationTimer: LiveData<String>
        @JvmName(name = "getMldEmailCertificationTimer")
        get() = emailCertificationTimer

    /**
     * This getter sits above the field it returns, which is allowed because a getter runs only on
     * access, after construction has initialized emailCertificationChecker; the same holds for the
     * other getters declared before their fields.
     */
    val mldEmailCertificationChecker: LiveData<Boolean>
        @JvmName(name = "getMldEmailCertificationChecker")
        get() = emailCertificationChecker
    private val emailCertificationChecker: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "emailCertificationChecker", true, null
    )

    val mldEmailCertificationErrorMessage: LiveData<String>
        @JvmName(name = "getMldEmailCertificationErrorMessage")
        get() = emailCertificationErrorMessage
    private val emailCertificationErrorMessage: FO<String> = fu.AudioAttributesCompatParcelizer(
        "emailCertificationErrorMessage", true, null
    )
    private val loadEmailCertificationErrorMessage: String
        get() = emailCertificationErrorMessage.RemoteActionCompatParcelizer()

    val mldEmailCertificationStartTimer: LiveData<Long>
        get() = emailCertificationStartTimer
    /**
     * Both start-timer holders get -1L as their third argument, while ealId gets 0L.
     */
    private val emailCertificationStartTimer: FO<Long> = fu.AudioAttributesCompatParcelizer(
        "emailCertificationStartTimer", true, -1L
    )

    /**
     * 마케팅수신동의
     */
    private val marketingAgree: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "marketingAgree", true, false
    )
    val mldMarketingAgree: LiveData<Boolean>
        @JvmName(name = "getMldMarketingAgree")
        get() = marketingAgree

    /**
     * sms수신동의
     */
    private val smsAgree: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "smsAgree", true, false
    )
    val mldSmsAgree: LiveData<Boolean>
        @JvmName(name = "getMldSmsAgree")
        get() = smsAgree

    /**
     * email수신동의
     */
    private val emailAgree: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "emailAgree", true, false
    )
    val mldEmailAgree: LiveData<Boolean>
        @JvmName(name = "getMldEmailAgree")
        get() = emailAgree

    /**
     * countries, countryLoaded, isBusy and selectedCountry are built with the FO constructor
     * directly rather than through fu, so no key is given for them.
     */
    private val countries = FO<bUj<bby>>()
    val mldCountries: LiveData<bUj<bby>>
        get() = countries

    /**
     * Because this field is a var, the holder object itself can be replaced; mldCountryLoaded
     * reads the field on each access and would then return the new holder.
     */
    private var countryLoaded = FO<Boolean>()
    val mldCountryLoaded: LiveData<Boolean>
        get() = countryLoaded

    /**
     * 핸드폰 인증 여부
     */
    private val phoneCertification: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "phoneCertification", true, false
    )
    val mldPhoneCertification: LiveData<Boolean>
        @JvmName(name = "getMldPhoneCertification")
        get() = phoneCertification

    private val phoneCertificationTimer: FO<String> = fu.AudioAttributesCompatParcelizer(
        "phoneCertificationTimer", true, null
    )
    val mldPhoneCertificationTimer: LiveData<String>
        @JvmName(name = "getMldPhoneCertificationTimer")
        get() = phoneCertificationTimer

    val mldPhoneCertificationChecker: LiveData<Boolean>
        @JvmName(name = "getMldPhoneCertificationChecker")
        get() = phoneCertificationChecker
    private val phoneCertificationChecker: FO<Boolean> = fu.AudioAttributesCompatParcelizer(
        "phoneCertificationChecker", true, null
    )

    val mldPhoneCertificationErrorMessage: LiveData<String>
        @JvmName(name = "getMldPhoneCertificationErrorMessage")
        get() = phoneCertificationErrorMessage
    private val phoneCertificationErrorMessage: FO<String> = fu.AudioAttributesCompatParcelizer(
        "phoneCertificationErrorMessage", true, null
    )
    private val loadPhoneCertificationErrorMessage: String
        get() = phoneCertificationErrorMessage.RemoteActionCompatParcelizer()

    val mldPhoneCertificationStartTimer: LiveData<Long>
        get() = phoneCertificationStartTimer
    private val phoneCertificationStartTimer: FO<Long> = fu.AudioAttributesCompatParcelizer(
        "phoneCertificationStartTimer", true, -1L
    )

    val mldPhoneNumberErrorMessage: LiveData<String>
        get() = phoneNumberErrorMessage
    /**
     * As with countryLoaded, this is a var, so reassigning it changes which holder
     * mldPhoneNumberErrorMessage returns on its next access.
     */
    private var phoneNumberErrorMessage: FO<String> = fu.AudioAttributesCompatParcelizer(
        "phoneNumberErrorMessage", true, null
    )

    /**
     * 핸드폰 인증을 받은 번호
     */
    private val certPhoneValue: FO<String> = fu.AudioAttributesCompatParcelizer(
        "certPhoneValue", true, ""
    )
    val mldCertPhoneValue: LiveData<String>
        get() = certPhoneValue

    /**
     * The third argument is a fresh bYP instance, created once each time the view model is
     * constructed.
     */
    private var resultCountries: FO<bYP> = fu.AudioAttributesCompatParcelizer(
        "resultCountries", true, bYP()
    )
    val mldResultCountries: LiveData<bYP>
        @JvmName(name = "getMldResultCountries")
        get() = resultCountries

    val mldSelectCountry: LiveData<bYP.d>
        @JvmName(name = "getMldSelectCountry")
        get() = selectCountry
    /**
     * The third argument is a fresh bYP.d instance, created once each time the view model is
     * constructed.
     */
    private var selectCountry: FO<bYP.d> = fu.AudioAttributesCompatParcelizer(
        "selectCountry", true, bYP.d()
    )

    val mldSelectIndex: LiveData<Int>
        @JvmName(name = "getMldSelectIndex")
        get() = selectIndex
    /**
     * This holder gets -1 as its third argument, a value no zero-based list position can equal.
     */
    private var selectIndex: FO<Int> = fu.AudioAttributesCompatParcelizer(
        "selectIndex", true, -1
    )

    /**
     * Unlike the other directly built holders, this one is given false in its constructor.
     */
    private var isBusy = FO<Boolean>(false)
    val mldBusy: LiveData<Boolean>
        get() = isBusy

    /**
     * This is the only holder in the class that has no public LiveData getter.
     */
    private var selectedCountry = FO<String>()
}
