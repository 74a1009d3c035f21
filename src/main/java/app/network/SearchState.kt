/*
 * State for the search screen, by default holding RemoteBinder.create() and a Loading result.
 */
package app.network

data class SearchState(val binder: RemoteBinder? = RemoteBinder.create(), val result: ResultWrapper<out DefaultResponse> = ResultWrapper.Loading)
