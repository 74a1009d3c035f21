package x

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import shared.StaffCertApi
import shared.StaffCertResponse

/** The buyer staff's identity check as Loading, then Success when the answer's code is a 2xx code, else Failure. */
class CertRepository @Inject constructor(private val api: StaffCertApi) {
    fun getCertification(): Flow<ResultState<StaffCertResponse>> = answer { api.getCertification() }

    fun requestCert(certImage: MultipartBody.Part, userId: String, memberPart: String, storeIdx: Long): Flow<ResultState<StaffCertResponse>> =
        answer { api.requestCert(certImage, userId.toRequestBody(), memberPart.toRequestBody(), storeIdx.toString().toRequestBody()) }

    private fun answer(call: suspend () -> StaffCertResponse): Flow<ResultState<StaffCertResponse>> = flow {
        emit(ResultState.Loading)
        val answer = try {
            call()
        } catch (e: Exception) {
            StaffCertResponse()
        }
        emit(if (answer.isSuccess) ResultState.Success(answer) else ResultState.Failure(answer))
    }
}

/** The staff check's saved state (SomeStaffCertViewModel.checkCert). */
class CertUseCase @Inject constructor(private val repository: CertRepository) {
    operator fun invoke(): Flow<ResultState<StaffCertResponse>> = repository.getCertification()
}

/** Where the staff's identity check stands: confirmed, waiting for review, or denied. */
enum class CertState { Confirmed, Waiting, Denied }
