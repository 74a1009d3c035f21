package x

/**
 * The scope that the seller order pages' posted blocks (`post(...)`, `suspend (UiCoroutineScope) -> Unit`)
 * take: kotlinx's CoroutineScope under the name they import.
 */
typealias UiCoroutineScope = kotlinx.coroutines.CoroutineScope
