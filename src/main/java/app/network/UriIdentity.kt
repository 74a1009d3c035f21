/*
 * Returns its Uri unchanged, for use where a Uri-to-Uri selector is required.
 */
package app.network

import android.net.Uri

internal class UriIdentity() : Function1<Uri, Uri> {
    override fun invoke(uri: Uri): Uri {
        return uri
    }
}
