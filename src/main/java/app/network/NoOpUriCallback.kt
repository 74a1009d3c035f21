/*
 * Uri callback that ignores its argument and does nothing.
 */
package app.network

import android.net.Uri

class NoOpUriCallback : (Uri) -> Unit {
    override fun invoke(uri: Uri) = Unit
}
