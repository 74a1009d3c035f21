/*
 * Adapts the activity's onReceiveJavascript into a two-argument function, passing the request id
 * and decoded data through unchanged.
 */
package app.network

/**
 * Bound reference to [CommonWebViewActivity2.onReceiveJavascript].
 */
internal class JavascriptReceiverRef(private val receiver: CommonWebViewActivity2) : Function2<String, DecodedParam, Unit> {
    override fun invoke(requestId: String, responseData: DecodedParam) {
        receiver.onReceiveJavascript(requestId, responseData)
    }
}
