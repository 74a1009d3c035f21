/*
 * Forwards each JavaScript message name and decoded payload to the activity's handler.
 */
package app.network

internal class JavascriptDispatcher(private val receiver: SSDPayActivity) : (String, DecodedParam) -> Unit {

    override fun invoke(name: String, payload: DecodedParam) {
        receiver.onReceiveJavascript(name, payload)
    }
}
