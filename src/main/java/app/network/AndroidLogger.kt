/*
 * Implements Logger2 by passing each tag and message straight to the matching android.util.Log
 * level; the error overloads differ only in whether a throwable is forwarded.
 */
package app.network

import android.util.Log

internal class AndroidLogger : Logger2 {

    override fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
