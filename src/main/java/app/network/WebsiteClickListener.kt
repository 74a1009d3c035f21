/*
 * Opens the attribution URL of a Photo in whatever app handles ACTION_VIEW, and shows a browser
 * error dialog when no app does.
 */
package app.network

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

internal class WebsiteClickListener(
  private val context: Context,
  private val adapter : ReviewsAdapter,
  private val photo: Photo
) : View.OnClickListener {
  override fun onClick(p0: View?) {
    val intent = Intent(Intent.ACTION_VIEW)
    // When the URL is null the intent's data stays null.
    intent.data = photo.attribution.url?.let { Uri.parse(it) }
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // Only ActivityNotFoundException is caught here; any other failure from startActivity
      // propagates.
      BrowserErrorDialog(context, adapter.placeHeaderController).show()
    }  }

}
