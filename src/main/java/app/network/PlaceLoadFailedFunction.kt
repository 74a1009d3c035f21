/*
 * Bound function reference to onPlaceLoadFailed on PlaceDetailsCompactFragment. invoke casts the
 * bound receiver and passes the exception on, so a receiver of another type throws
 * ClassCastException.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlaceLoadFailedFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PlaceDetailsCompactFragment::class.java,
    "onPlaceLoadFailed",
    "onPlaceLoadFailed(Ljava/lang/Exception;)V",
    0,
), (Exception) -> Unit {

    override fun invoke(exc: Exception) {
        (receiver as PlaceDetailsCompactFragment).onPlaceLoadFailed(exc)
    }
}
