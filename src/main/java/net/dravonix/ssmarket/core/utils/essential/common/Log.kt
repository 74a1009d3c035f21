package net.dravonix.ssmarket.core.utils.essential.common

/** The app's log: hands on to android.util.Log. */
object Log {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        android.util.Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        android.util.Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        android.util.Log.w(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null) {
        android.util.Log.e(tag, msg.toString(), tr)
    }
}
