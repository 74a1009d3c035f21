package x

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A count the list screens emit (the checked goods); the served MutableSharedFlow. */
typealias CountFlow<T> = MutableSharedFlow<T>

/**
 * MutableSharedFlow's factory in its compiled-form call: [defaults] marks the arguments left at
 * their defaults (bit 1 replay, 2 extraBufferCapacity, 4 onBufferOverflow).
 */
object CountFlowFactory {
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): CountFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
}
