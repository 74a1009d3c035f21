/*
 * Casts a given activity to the listener and view types that adapters need.
 */
package net.dravonix.ssmarket.view.common

import android.app.Activity
import o.Hi
import o.bVp

class CommonAdapterForActivityModule {
    /**
     * When the activity does not implement Hi.a, the caught ClassCastException makes this return
     * null.
     */
    fun provideListener(activity: Activity): Hi.a? {
        return try {
            activity as Hi.a
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * There is no fallback here, so a non-bVp activity throws.
     */
    fun provideView(activity: Activity): bVp {
        return activity as bVp
    }
}
