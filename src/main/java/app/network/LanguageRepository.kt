package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The member's app language on the server (the language screen): PUT api/v1/users/language. */
class LanguageRepository @Inject constructor(
    private val api: UserApi
) {
    fun updateLanguage(language: String): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        api.updateLanguage(language)
    }
}
