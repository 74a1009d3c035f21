package app.network

import androidx.lifecycle.Lifecycle
import net.dravonix.ssmarket.core.utils.eventbus.EventBus

/** The app's keyed event bus (core.utils.eventbus.EventBus) under the name its callers use. */
object LifecycleEventBus {
    /** Calls [onNext] with each event posted under [key] while [lifecycle] lasts. */
    @JvmStatic
    fun subscribe(key: String, lifecycle: Lifecycle?, onNext: (Any) -> Unit) = EventBus.register(key, lifecycle, onNext)
}
