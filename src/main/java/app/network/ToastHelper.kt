package app.network

/**
 * ToastUtil under the other names the network callers use: `show(owner, text)` where owner is
 * the shared toast owner (instance, DEFAULT, shared, appContext ... all name ToastUtil itself).
 * A null text shows nothing.
 */
object ToastHelper {
    @JvmField val instance: ToastUtil = ToastUtil
    @JvmField val shared: ToastUtil = ToastUtil
    @JvmField val DEFAULT: ToastUtil = ToastUtil
    @JvmField val defaultStyle: ToastUtil = ToastUtil
    @JvmField val defaultType: ToastUtil = ToastUtil
    @JvmField val toastType: ToastUtil = ToastUtil
    @JvmField val target: ToastUtil = ToastUtil
    @JvmField val tag: ToastUtil = ToastUtil
    @JvmField val context: ToastUtil = ToastUtil
    @JvmField val appContext: ToastUtil = ToastUtil
    @JvmField val toastMessage: ToastUtil = ToastUtil

    @JvmStatic fun show(owner: ToastUtil?, text: String?) { if (text != null) ToastUtil.showToast(owner, text) }
    @JvmStatic fun showToast(owner: ToastUtil?, text: String?) = show(owner, text)
    @JvmStatic fun toast(owner: ToastUtil?, text: String?) = show(owner, text)
    @JvmStatic fun toastShow(owner: ToastUtil?, text: String?) = show(owner, text)
    @JvmStatic fun show(text: String?) = show(ToastUtil, text)
    @JvmStatic fun showText(text: String?) = show(ToastUtil, text)
    @JvmStatic fun show(text: String?, asMessage: Boolean) { if (text != null) ToastUtil.showToast(text, asMessage) }
    @JvmStatic fun show(resId: Int, asMessage: Boolean) = ToastUtil.showToast(resId, asMessage)
    @JvmStatic fun showResource(resId: Int) = ToastUtil.showToast(resId)
}

/** The same helper under the name the fetchers and view models call it by. */
typealias Toaster = ToastHelper
