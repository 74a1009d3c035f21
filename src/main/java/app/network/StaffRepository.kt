package app.network

/**
 * Each call returns a flow of wrapped results rather than suspending directly.
 */
interface StaffRepository {
    fun getStaffList(): ResultFlow<ResultWrapper<StaffListResponse>>

    fun getStaffListById(staffId: Long): ResultFlow<ResultWrapper<StaffListResponse>>

    /**
     * The action string is passed through as given.
     */
    fun setStaffSubscription(staffId: Long, action: String):
        ResultFlow<ResultWrapper<ApiResponse2>>

    fun setStaffStatus(staffId: Long, status: String): ResultFlow<ResultWrapper<ApiResponse2>>

    companion object
}
