package x

import app.network.MemberWrapper

/**
 * A sign-in the server accepted: the [account] that signed in and the [meta] of the answer. The
 * sign-in screen sends a member whose password is due for a change to the periodic password
 * change first, then completes the sign-in with [tokenOf] the account and [Meta.issuedAt].
 */
class LoginResult(val account: Account, val meta: Meta) {

    class Account(val userId: String, val member: MemberWrapper.Member) {
        val isVerificationRequired: Boolean get() = member.isPasswordChangeRequired()
    }

    /** [isVerificationEnabled]: the answer was a success, so the password check may follow. */
    class Meta(val issuedAt: Long, val isVerificationEnabled: Boolean)

    companion object {
        @JvmStatic
        fun tokenOf(account: Account): String = account.userId

        @JvmStatic
        fun of(userId: String, response: MemberWrapper, issuedAt: Long): LoginResult =
            LoginResult(Account(userId, response.member()), Meta(issuedAt, response.meta.success))
    }
}
