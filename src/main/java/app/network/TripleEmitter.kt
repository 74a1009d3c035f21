package app.network

import kotlinx.coroutines.flow.FlowCollector

/** Hands each emitted triple over to the bridge. */
internal class TripleEmitter(private val bridge: Bridge) : FlowCollector<Triple<String, String, PasswordResetRequest2.Kind>> {
    override suspend fun emit(value: Triple<String, String, PasswordResetRequest2.Kind>) {
        bridge.notify(value.first, value.second, value.third)
    }
}
