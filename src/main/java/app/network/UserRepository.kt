/*
 * UserRepository implements ApiClient8 by forwarding each call to the injected UserApi. Every
 * suspend call is wrapped in fetchMeta, fetch or fetchWithMeta along with a boolean flag. Both the
 * helper and the flag vary per endpoint.
 */
package app.network

import javax.inject.Inject

class UserRepository @Inject constructor(
	private val api : UserApi
): ApiClient8
{

    // The email becomes the contact with ContactType.EMAIL, so this path only resets by email.
    override fun requestResetPassword(email: String) = fetchMeta(false) {
        api.resetPassword(
            ContactRequest(
                contact = email,
                contactType = ContactType.EMAIL
            )
        )
    }

    override fun requestAuthCode(body: FindAccountRequest) = fetchMeta(false) {
        api.requestAuthCode(body)
    }

    // Uses fetch with true, unlike the domestic auth-code call, which uses fetchMeta with false.
    override fun requestGlobalAuthCode(body: FindAccountRequest) = fetch(true) {
        api.requestGlobalAuthCode(body)
    }

	override fun updateLanguage(language: String) = fetchMeta(true) {
		api.updateLanguage(language)
	}

    // authKey may be null. The version query is left at UserApi's default of 2.
    override fun getUserInfo(authKey: String?) = fetchWithMeta(false) {
        api.getUserInfo(authKey)
    }

    override fun updateUser(body: UserRequest) = fetchMeta(true) {
        api.updateUser(body)
    }
}
