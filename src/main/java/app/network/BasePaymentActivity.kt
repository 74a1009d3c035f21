package app.network

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

/**
 * Base of the payment web page (the page named by the KEY_URL extra, as every CommonWebViewActivity):
 * the screen gives its web view model ([emitMenuInflating]) and handles the page's bridge messages
 * first ([dispatch]); what it leaves unhandled gets the common handling.
 */
abstract class BasePaymentActivity : CommonWebViewActivity() {

    /** The screen's web view model. */
    abstract fun emitMenuInflating(): CommonWebViewViewModel

    override val vm: CommonWebViewViewModel get() = emitMenuInflating()

    /** A bridge message from the page; true when the screen handled it. */
    abstract fun dispatch(type: String, data: ResponseData): Boolean

    final override fun handleAction(action: String, data: ResponseData): Boolean = dispatch(action, data)

    /** Sends an event and its data to the page. */
    fun sendEvent(type: String, data: String?) = sendMessageToWeb(type, data)
}
