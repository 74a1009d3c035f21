/*
 * Implements ImageRequest2.Listener for an image request's start, cancel, error and success
 * events, with one nullable action field per event, typed to match that event's callback
 * parameters.
 */
package app.network

class CallbackAdapter : ImageRequest2.Listener {
    private var startAction: ((ImageRequest2) -> Unit)? = null
    private var cancelAction: ((ImageRequest2) -> Unit)? = null
    private var errorAction: ((ImageRequest2, Failure) -> Unit)? = null
    /**
     * The success action takes an OrderCancelStatus, the same type onSuccess receives.
     */
    private var successAction: ((ImageRequest2, OrderCancelStatus) -> Unit)? = null

    // Every callback throws instead of forwarding to its action.
    override fun onStart(request: ImageRequest2) { throw NullPointerException() }
    override fun onCancel(request: ImageRequest2) { throw NullPointerException() }
    override fun onError(request: ImageRequest2, result: Failure) { throw NullPointerException() }
    override fun onSuccess(request: ImageRequest2, result: OrderCancelStatus) { throw NullPointerException() }
}
