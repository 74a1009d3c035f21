/*
 * Models fetch progress as four fixed states; only Success carries a count.
 */
package app.network

sealed class FetchState {
    object Empty : FetchState()
    object Idle : FetchState()
    object Loading : FetchState()
    data class Success(val count: Int) : FetchState()
}
