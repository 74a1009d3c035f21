package shared

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import app.network.ApiResponse2

/**
 * The buyer staff's identity check (SomeStaffCertViewModel): its saved state, and the ID photo sent with the staff
 * member's id, part and store. The upload's path and parts are ImageUploadApi.uploadCertImage's; the state's path is
 * chosen beside it.
 */
interface StaffCertApi {
    @GET("api/v1/retails/staff_certification")
    suspend fun getCertification(): StaffCertResponse

    @Multipart
    @POST("uploads/cert_images")
    suspend fun requestCert(
        @Part certImage: MultipartBody.Part,
        @Part("userid") userId: RequestBody,
        @Part("memberPart") memberPart: RequestBody,
        @Part("storeId") storeId: RequestBody,
    ): StaffCertResponse
}

/** The staff check's answer: its state (status empty once confirmed), the identity number and the check's value. */
class StaffCertResponse(@SerializedName("content") val info: StaffCertInfo = StaffCertInfo()) : ApiResponse2()

data class StaffCertInfo(
    @SerializedName("status") val status: String = "",
    @SerializedName("ciNumber") val ciNumber: String = "",
    @SerializedName("certValue") val certValue: String = "",
)
