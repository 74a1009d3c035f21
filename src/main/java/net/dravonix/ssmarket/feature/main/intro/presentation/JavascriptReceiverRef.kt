/*
 * Forwards each action name and decoded payload, unchanged, to the intro activity's
 * onReceiveJavascript handler.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import app.DecodedParam

internal class JavascriptReceiverRef(private val receiver: IntroActivity) : (String, DecodedParam) -> Unit {

    override fun invoke(action: String, payload: DecodedParam) {
        receiver.onReceiveJavascript(action, payload)
    }
}
