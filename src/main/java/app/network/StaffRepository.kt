/*
 * Declares the staff operations as Flows of ResultWrapper: two list reads returning
 * StaffListResponse and two updates returning ApiResponse2.
 */
package app.network

interface StaffRepository {
    fun getStaffList(): Flow<ResultWrapper<StaffListResponse>>

    fun getStaffListById(staffId: Long): Flow<ResultWrapper<StaffListResponse>>

    fun setStaffSubscription(staffId: Long, action: String):
        Flow<ResultWrapper<ApiResponse2>>

    fun setStaffStatus(staffId: Long, status: String): Flow<ResultWrapper<ApiResponse2>>

    companion object
}
