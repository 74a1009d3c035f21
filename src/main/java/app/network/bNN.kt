package app.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under the name its callers use (the accessors as they name them). */
object bNN {
    /** The main thread (callers update views in it). */
    @JvmStatic fun onTransact(): CoroutineDispatcher = Dispatchers.Main

    /** The IO pool (callers read files and the network in it). */
    @JvmStatic fun RemoteActionCompatParcelizer(): CoroutineDispatcher = Dispatchers.IO

    /** The default pool. */
    @JvmStatic fun asBinder(): CoroutineDispatcher = Dispatchers.Default
}
