package app.network

/**
 * The periodic password change form: the three typed passwords and each one's check message
 * (null: not checked yet or empty, "": valid, else the message shown). Written from its callers,
 * PeriodicPasswordChangeViewModel and its closure PeriodicPasswordChangeViewModelDClosure5.
 */
data class PasswordFormState(
    val currentPw: String = "",
    val newPw: String = "",
    val confirmPw: String = "",
    val currentPwError: String? = null,
    val newPwError: String? = null,
    val confirmPwError: String? = null,
)
