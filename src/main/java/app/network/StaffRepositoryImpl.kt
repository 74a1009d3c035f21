package app.network

/**
 * Parameter names differ from the interface; Kotlin callers using named arguments must use the
 * interface names.
 */
class StaffRepositoryImpl @Inject constructor(
    internal val api: StaffRegistrationApi,
) : StaffRepository {
    /**
     * The boolean given to each request is false for reads and true for the two updates.
     */
    override fun getStaffList(): Flow<ResultWrapper<StaffListResponse>> =
        networkRequest(false) { api.getStaffRegistrationList() }

    override fun getStaffListById(id: Long):
        Flow<ResultWrapper<StaffListResponse>> =
        networkRequest(false) { api.getStaffRegistrationList("Request,Confirm", id, 36L) }

    override fun setStaffStatus(srIdx: Long, status: String):
        Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updateStaffRegistration(srIdx, RequestParams(status)) }

    /**
     * The interface names this parameter action; here it is called status. The sources hold no
     * staff subscription API (its request object is absent), so this call is not available.
     */
    override fun setStaffSubscription(srIdx: Long, status: String):
        Flow<ResultWrapper<ApiResponse2>> =
        throw UnsupportedOperationException("no staff subscription API")
}

/** Body of the staff registration update: the new status. */
class RequestParams(@field:SerializedName("status") val status: String)
