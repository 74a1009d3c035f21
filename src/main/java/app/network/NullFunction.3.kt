/*
 * Singleton that returns null for every Uri, whatever the Uri holds.
 */
package app.network

import android.net.Uri

object NullFunction : Function1<Uri, Nothing?> {
    override fun invoke(item: Uri): Nothing? {
        return null
    }
}
