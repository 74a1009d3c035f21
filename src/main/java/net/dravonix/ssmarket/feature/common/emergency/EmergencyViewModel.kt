package net.dravonix.ssmarket.feature.common.emergency

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeCounter
import app.network.Inject
import app.network.ValueSink

/**
 * ValueSink is delegated to valueSink, so every member of it ends up in the injected instance.
 * valueSink and badgeCounter are internal so the activity can call them directly.
 */
class EmergencyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val valueSink: ValueSink,
    internal val badgeCounter: BadgeCounter,
) : BaseViewModel(savedStateHandle), ValueSink by valueSink {
    // ValueSink's members reach valueSink by delegation. BadgeCounter is not implemented here:
    // its clear() would override ViewModel's final clear(), so the activity uses badgeCounter.
}
