/*
 * Holds the state of a form for editing an account's nickname, email, phone number and password.
 * Each input and each error message lives in its own LiveData, which the public setters write and
 * the validators read. The validate methods trim the input, compare it with the stored account
 * values in compositionLocalList and check length and character rules. They then write an error
 * string, null or empty. The set...Submit methods work out which controls are enabled from the
 * same inputs, so they must run after a setter changes a field.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AppResources
import x.EditInfo
import app.network.UserInfo
import x.ViewModelDelegate

/**
 * Members of ViewModelDelegate are forwarded to the passed instance through Kotlin interface
 * delegation.
 */
class MyPageEditViewModel(
    viewModelDelegate: ViewModelDelegate
) : BaseViewModel(), ViewModelDelegate by viewModelDelegate {

    private val password = MutableLiveData<String?>()
    private val passwordError = MutableLiveData<String?>()
    private val newPassword = MutableLiveData<String?>()
    private val newPasswordError = MutableLiveData<String?>()
    private val email = MutableLiveData<String?>()
    private val phoneNumber = MutableLiveData<String?>()
    private val phoneNumberError = MutableLiveData<String?>()
    private val nickname = MutableLiveData<String?>()
    private val nicknameError = MutableLiveData<String?>()
    private val emailValid = MutableLiveData<Boolean>()
    private val nicknameValid = MutableLiveData<Boolean>()
    private val expirationTime = MutableLiveData<Long?>()
    private val errorMessage = MutableLiveData<String?>()
    private val isSubmit = MutableLiveData<Boolean>()
    private val isPasswordEnable = MutableLiveData<Boolean>()
    private val isNicknameEnable = MutableLiveData<Boolean>()
    private val isNewPasswordEnable = MutableLiveData<Boolean>()
    private val isPasswordConfirm = MutableLiveData<Boolean>()
    private var showDialog = MutableLiveData<Boolean>()

    private lateinit var editType: String

    /**
     * Holds the stored account values that the inputs are compared against; reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var compositionLocalList: UserInfo
    private var editInfoType: EditInfo.Type? = null

    private val passwordState: String
        get() = password.value.orEmpty()

    private val newPasswordState: String
        get() = newPassword.value.orEmpty()

    private val emailState: String
        get() = email.value.orEmpty()

    private val enterEmailState: String
        get() = compositionLocalList.email

    private val currentPassword: String
        get() = compositionLocalList.password

    fun setPassword(value: String) {
        password.value = value
    }

    private fun setPasswordError(value: String?) {
        passwordError.value = value
    }

    fun setNewPassword(value: String) {
        newPassword.value = value
    }

    private fun setNewPasswordError(value: String?) {
        newPasswordError.value = value
    }

    fun setEmail(value: String) {
        email.value = value
    }

    fun setPhoneNumber(value: String) {
        phoneNumber.value = value
    }

    private fun setPhoneNumberError(value: String?) {
        phoneNumberError.value = value
    }

    fun setNickname(value: String) {
        nickname.value = value
    }

    fun setNicknameError(value: String) {
        nicknameError.value = value
    }

    private fun setEmailValid(value: Boolean) {
        emailValid.value = value
    }

    fun setNicknameValid(value: Boolean) {
        nicknameValid.value = value
    }

    fun setShowDialog(value: Boolean) {
        showDialog.value = value
    }

    /**
     * Sets a time ten minutes ahead: 10 * 60 * 1000 = 600,000 ms added to the current epoch time
     * in milliseconds.
     */
    private fun setExpirationTime() {
        expirationTime.value = System.currentTimeMillis() + 10 * 60 * 1000
    }

    private fun setErrorMessage(value: String?) {
        errorMessage.value = value
    }

    private fun clearErrorMessage() {
        setErrorMessage(null)
    }

    fun setSubmit() {
        val fieldMissing = canSubmit()
        // canSubmit() is true while a required field is blank, so every flag gets its inverse:
        // false while a field is missing, and true once all required fields are filled.
        isSubmit.value = !fieldMissing
        isPasswordEnable.value = !fieldMissing
        isNicknameEnable.value = !fieldMissing
        isNewPasswordEnable.value = !fieldMissing
        // Password confirmation is updated only when the email differs from the stored one;
        // otherwise it keeps its last value.
        if (isEmailEnable()) {
            isPasswordConfirm.value = !fieldMissing
        }
    }

    /**
     * nicknameNotEmpty() is true when the nickname is null or empty, so nicknameEmpty means blank.
     * A non-blank nickname enables submit and the password field outright; a blank one enables
     * them only if the email is blank or already verified.
     */
    fun setNicknameSubmit() {
        val nicknameEmpty = nicknameNotEmpty()
        isNicknameEnable.value = !nicknameEmpty
        isSubmit.value = if (!nicknameEmpty)
            true
        else
            emailNotEmpty() || isEmailVerified()
        isPasswordEnable.value = if (!nicknameEmpty)
            true
        else
            emailNotEmpty() || isEmailVerified()
    }

    /**
     * emailEmpty is true for a null or empty email, so the new-password field is enabled only once
     * an email is typed. When the nickname is blank, submit and the password field are enabled;
     * otherwise they need a typed or verified email.
     */
    fun setConfirmedSubmit() {
        val emailEmpty = emailNotEmpty()
        isNewPasswordEnable.value = !emailEmpty
        isSubmit.value = if (nicknameNotEmpty())
            true
        else
            (!emailEmpty || isEmailVerified())
        isPasswordEnable.value = if (nicknameNotEmpty())
            true
        else
            (!emailEmpty || isEmailVerified())
    }

    /**
     * Password confirmation opens while the email is unverified. With a blank nickname, submit and
     * the password field stay enabled; otherwise they are enabled when the email is blank or still
     * unverified.
     */
    fun setEmailSubmit() {
        val emailVerified = isEmailVerified()
        isPasswordConfirm.value = !emailVerified
        isSubmit.value = if (nicknameNotEmpty())
            true
        else
            (emailNotEmpty() || !emailVerified)
        isPasswordEnable.value = if (nicknameNotEmpty())
            true
        else
            (emailNotEmpty() || !emailVerified)
    }

    /**
     * toString() turns a null value into the text "null", so an untouched field counts as changed
     * unless the stored nickname is that text.
     */
    fun isNicknameEnable(): Boolean {
        return nickname.value.toString() != compositionLocalList.nickname
    }

    fun isEmailEnable(): Boolean {
        return email.value.toString() != compositionLocalList.email
    }

    /**
     * A null emailValid that was never set counts as unverified.
     */
    private fun isEmailVerified(): Boolean {
        return emailValid.value == true
    }

    /**
     * Returns true while a required field is blank. If the email or nickname differs from the
     * stored value, only the current password is required; otherwise both password fields are.
     * Example: nickname changed, password "x", newPassword null gives false; with nothing changed,
     * the same inputs give true.
     */
    fun canSubmit(): Boolean {

        return if (isEmailEnable() || isNicknameEnable()) {
            password.value.isNullOrEmpty()
        } else password.value.isNullOrEmpty() || newPassword.value.isNullOrEmpty()
    }

    /**
     * Despite the name, returns true when the nickname is null or empty.
     */
    fun nicknameNotEmpty(): Boolean {
        return nickname.value.isNullOrEmpty()
    }

    fun emailNotEmpty(): Boolean {
        return email.value.isNullOrEmpty()
    }

    fun validatePassword() {
        // Writes the trimmed text back so that every later read of passwordState sees it without
        // surrounding spaces.
        password.value = passwordState.trim()
        if (passwordState.isEmpty()) {
            // Empty input clears the error to null instead of reporting one.
            setPasswordError(null)
            return
        }

        if (currentPassword == passwordState) {
            setPasswordError(getString(AppResources.StringIds.loc_text_1880))
            return
        }

        // Accepts 8 to 15 characters, so "abc12!" (6) fails here. Then the pattern needs a letter,
        // a digit and one of ` ! @ # $ % \ ^ & * ( ) + ~ = -, so "abcd1234" fails and "abcd123!"
        // passes.
        if (passwordState.length < 8 || passwordState.length > 15) {
            setPasswordError("${getString(AppResources.StringIds.loc_text_265)} ${getString(AppResources.StringIds.loc_text_32)}")
            return
        }

        // Requires at least one letter, one digit and one special character
        if (!Regex("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[`!@#\$%\\\\^&*()+~=-]).*\$").containsMatchIn(passwordState)) {
            setPasswordError(getString(AppResources.StringIds.loc_text_2037))
            return
        }

        // The empty string, unlike the null set for empty input, marks a value that was checked
        // and accepted.
        setPasswordError("")
    }

    fun validateNewPassword() {
        newPassword.value = newPasswordState.trim()
        if (newPasswordState.isEmpty()) {
            setNewPasswordError(null)
            return
        }

        // The new password must equal the password field, so it acts as a confirmation entry; the
        // remaining checks mirror validatePassword.
        if (passwordState != newPasswordState) {
            setNewPasswordError(getString(AppResources.StringIds.loc_text_1169))
            return
        }

        if (currentPassword == newPasswordState) {
            setNewPasswordError(getString(AppResources.StringIds.loc_text_1880))
            return
        }

        if (newPasswordState.length < 8 || newPasswordState.length > 15) {
            setNewPasswordError("${getString(AppResources.StringIds.loc_text_265)} ${getString(AppResources.StringIds.loc_text_32)}")
            return
        }

        // Requires at least one letter, one digit and one special character
        if (!Regex("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[`!@#\$%\\\\^&*()+~=-]).*\$").containsMatchIn(newPasswordState)) {
            setNewPasswordError(getString(AppResources.StringIds.loc_text_2037))
            return
        }

        setNewPasswordError("")
    }

    /**
     * Returns true when the trimmed email is non-empty and well formed, showing a toast for the
     * first check that fails.
     */
    private fun validateEmail(): Boolean {
        email.value = emailState.trim()
        // A changed email drops any earlier verification, so isEmailVerified() stays false until
        // emailValid is set again.
        if (enterEmailState != emailState) {
            setEmailValid(false)
        }

        if (emailState.isEmpty()) {
            Toast.customToastShow(getString(AppResources.StringIds.loc_text_2215))
            return false
        }

        if (!Regex("\\A[^@\\s]+@([^@.\\s]+\\.)+[^@.\\s]+\\z").matches(emailState)) {
            Toast.customToastShow(getString(AppResources.StringIds.loc_text_2208))
            return false
        }

        return true
    }
}
