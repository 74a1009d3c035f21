package net.dravonix.ssmarket.view.common.viewmodel

import androidx.lifecycle.LiveData
import o.FO
import o.bDT
import o.bUj
import o.bby
import o.cbe
import o.ctm

/**
 * Each state holder is a private FO, and getters expose it only as LiveData, so FO must be a
 * LiveData type. Observers can read these values but cannot post to them; only this class writes
 * them.
 */
class MyPageEditViewModel : bDT() {
    /**
     * This field is a var, so reassigning it after a view subscribes would leave that observer
     * watching the old holder.
     */
    private var phoneCertificationText: FO<String>
    // 핸드폰 인증 여부
    private val phoneCertificationFlag: FO<Boolean>
    // 핸드폰 인증 타이머 값
    private val phoneCertificationTimer: FO<String>
    // 핸드폰 인증 체커값
    private val phoneCertificationCheckerFlag: FO<Boolean>
    // 핸드폰 인증 에러 메시지
    private val phoneCertificationErrorMessage: FO<String>
    private val timerEmail: FO<String>

    // 이메일 인증 여부
    private val emailCertified: FO<Boolean>
    // 이메일 인증 에러 메시지
    private val certErrorMessage: FO<String>
    // 인증된 이메일
    private val certEmail: FO<String>
    // 이메일 인증 타이머 값
    private val certTimerText: FO<String>

    // 마지막 인증 이메일
    private var lastCertEmail: String? = null
    // 이메일
    private val email: FO<String>

    // 이메일 인증 타이머 시작 값
    private val mldEmailCertificationStartTimer: FO<Long>

    // 이메일 수신 동의
    private val emailAgreed: FO<Boolean>
    private val phoneCertEmail: FO<String>
    private val extraText: FO<String>

    private val mldEalId: FO<Long>
    private val phoneCertified: FO<Boolean>

    // SMS 수신 동의
    private val smsAgreed: FO<Boolean>
    // 마케팅 수신 동의
    private val marketingAgreed: FO<Boolean>

    // 이메일 인증 체커값
    private val mldEmailCertificationChecker: FO<Boolean>
    // 전화 이벤트
    private val callEvent: FO<bUj<bby>>

    /**
     * The same applies here: observers keep the holder that existed when they subscribed.
     */
    private var showDialog: FO<Boolean>
    /**
     * Null whenever no handle is held; code that replaces it should handle the null case and must
     * not assume a timer is running.
     */
    private var timerHandle: cbe.d? = null

    // 현재 이메일 값
    fun getEmailV(): String = ctm.IconCompatParcelizer(email)

    // 마지막 인증 이메일 설정
    fun setLastCertEmail(value: String) {
        // This is a plain field, not observable state, so setting it notifies no observers. Only
        // the value passed here is stored; nothing in this class compares it with the email yet.
        lastCertEmail = value
    }

    // 인증 이메일
    fun getMldCertEmailValue(): LiveData<String> = certEmail

    // 인증 이메일 값
    private fun getCertEmailValue(): String = ctm.IconCompatParcelizer(certEmail)

    /**
     * This reads through the same ctm helper as the other non-null getters, and the other private
     * getters follow this pattern. The two checker getters instead read the raw value, which may
     * be null before anything is set.
     */
    private fun getEalId(): Long = ctm.IconCompatParcelizer(mldEalId)

    // 이메일 인증 여부
    fun getMldEmailCertification(): LiveData<Boolean> = emailCertified

    // 이메일 인증 여부 값
    private fun getEmailCertification(): Boolean = ctm.IconCompatParcelizer(emailCertified)

    // 이메일 인증 타이머
    fun getMldEmailCertificationTimer(): LiveData<String> = certTimerText

    // 이메일 인증 체커
    fun getMldEmailCertificationChecker(): LiveData<Boolean> = mldEmailCertificationChecker

    // 이메일 인증 체커 값
    private fun getEmailCertificationChecker(): Boolean? = mldEmailCertificationChecker.RemoteActionCompatParcelizer()

    // 이메일 인증 에러 메시지
    fun getMldEmailCertificationErrorMessage(): LiveData<String> = certErrorMessage

    // 이메일 인증 타이머 시작 값
    private fun getEmailCertificationStartTimer(): Long = ctm.IconCompatParcelizer(mldEmailCertificationStartTimer)

    // 마케팅 수신 동의 여부
    fun getMldMarketingAgree(): LiveData<Boolean> = marketingAgreed

    // 마케팅 수신 동의 상태
    private fun getMarketingAgree(): Boolean = ctm.IconCompatParcelizer(marketingAgreed)

    // SMS 수신 동의 여부
    fun getMldSmsAgree(): LiveData<Boolean> = smsAgreed

    // SMS 수신 동의 상태
    private fun getSmsAgree(): Boolean = ctm.IconCompatParcelizer(smsAgreed)

    // 이메일 수신 동의 여부
    fun getMldEmailAgree(): LiveData<Boolean> = emailAgreed
    // 이메일 수신 동의 상태
    private fun getEmailAgree(): Boolean = ctm.IconCompatParcelizer(emailAgreed)

    // 전화 이벤트
    fun getCallEvent(): LiveData<bUj<bby>> = callEvent

    // 다이얼로그 노출 여부
    fun getMldIsShowDialog(): LiveData<Boolean> = showDialog

    // 전화번호 인증 상태
    fun getPhoneCertification(): Boolean = ctm.IconCompatParcelizer(phoneCertificationFlag)

    // 전화번호 인증 타이머
    fun getMldPhoneCertificationTimer(): LiveData<String> = phoneCertificationTimer

    // 전화번호 인증 체커
    fun getMldPhoneCertificationChecker(): LiveData<Boolean> = phoneCertificationCheckerFlag

    // 전화번호 인증 체커 값
    private fun getPhoneCertificationChecker(): Boolean? = phoneCertificationCheckerFlag.RemoteActionCompatParcelizer()

    // 전화번호 인증 에러 메시지
    fun getMldPhoneCertificationErrorMessage(): LiveData<String> = phoneCertificationErrorMessage
}
