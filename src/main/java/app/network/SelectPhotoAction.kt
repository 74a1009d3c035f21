/*
 * Click action that reports its URI to toggle, always with false as the flag.
 */
package app.network

import android.net.Uri

class SelectPhotoAction(
    private val toggle: (Uri, Boolean) -> Unit,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        toggle(uri, false)
    }
}
