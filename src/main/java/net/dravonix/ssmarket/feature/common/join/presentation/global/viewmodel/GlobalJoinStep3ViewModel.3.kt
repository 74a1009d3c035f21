/*
 * Holds the sign-up form's step-three input in private MutableLiveData fields, each written by its
 * own setter, and exposes a few of them as read-only LiveData. Every accessor and setter also
 * moves two counters shared through the companion object, all instances included, and throws when
 * a chosen counter sum has a given parity. Whether a call returns normally therefore depends on
 * the order of all earlier calls. Most setters write their value before the parity check, so a
 * thrown exception still leaves the new value in place. validatePassword reads the input through
 * dispatch, writes it back trimmed and then sets a validation message.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty
import kotlin.text.Regex

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullField

import x.LiveData
import x.StringResIds
import x.JoinFormState
import x.JoinSettings

class GlobalJoinStep3ViewModel : BaseViewModel() {

    private var _passwordInput: MutableLiveData<String>
    private var _nicknameInput: MutableLiveData<String>
    private var _nicknameState: MutableLiveData<String>
    private var _emailInput: MutableLiveData<String>
    private var _nameInput: MutableLiveData<String>
    private var _birthInput: MutableLiveData<String>
    private var _genderInput: MutableLiveData<String>
    private var _addressInput: MutableLiveData<String>
    private var _detailAddressInput: MutableLiveData<String>
    private var _zipCodeInput: MutableLiveData<String>
    private var _phoneInput: MutableLiveData<String>
    private var _verificationCode: MutableLiveData<String>
    private var _joinSettings: MutableLiveData<JoinSettings>
    private var _errorMessage: MutableLiveData<String>
    /**
     * Declared val, unlike its neighbours, so this LiveData instance is fixed for the life of the
     * view model and only its value changes.
     */
    private val _isEmailVerified: MutableLiveData<Boolean>
    private val formStateDelegate: StateSaveableNonnullField
    private var _marketingAgreed: MutableLiveData<Boolean>
    private var _termsAgreed: MutableLiveData<Boolean>
    private var _age: MutableLiveData<Int>
    private var _birthYear: MutableLiveData<Int>
    private var _smsAgreed: MutableLiveData<Boolean>
    private var _validationMessage: MutableLiveData<String>
    private var _statusText: MutableLiveData<String>
    private var _hintText: MutableLiveData<String>
    private var _noticeText: MutableLiveData<String>
    private var _guideText: MutableLiveData<String>
    private var _joinFormState: MutableLiveData<JoinFormState>
    private var _infoText: MutableLiveData<String>
    /**
     * Backs isSubmitting through delegatedProperties[1], so the flag is kept in saveable state
     * rather than in a LiveData.
     */
    private val submittingDelegate: StateSaveableNonnullField

    /**
     * Throws NullPointerException when primaryCounter is odd; with primaryCounter 0, step is 105,
     * secondaryCounter becomes 105 and the getter returns, leaving primaryCounter unchanged.
     */
    val guideText: LiveData<String>
        get() {
            val step = primaryCounter + 105
            secondaryCounter = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return _guideText
        }

    /**
     * Never throws; with primaryCounter 0, secondaryCounter becomes 47 and primaryCounter becomes
     * (47 + 83) % 128 = 2.
     */
    val joinFormState: LiveData<JoinFormState>
        get() {
            val step = primaryCounter + 47
            secondaryCounter = step % 128
            val next = secondaryCounter + 83
            primaryCounter = next % 128
            return _joinFormState
        }

    /**
     * Throws when next is odd; with primaryCounter 0, secondaryCounter becomes 19, next is 130,
     * primaryCounter becomes 2 and the getter returns.
     */
    val infoText: LiveData<String>
        get() {
            val step = primaryCounter + 19
            secondaryCounter = step % 128
            val next = secondaryCounter + 111
            primaryCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return _infoText
        }

    /**
     * Both accessors go through submittingDelegate with delegatedProperties[1]; the getter casts
     * the stored value to Boolean and fails with ClassCastException if anything else was stored.
     */
    var isSubmitting: Boolean
        get() {
            val step = primaryCounter + 17
            secondaryCounter = step % 128
            return submittingDelegate.getValue(this, delegatedProperties[1]) as Boolean
        }
        set(value) {
            val step = primaryCounter + 87
            secondaryCounter = step % 128
            submittingDelegate.setValue(this, delegatedProperties[1], value)
            val next = secondaryCounter + 85
            primaryCounter = next % 128
        }

    /**
     * Clears isSubmitting before storing, so the setter's counter updates run first; the argument
     * ends up in _passwordInput.
     */
    fun setUserName(_userName: String) {
        val step = secondaryCounter + 119
        primaryCounter = step % 128
        isSubmitting = false
        _passwordInput.value = _userName
    }

    /**
     * The nickname is stored before the check, so it stays set even when this throws; with
     * primaryCounter 0, step is 17 and the call completes.
     */
    fun setNicknameInput(nickname: String) {
        val step = primaryCounter + 17
        secondaryCounter = step % 128
        _nicknameInput.value = nickname
        if (step % 2 == 0) throw NullPointerException()
        val next = primaryCounter + 103
        secondaryCounter = next % 128
    }

    fun setNicknameState(state: String) {
        val step = secondaryCounter + 101
        primaryCounter = step % 128
        _nicknameState.value = state
        val next = primaryCounter + 19
        secondaryCounter = next % 128
    }

    fun setEmailInput(email: String) {
        val step = primaryCounter + 121
        secondaryCounter = step % 128
        _emailInput.value = email
        val next = secondaryCounter + 87
        primaryCounter = next % 128
    }

    fun setNameValue(name :String){
        val step = primaryCounter + 33
        secondaryCounter = step % 128
        _nameInput.value = name
        if (step % 2 == 0) throw NullPointerException()
        val next = secondaryCounter + 17
        primaryCounter = next % 128
    }

    /**
     * Uses primaryCounter, not secondaryCounter, for the second step, so the final
     * secondaryCounter depends only on the primary value.
     */
    fun setBirth(birth :String){
        val step = primaryCounter + 97
        secondaryCounter = step % 128
        _birthInput.value = birth
        if (step % 2 == 0) throw NullPointerException()
        val next = primaryCounter + 85
        secondaryCounter = next % 128
    }

    /**
     * Throws ArithmeticException after storing when secondaryCounter is even; with
     * secondaryCounter 0, step is 87, which is odd, so it throws.
     */
    fun setGenderValue(gender :String){
        val step = secondaryCounter + 87
        primaryCounter = step % 128
        _genderInput.value = gender
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    fun setAddress(address :String){
        val step = secondaryCounter + 65
        primaryCounter = step % 128
        _addressInput.value = address
        if (step % 2 != 0) throw NullPointerException()
        val next = secondaryCounter + 79
        primaryCounter = next % 128
    }

    fun setDetailAddress(detail :String){
        val step = primaryCounter + 61
        secondaryCounter = step % 128
        _detailAddressInput.value = detail
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * Never throws; both assignments compute the same (secondaryCounter + 103) % 128.
     */
    fun setZipCode(zipCode :String){
        val step = secondaryCounter + 103
        primaryCounter = step % 128
        _zipCodeInput.value = zipCode
        val next = secondaryCounter + 103
        primaryCounter = next % 128
    }

    /**
     * Has two checks, one on each counter step, so the phone value is kept even if either throws.
     */
    fun setPhone(phone :String){
        val step = primaryCounter + 105
        secondaryCounter = step % 128
        _phoneInput.value = phone
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val next = primaryCounter + 113
        secondaryCounter = next % 128
        if (next % 2 == 0) throw NullPointerException()
    }

    /**
     * The settings are stored before the check; _errorMessage is cleared only when the check
     * passes and the settings equal JoinSettings.EMPTY.
     */
    fun setJoinSettings(settings: JoinSettings) {
        val step = primaryCounter + 117
        secondaryCounter = step % 128
        _joinSettings.value = settings
        if (step % 2 == 0) throw NullPointerException()

        if (settings == JoinSettings.EMPTY) {
            _errorMessage.value = ""
            val next = primaryCounter + 55
            secondaryCounter = next % 128
        }
    }

    fun setErrorMessage(message: String) {
        val step = primaryCounter + 35
        secondaryCounter = step % 128
        _errorMessage.value = message
        val next = secondaryCounter + 119
        primaryCounter = next % 128
    }

    /**
     * Can throw NullPointerException on the first step or ArithmeticException on the second, both
     * after the flag is stored.
     */
    fun setEmailVerified(isEmailVerified : Boolean){
        val step = primaryCounter + 81
        secondaryCounter = step % 128
        _isEmailVerified.value = isEmailVerified
        if (step % 2 == 0) throw NullPointerException()
        val next = secondaryCounter + 61
        primaryCounter = next % 128
        if (next % 2 != 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Never throws; the second step also uses primaryCounter, which this method does not change.
     */
    fun setTermsAgreed(termsAgreed: Boolean) {
        val step = primaryCounter + 47
        secondaryCounter = step % 128
        _termsAgreed.value = termsAgreed
        val next = primaryCounter + 47
        secondaryCounter = next % 128
    }

    /**
     * Always writes false, then throws ArithmeticException when primaryCounter is odd.
     */
    fun resetMarketingAgreed() {
        val step = primaryCounter + 85
        secondaryCounter = step % 128
        _marketingAgreed.value = false
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Throws when secondaryCounter is even; with secondaryCounter 0, step is 29 and it throws
     * after storing the age.
     */
    fun setAge(age:Int){
        val step = secondaryCounter + 29
        primaryCounter = step % 128
        _age.value = age
        if (step % 2 != 0) throw NullPointerException()
        val next = primaryCounter + 19
        secondaryCounter = next % 128
        if (next % 2 == 0) throw NullPointerException()
    }

    fun setBirthYear(birthYear_:Int){
        val step = primaryCounter + 9
        secondaryCounter = step % 128
        _birthYear.value = birthYear_
        if (step % 2 == 0) throw NullPointerException()
    }

    fun setSmsAgreed(smsAgreed: Boolean) {
        val step = secondaryCounter + 29
        primaryCounter = step % 128
        _smsAgreed.value = smsAgreed
        if (step % 2 != 0) throw NullPointerException()
    }

    /**
     * The form state goes to dispatch together with this instance, two fixed codes and the
     * identity hash, not into _joinFormState; dispatch runs before the parity check, so its
     * effects stay even when this throws.
     */
    fun setFormState(formState: JoinFormState) {
        val step = secondaryCounter + 111
        primaryCounter = step % 128
        // Handled by the shared dispatcher
        dispatch(arrayOf(this, formState), 447258119, -447258112, System.identityHashCode(this))
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val next = secondaryCounter + 1
        primaryCounter = next % 128
    }

    /**
     * Each check below calls dispatch again with the same arguments instead of reusing the trimmed
     * value, so it sees what dispatch returns after the write.
     */
    fun validatePassword() {
        // The current input is read through the shared dispatcher and written back trimmed
        _passwordInput.value = (dispatch(arrayOf(this), -849893929, 849893950, System.identityHashCode(this)) as String).trim()

        // An empty input sets the message to null, which observers can tell apart from the empty
        // string set on success.
        if ((dispatch(arrayOf(this), -849893929, 849893950, System.identityHashCode(this)) as String).isEmpty()) {
            val step = primaryCounter + 49
            secondaryCounter = step % 128
            _validationMessage.value = null
            if (step % 2 == 0) throw NullPointerException()
            return
        }

        // Inputs of one to three characters get a message built from two string resources around a
        // decoded piece; for example, "abc" lands here, while "abcd" passes.
        if ((dispatch(arrayOf(this), -849893929, 849893950, System.identityHashCode(this)) as String).length < 4) {
            val prefix = getString(StringResIds.Strings.loc_text_246)
            val suffix = getString(StringResIds.Strings.loc_text_31)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(0), intArrayOf(424, 1, 184, 1), false, decoded)
            _validationMessage.value = prefix + (decoded[0] as String).intern() + suffix
            return
        }

        // Reached only for inputs of four or more characters; the message is cleared before the
        // parity check, so it stays cleared even if the check throws.
        _validationMessage.value = ""
        val step = primaryCounter + 107
        secondaryCounter = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    companion object {
        // Counters advanced by every member; their parity drives the throwing branches
        private var primaryCounter = 0
        private var secondaryCounter = 0

        /**
         * lateinit, so reading it before it is assigned throws
         * UninitializedPropertyAccessException; index 1 is the one that isSubmitting uses.
         */
        private lateinit var delegatedProperties: Array<KProperty<Any?>>
        private val inputRegex: Regex
        private val formatRegex: Regex

        /**
         * Takes an argument array in the same shape that dispatch receives; args[0] must be the
         * view model and args[1] a String, otherwise the casts throw ClassCastException. It
         * returns null unless the final check throws.
         */
        private fun setVerificationCode(args: Array<Any?>): Any? {
            val model = args[0] as GlobalJoinStep3ViewModel
            val code = args[1] as String
            val step = secondaryCounter + 49
            primaryCounter = step % 128
            model._verificationCode.value = code
            val next = secondaryCounter + 17
            primaryCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return null
        }
    }
}
