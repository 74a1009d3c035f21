package app.network

import okhttp3.Dispatcher

/** Cancels the calls of one network module's OkHttp dispatcher; tag names the module. */
class RequestCanceller(private val dispatcher: Dispatcher, val tag: String) {
    fun cancel() {
        dispatcher.cancelAll()
    }
}
