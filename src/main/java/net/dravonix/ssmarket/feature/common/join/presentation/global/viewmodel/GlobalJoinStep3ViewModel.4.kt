/*
 * Validates the text fields of a sign-up step, where each field is a saved input string paired
 * with a saved error string. Each validate method writes the trimmed text back to its input before
 * checking it, then sets the paired error in most cases to null, an empty string or a localized
 * message. When birth date validation passes all its checks, it hands off to onBirthDateValidated.
 * isValidBirthDate checks raw input against a companion regex and shows a toast when it rejects
 * the input.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.text.TextUtils
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.SavedValueState
import x.StringResIds

class GlobalJoinStep3ViewModel : BaseViewModel() {
    private var nicknameInput: SavedValueState<String>
    /**
     * Error convention used by most validators: null means the field is empty, an empty string
     * means it passed, and any other text is the message to show.
     */
    private var nicknameError: SavedValueState<String?>

    private var idInput: SavedValueState<String>
    private var idError: SavedValueState<String?>

    private var passwordInput: SavedValueState<String>
    private var passwordError: SavedValueState<String?>

    private var nameInput: SavedValueState<String>
    private var nameError: SavedValueState<String?>

    private var genderInput: SavedValueState<String>
    private var genderError: SavedValueState<String?>

    private var birthDateInput: SavedValueState<String>
    private var birthDateError: SavedValueState<String?>

    private var resumeInput: SavedValueState<String>
    private var resumeError: SavedValueState<String?>

    private var detailInput: SavedValueState<String>
    private var detailError: SavedValueState<String?>

    private var flipInput: SavedValueState<String>
    private var flipError: SavedValueState<String?>

    private var contentInput: SavedValueState<String>
    private var contentError: SavedValueState<String?>

    fun validateNickname() {
        nicknameInput.value = nicknameInput.value.trim()
        if (nicknameInput.value.isEmpty()) {
            nicknameError.value = null
        } else if (nicknameInput.value.first().isLetterOrDigit().not()) {
            nicknameError.value = getString(StringResIds.Text.loc_text_2760)
        } else {
            nicknameError.value = ""
        }
    }

    fun validateId() {
        idInput.value = idInput.value.trim()
        if (idInput.value.isEmpty()) {
            idError.value = null
        } else if (idInput.value.first().isLetterOrDigit().not()) {
            idError.value = getString(StringResIds.Text.loc_text_2760)
        } else {
            idError.value = ""
        }
    }

    fun validatePassword() {
        passwordInput.value = passwordInput.value.trim()
        if (passwordInput.value.isEmpty()) {
            passwordError.value = null
        } else if (passwordInput.value.length < 2) {
            passwordError.value = getString(StringResIds.Text.loc_text_227)
        } else {
            passwordError.value = ""
        }
    }

    fun validateName() {
        // The value from readName() is trimmed and stored, and each later check calls readName()
        // again rather than keeping a local copy.
        nameInput.value = readName().trim()
        if (readName().isEmpty()) {
            nameError.value = null
        } else if (readName().length < 2) {
            nameError.value = getString(StringResIds.Text.loc_text_227)
        } else {
            nameError.value = ""
        }
    }

    fun validateBirthDate() {
        birthDateInput.value = readBirthDate().trim()
        if (readBirthDate().isEmpty()) {
            birthDateError.value = null
        } else if (readBirthDate().length < 4) {
            birthDateError.value = getString(StringResIds.Text.loc_text_3240)
        } else if (readBirthDate().length > 8) {
            birthDateError.value = getString(StringResIds.Text.loc_text_965)
        } else if (matchesFormatPattern(readBirthDate())) {
            birthDateError.value = getString(StringResIds.Text.loc_text_3238)
        } else onBirthDateValidated()
    }

    fun validateGender() {
        genderInput.value = readGender().trim()
        if (readGender().isEmpty()) {
            genderError.value = null
        } else if (readGender().length < 6) {
            val prefix = getString(StringResIds.Text.loc_text_851)
            val suffix = getString(StringResIds.Text.loc_text_28)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(0), intArrayOf(424, 1, 184, 1), false, decoded)
            // decodeString is expected to fill slot 0 of the one-element array with a String
            // before the cast.
            genderError.value = prefix + (decoded[0] as String).intern() + suffix
        } else if (TextUtils.isDigitsOnly(readGender()).not()) {
            genderError.value = getString(StringResIds.Text.loc_text_1638)
        } else {
            genderError.value = ""
        }
    }

    fun validateResume() {
        resumeInput.value = readResume().trim()
        if (readResume().isEmpty()) {
            resumeError.value = null
        } else if (readResume().length < 2) {
            // Resume, detail, flip and content share this two-character minimum and message
            // resource.
            resumeError.value = getString(StringResIds.Text.loc_text_2651)
        } else {
            resumeError.value = ""
        }
    }

    fun validateDetail() {
        // Detail trims and reads detailInput directly rather than going through a reader method.
        detailInput.value = detailInput.value.trim()
        if (detailInput.value.isEmpty()) {
            detailError.value = null
        } else if (detailInput.value.length < 2) {
            detailError.value = getString(StringResIds.Text.loc_text_2651)
        } else {
            detailError.value = ""
        }
    }

    fun validateFlip() {
        flipInput.value = readFlip().trim()
        if (readFlip().isEmpty()) {
            flipError.value = null
        } else if (readFlip().length < 2) {
            flipError.value = getString(StringResIds.Text.loc_text_2651)
        } else {
            flipError.value = ""
        }
    }

    fun validateContent() {
        contentInput.value = readContent().trim()
        if (readContent().isEmpty()) {
            contentError.value = null
        } else if (readContent().length < 2) {
            contentError.value = getString(StringResIds.Text.loc_text_2651)
        } else {
            contentError.value = ""
        }
    }

    /**
     * Returns a verdict for the given text without storing it. Only blank input clears
     * birthDateError; input longer than eight characters is rejected with no message.
     */
    fun isValidBirthDate(input: String): Boolean {
        val trimmedInput = input.trim()

        if (trimmedInput.isEmpty()) {
            birthDateError.value = null
            return true
        }

        // 길이 체크 (8자리 초과 입력 방지)
        if (trimmedInput.length > 8) {
            return false
        }

        if (matchesValidationPattern(trimmedInput)) {
            return true
        }

        // Reached by any trimmed input of up to eight characters that validationPattern does not
        // match.
        Toast.customToastShow(getString(StringResIds.Text.loc_text_3236))
        return false
    }

    companion object {
        /**
         * Shared by all instances; Regex.matches requires the whole string to match, not just a
         * substring.
         */
        private val validationPattern: Regex
        private val formatPattern: Regex

        private fun matchesValidationPattern(input: String): Boolean = validationPattern.matches(input)

        private fun matchesFormatPattern(input: String): Boolean = formatPattern.matches(input)
    }
}
