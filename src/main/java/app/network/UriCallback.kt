package app.network

import android.net.Uri

// Accepts a uri and does nothing with it.
class UriCallback : (Uri) -> Unit {
    /**
     * Lets this stand in wherever a (Uri) -> Unit is required.
     */
    override fun invoke(uri: Uri) {}
}
