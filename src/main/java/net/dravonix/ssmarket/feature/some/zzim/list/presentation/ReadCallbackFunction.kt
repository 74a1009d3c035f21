/*
 * Function object that calls read on the given ScrollStateListener every time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ScrollStateListener

class ReadCallbackFunction(
    private val listener: ScrollStateListener
) : (() -> Unit) {
    override fun invoke() {
        listener.read()
    }
}
