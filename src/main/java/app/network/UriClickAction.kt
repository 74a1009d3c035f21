/*
 * Ties a Uri to a callback so a no-argument click passes that Uri.
 */
package app.network

import android.net.Uri

internal class UriClickAction(
  private val onClick: (Uri) -> Unit,
  private val uri: Uri,
) : () -> Unit {
  override fun invoke(): Unit = onClick(uri)
}
