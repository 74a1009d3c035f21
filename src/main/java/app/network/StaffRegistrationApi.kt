package app.network

import app.network.hoF
import app.network.hoM
import app.network.hoT
import app.network.hoV
import app.network.hoX

interface StaffRegistrationApi {
    /**
     * The {id} placeholder is filled from the id parameter; body is sent as the request body.
     */
    @hoT("api/v1/staff_registrations/{id}")
    suspend fun updateStaffRegistration(
        @hoX("id") id: Long,
        @hoF body: RequestParams
    ): ApiResponse2

    /**
     * Null arguments are the default, leaving filtering and paging to the server.
     */
    @hoM("api/v1/staff_registrations")
    suspend fun getStaffRegistrationList(
        @hoV("status") status: String? = null,
        @hoV("page") page: Long? = null,
        @hoV("perPage") perPage: Long? = null
    ): StaffListResponse
}
