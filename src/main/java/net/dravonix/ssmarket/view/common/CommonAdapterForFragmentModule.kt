/*
 * Casts a given fragment to the listener and view types that adapters need.
 */
package net.dravonix.ssmarket.view.common

import androidx.fragment.app.Fragment
import o.Hi
import o.bVp

class CommonAdapterForFragmentModule {
    /**
     * When the fragment does not implement Hi.a, the caught exception makes this return null.
     */
    fun provideListener(fragment: Fragment): Hi.a? {
        return try {
            fragment as Hi.a
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * There is no fallback here, so a non-bVp fragment throws.
     */
    fun provideView(fragment: Fragment): bVp {
        return fragment as bVp
    }
}
