package app.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The screens' event registry: a listener given no lifecycle owner is collected in the registry's own
 * scope, so it gets what is emitted under its key.
 */
class LifecycleFlowRegistryTest {
    @Test
    fun aListenerWithoutAnOwnerGetsWhatIsEmitted() {
        val received = CompletableDeferred<Any>()
        LifecycleFlowRegistry.on("ownerless") { received.complete(it) }
        runBlocking {
            withTimeout(5_000) {
                LifecycleFlowRegistry.flows.getValue("ownerless").subscriptionCount.first { it > 0 }
                LifecycleFlowRegistry.emit("ownerless", 7)
                assertEquals(7, received.await())
            }
        }
    }
}
