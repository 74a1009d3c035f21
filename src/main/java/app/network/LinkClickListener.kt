/*
 * Opens the dialog's link with an ACTION_VIEW intent from the text view's context. If no activity
 * can handle it, a BrowserErrorDialog with the details dialog's theme is shown instead.
 */
package app.network

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.TextView

internal class LinkClickListener(private val textView: TextView,
                        private val dialog: DetailsDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The URI is read at click time, so it follows whatever details() returns then.
            data = dialog.detailsSource.details()?.linkUri()
        }
        try {
            textView.context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // No app can open the link, show an error dialog instead
            BrowserErrorDialog(textView.context, dialog.themeResId).show()
        }
    }
}
