package app.network

import net.dravonix.ssmarket.core.utils.essential.common.Log

/** The debug log DomeUploadInputPerfectionFragment writes its score steps to; hands on to the app's [Log]. */
object TCLog {
    fun log(tag: String, message: String) = Log.d(tag, message)
}
