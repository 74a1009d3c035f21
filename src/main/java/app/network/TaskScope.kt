package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a launched block runs in (`suspend (TaskScope) -> Unit` blocks handed to launch,
 * repeatOnLifecycle and friends): kotlinx's CoroutineScope under the name the callers use.
 */
typealias TaskScope = CoroutineScope
