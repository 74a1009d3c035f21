/*
 * Binds a fixed uri to a one-argument callback so it can serve as a zero-argument click.
 */
package app.network

import android.net.Uri

internal class UriCallbackInvoker(
    private val callback: (Uri) -> Unit,
    private val uri: Uri,
) : Function0<Unit> {
    override fun invoke() {
        callback(uri)
    }
}
