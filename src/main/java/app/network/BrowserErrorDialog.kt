/*
 * Dialog shown when no app could open a link. It inflates its layout, gives the window a
 * transparent background with a 60% dim behind it, and hands the OK button a listener that
 * receives this dialog.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button

class BrowserErrorDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.no_gmm_or_browser_dialog)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dim amount set next only takes effect while FLAG_DIM_BEHIND is on.
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.6f)
        }
        findViewById<Button>(R.id.no_browser_error_ok).setOnClickListener(BrowserErrorOkListener(this))
    }
}
