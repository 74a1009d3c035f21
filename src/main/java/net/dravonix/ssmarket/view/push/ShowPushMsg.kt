/*
 * Provides a single shared function object that turns a LayoutInflater into a bTO.
 */
package net.dravonix.ssmarket.view.push

import android.view.LayoutInflater
import o.bTO

class ShowPushMsg {

    /**
     * Inflates the screen's view binding.
     */
    object Inflater : (LayoutInflater) -> bTO {
        /**
         * Passes the inflater straight to bTO.AudioAttributesCompatParcelizer and returns its
         * result unchanged.
         */
        override fun invoke(inflater: LayoutInflater): bTO = bTO.AudioAttributesCompatParcelizer(inflater)
    }
}
