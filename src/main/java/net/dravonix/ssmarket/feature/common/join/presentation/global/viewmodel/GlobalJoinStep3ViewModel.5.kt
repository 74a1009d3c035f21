/*
 * Holds the inputs and per-field error texts of a global sign-up form step, and builds a combined
 * form state from them. Inputs and errors live in separate lateinit holders that can only be
 * reassigned inside this class. They must be assigned before any method reads them, or Kotlin
 * throws UninitializedPropertyAccessException. The validate methods trim one input, write it back,
 * then set its error to null, a message or an empty string, while updateFormState gathers current
 * values into one snapshot in joinFormState.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.webkit.URLUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullField
import x.JoinFormState
import x.StringResIds
import x.TN

/**
 * 회원가입 Step3 뷰모델 - 글로벌
 */
internal class GlobalJoinStep3ViewModel : BaseViewModel() {

     /**
      * Starts from a default JoinFormState; updateFormState later assigns a new value built on
      * currentFormState().
      */
     var joinFormState = TN(
         JoinFormState()
    )
        private set

    // View 데이터 필드
    lateinit var nameInput: TN<String>
        private set
    lateinit var birthDateInput: TN<String>
        private set
    lateinit var genderInput: TN<String>
        private set
    lateinit var countryInput: TN<String>
        private set
    lateinit var addressInput: TN<String>
        private set
    lateinit var nicknameInput: TN<String>
        private set
    lateinit var urlInput: TN<String>
        private set

    // 에러 메시지 필드
    lateinit var birthDateError: TN<String>
        private set
    lateinit var genderError: TN<String>
        private set
    lateinit var nicknameError: TN<String>
        private set
    lateinit var countryError: TN<String>
        private set
    lateinit var addressError: TN<String>
        private set
    lateinit var addressDetailError: TN<String>
        private set
    lateinit var promotionError: TN<String>
        private set
    lateinit var referrerError: TN<String>
        private set
    lateinit var inviteCodeError: TN<String>
        private set
    lateinit var marketingError: TN<String>
        private set
    lateinit var agreementError: TN<String>
        private set
    lateinit var ageError: TN<String>
        private set
    lateinit var nameError: TN<String>
        private set
    lateinit var urlError: TN<String>
        private set

    private lateinit var saveableState: StateSaveableNonnullField

    companion object {

        private val nicknamePattern = Regex("""^[가-힣a-zA-Z0-9]+$""")

    }

    // 현재 입력값으로 가입 폼 상태 갱신
    fun updateFormState() {
        // Starts from currentFormState() and overwrites sixteen fields with fresh reads, so any
        // JoinFormState field not listed keeps the value currentFormState() supplied.
        joinFormState.value = currentFormState().copy(
            name = readName(),
            birthDate = readBirthDate(),
            gender = readGender(),
            country = readCountry(),
            address = readAddress(),
            addressDetail = readAddressDetail(),
            postalCode = readPostalCode(),
            nickname = readNickname(),
            age = readAge(),
            promotionCode = readPromotionCode(),
            referrerId = readReferrerId(),
            inviteCode = readInviteCode(),
            url = readUrl(),
            agreement = currentAgreement(),
            phone = readPhone(),
            marketingChecked = isMarketingChecked()
        )
    }

    fun validateNickname() {
        // The trimmed text is stored back before the checks, which read the nickname again through
        // readNickname.
        nicknameInput.value = readNickname().trim()

        // There are three outcomes: an empty nickname sets the error to null, a single character
        // such as "a" gets the loc_text_3224 message, and two or more characters such as "ab" set
        // it to an empty string; only the length is checked here.
        when {
            readNickname().isEmpty() -> {
                nicknameError.value = null
            }

            readNickname().length < 2 -> {
                nicknameError.value = getString(StringResIds.string.loc_text_3224)
            }

            else -> {
                nicknameError.value = ""
            }
        }
    }

    /**
     * The clear methods set an error to null, while the reset methods set it to an empty string;
     * both validators also use null for empty input and an empty string for accepted input.
     */
    private fun clearAgreementError() {
        agreementError.value = null
    }
    fun clearNicknameError() {
        nicknameError.value = null
    }

    fun clone_validateUrl() {
        // This follows the same trim-then-check sequence as validateNickname.
        urlInput.value = readUrl().trim()

        when {
            readUrl().isEmpty() -> {
                urlError.value = null
            }

            // http/https 주소가 아니면 오류 문구 표시
            !URLUtil.isHttpUrl(readUrl()) && !URLUtil.isHttpsUrl(readUrl()) -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(0), intArrayOf(424, 1, 184, 1), false, decoded)
                // The message joins loc_text_760, the text decodeString leaves in decoded[0], and
                // loc_text_53, in that order; the cast requires decodeString to have put a String
                // in slot 0.
                urlError.value =
                    "${getString(StringResIds.string.loc_text_760)}${(decoded[0] as String).intern()}${getString(StringResIds.string.loc_text_53)}"
            }

            else -> {
                urlError.value = ""
            }
        }
    }


    fun clearUrlError() {
        urlError.value = null
    }

    private fun clearGenderError() {
        genderError.value = null
    }

    fun clearBirthDateError() {
        birthDateError.value = null
    }
    fun clearAddressError() {
        addressError.value = null
    }
    /**
     * Sets an empty string rather than null, the same value the validators give accepted input.
     */
    private fun resetAgeError() {
        ageError.value = ""
    }
    fun clearAddressDetailError() {
        addressDetailError.value = null
    }
    private fun resetAddressDetailError() {
        addressDetailError.value = ""
    }
    fun clearReferrerError() {
        referrerError.value = null
    }
    private fun clearInviteCodeError() {
        inviteCodeError.value = null
    }
    fun clearNameError() {
        nameError.value = null
    }
    fun clearPromotionError() {
        promotionError.value = null
    }
    fun clearMarketingError() {
        marketingError.value = null
    }
    fun clearCountryError() {
        countryError.value = null
    }
}
