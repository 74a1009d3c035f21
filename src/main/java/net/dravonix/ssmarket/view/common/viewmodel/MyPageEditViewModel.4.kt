/*
 * Holds the state of a profile-edit form and checks its input: email, password, password
 * confirmation, email certification data and two agreement checkboxes, each kept in its own FO
 * field and written through IconCompatParcelizer. Each validator first writes the trimmed input
 * back into its field and then rereads it through the email(), password() or passwordConfirm()
 * getter, so every later check sees the trimmed text. A null result means an empty field, an empty
 * string means the input passed, and any other text is the error to show. The agreement setters
 * keep agreeAll in step with the two checkboxes.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import o.FO
import o.bDT
import o.bUj
import o.bby
import o.buU
import o.ctW
import o.ctf
import o.ctm

class MyPageEditViewModel : bDT() {
    private var job: buU? = null
    private val passwordInput: FO<String>
    private val passwordConfirmInput: FO<String>
    private val passwordConfirmError: FO<String>
    private val requestId: FO<String>
    private val certEmailMessage: FO<String>
    private val emailInput: FO<String>
    private val certEmail: FO<String>
    private val certTime: FO<Long>
    private val certEmailSent: FO<Boolean>
    private val verified: FO<Boolean>
    private val certNumber: FO<String>
    /**
     * Absolute deadline in epoch milliseconds, computed by updateExpiresAt from the current clock.
     */
    private val expiresAt: FO<Long>
    private val agreeAll: FO<Boolean>
    private val secondAgreement: FO<Boolean>
    private val firstAgreement: FO<Boolean>
    private val resultEvent: FO<bUj<bby>>
    private var pending: FO<Boolean>
    private val completed: FO<Boolean>
    private val resultMessage: FO<String>

    private fun setPasswordConfirmError(message: String?) {
        passwordConfirmError.IconCompatParcelizer(message)
    }

    private fun setCertEmailMessage(message: String?) {
        certEmailMessage.IconCompatParcelizer(message)
    }

    fun setEmail(email: String) {
        emailInput.IconCompatParcelizer(email)
    }

    fun setCertEmailValue(certEmailValue: String) {
        certEmail.IconCompatParcelizer(certEmailValue)
    }

    fun setCertTime(time: Long) {
        certTime.IconCompatParcelizer(time)
    }

    fun setAgreeAll(checked: Boolean) {
        agreeAll.IconCompatParcelizer(checked)
    }

    /**
     * Writes agreeAll directly, then runs both checkbox setters, which may write agreeAll again:
     * with true each sets it true, and with false each clears it only when its own helper check
     * returns false.
     */
    fun checkAll(checked: Boolean) {
        agreeAll.IconCompatParcelizer(checked)
        setSecondAgreement(checked)
        setFirstAgreement(checked)
    }

    /**
     * Checking the box always turns agreeAll on, while unchecking clears it only when
     * checkAgreement() returns false; agreeAll is written before firstAgreement itself.
     */
    fun setFirstAgreement(checked: Boolean) {
        if (checked) {
            setAgreeAll(true)
        } else if (!checkAgreement()) {
            setAgreeAll(false)
        }
        firstAgreement.IconCompatParcelizer(checked)
    }

    /**
     * Same pattern as setFirstAgreement, but unchecking consults isSelected() instead.
     */
    fun setSecondAgreement(checked: Boolean) {
        if (checked) {
            setAgreeAll(true)
        } else if (!isSelected()) {
            setAgreeAll(false)
        }
        secondAgreement.IconCompatParcelizer(checked)
    }

    fun clearPending() {
        pending.IconCompatParcelizer(false)
    }

    fun generateRequestId() {
        // Every hyphen is removed from the value ctf returns, so for example "ab-cd" would be
        // stored as "abcd".
        requestId.IconCompatParcelizer(ctf.IconCompatParcelizer().replace("-", ""))
    }

    private fun setCertEmailSent(sent: Boolean) {
        certEmailSent.IconCompatParcelizer(sent)
    }

    // The certification stays valid for ten minutes.
    private fun updateExpiresAt() {
        expiresAt.IconCompatParcelizer(System.currentTimeMillis() + 600000L)
    }

    private fun setCertNumber(number: String?) {
        certNumber.IconCompatParcelizer(number)
    }

    private fun validateEmail(): Boolean {
        // Trimming and storing come first, so an input of only spaces counts as empty and gets the
        // empty-email toast.
        emailInput.IconCompatParcelizer(email().trim())
        if (email().isEmpty()) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalBusinessInfo_toast_emptyEmail))
            return false
        }
        // Local part, "@", then one or more dot-separated domain labels.
        if (Regex("\\A[^@\\s]+@([^@.\\s]+\\.)+[^@.\\s]+\\z").matches(email())) {
            return true
        }
        ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_placeholder_email))
        return false
    }

    fun validatePassword() {
        passwordInput.IconCompatParcelizer(password().trim())
        if (password().isEmpty()) {
            setMessage(null)
            return
        }
        // A password equal to the user id is rejected before any length or character check.
        if (userId() == password()) {
            setMessage(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_5))
            return
        }
        // The bounds are inclusive: 8 and 15 characters go on to the character check, while 7 or
        // 16 fall through to the combined message below.
        if (password().length >= 8 && password().length <= 15) {
            // Needs at least one letter, one digit and one special character.
            if (!Regex("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[`!@#$%\\\\^&*()+~=-]).*$").containsMatchIn(password())) {
                setMessage(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_8))
                return
            }
            setMessage("")
            return
        }
        val lengthMessage = ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_6)
        val ruleMessage = ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_7)
        // The length message and the rule message are joined by one space.
        setMessage("$lengthMessage $ruleMessage")
    }

    fun validatePasswordConfirm() {
        passwordConfirmInput.IconCompatParcelizer(passwordConfirm().trim())
        if (passwordConfirm().isEmpty()) {
            setPasswordConfirmError(null)
            return
        }
        // The match with the password is tested first, so a mismatching confirmation never reaches
        // the user-id, length or character checks.
        if (passwordConfirm() != password()) {
            setPasswordConfirmError(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.myPage_myInfo_notMatchPassword))
            return
        }
        if (userId() == passwordConfirm()) {
            setPasswordConfirmError(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_5))
            return
        }
        // Because the confirmation already equals the password here, it passes only when that
        // shared value also meets the same length and character rules.
        if (passwordConfirm().length >= 8 && passwordConfirm().length <= 15) {
            // Needs at least one letter, one digit and one special character.
            if (Regex("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[`!@#$%\\\\^&*()+~=-]).*$").containsMatchIn(passwordConfirm())) {
                setPasswordConfirmError("")
                return
            }
            setPasswordConfirmError(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_8))
            return
        }
        val lengthMessage = ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_6)
        val ruleMessage = ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_feedbackMessage_wordLimit_7)
        setPasswordConfirmError("$lengthMessage $ruleMessage")
    }

    companion object {
        /**
         * Companion code inside the class can call the private setCertNumber, so this clears the
         * stored certification number on the given model.
         */
        private fun clearCertNumber(model: MyPageEditViewModel) {
            model.setCertNumber(null)
        }
    }
}
