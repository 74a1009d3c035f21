package app.network

/**
 * Each call returns a Flow wrapping its result, so callers collect the flow rather than
 * getting a value directly.
 */
interface ApiService5 {
    fun query(name: String, value: String, flag: Boolean, id: Long): Flow<ResultWrapper<out QueryResult>>
    fun update(request: UpdateRequest, id: Long): Flow<ResultWrapper<out UpdateResult>>
    fun change(request: ChangeRequest): Flow<ResultWrapper<out ApiResponse2>>

    companion object
}
