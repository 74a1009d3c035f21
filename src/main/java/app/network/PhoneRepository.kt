package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Checks a contact phone number with the server (ServiceOpenNoticeRequestViewModel's contact check). */
class PhoneRepository @Inject constructor(private val api: ApiService) {
    fun verify(phone: String): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.checkPhoneAvailable(phone) }
}
