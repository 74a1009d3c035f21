package app.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers screens launch on: main for permission waits, io for media scans, dispatcher()
 * for the gallery's photo reads.
 */
object DispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
