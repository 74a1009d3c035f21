package app.network

/**
 * Parameter names differ from the interface; Kotlin callers using named arguments must use the
 * interface names.
 */
class StaffRepositoryImpl @Injected constructor(
    internal val api: StaffRegistrationApi,
) : StaffRepository {
    /**
     * The boolean given to each request object is false for reads and true for the two updates.
     */
    override fun getStaffList(): ResultFlow<ResultWrapper<StaffListResponse>> =
        RequestEmitter(false, this).asApiFlow()

    override fun getStaffListById(id: Long):
        ResultFlow<ResultWrapper<StaffListResponse>> =
        ResponseSuspendLambda(false, this, id).asApiFlow()

    override fun setStaffStatus(srIdx: Long, status: String):
        ResultFlow<ResultWrapper<ApiResponse2>> =
        ApiCallLambdaV2(true, this, srIdx, status).asApiFlow()

    /**
     * The interface names this parameter action; here it is called status.
     */
    override fun setStaffSubscription(srIdx: Long, status: String):
        ResultFlow<ResultWrapper<ApiResponse2>> =
        ResponseFetcher(true, this, srIdx, status).asApiFlow()
}
