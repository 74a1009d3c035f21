package app.network

/**
 * Each call returns a ResultFlow wrapping its result, so callers collect the flow rather than
 * getting a value directly.
 */
interface ApiService5 {
    fun query(name: String, value: String, flag: Boolean, id: Long): ResultFlow<ResultWrapper<out QueryResult>>
    fun update(request: UpdateRequest, id: Long): ResultFlow<ResultWrapper<out UpdateResult>>
    fun change(request: ChangeRequest): ResultFlow<ResultWrapper<out ApiResponse2>>

    companion object
}
