/*
 * Adapts WebView browser events for a FragmentActivity: script alerts become toasts, confirms
 * become a two-button dialog, and file inputs open an image picker. Picking needs
 * initOnShowFileChooserLauncher first; the stored WebView callback then receives the launcher's
 * result.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

open class FileChooserWebClient (val activity: FragmentActivity) : WebChromeClient() {

    /**
     * A blank 10x10 bitmap replaces the default poster, so videos without one show an empty frame.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Call this before the activity is started, as AndroidX requires for result registration;
     * until then onShowFileChooser uses the default handling.
     */
    fun initOnShowFileChooserLauncher() {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                val results = arrayOf(data!!.data!!)
                filePathCallback?.onReceiveValue(results)
            } else {
                // On cancel or error, the pending file input is answered with null, which releases
                // it.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
    ): Boolean {
        // The message is shown as a toast and confirmed at once; returning true suppresses
        // WebView's own alert dialog.
        ToastUtil.show(message, true)
        result.confirm()
        return true
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val fsm = activity.supportFragmentManager

        // The dialog is not cancelable, so the JsResult is settled only by a button: left cancels,
        // right confirms.
        CommonAlertDialogFragment.showForNormal(
            fsm,
            showOnlyConfirmButton = false,
            cancelable = false,
            title = null,
            content = message,
            commonAlertDialogListener = JsDialogListener(result),
        )

        return true
    }

    class JsDialogListener(private val result: JsResult) : CommonAlertDialogFragment.CommonAlertDialogListener() {
        override fun onLeftButtonClicked() {
            result.cancel()
        }

        override fun onRightButtonClicked() {
            result.confirm()
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val launcher = launcher ?: return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)

        // Kept so the launcher's result handler can answer this request.
        this.filePathCallback = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        launcher.launch(intent)

        // Returning true means this client answers filePathCallback itself.
        return true
    }
}
