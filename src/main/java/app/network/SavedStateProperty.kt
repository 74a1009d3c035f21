package app.network

import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullPropertyProvider

/** `by SavedStateProperty(handle, key or null, initial)`: a saved-state property that is never null. */
typealias SavedStateProperty<T> = StateSaveableNonnullPropertyProvider<T>
