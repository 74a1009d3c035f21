/*
 * Supplies the binding for the default web view layout as a function object, inflating it from the
 * given LayoutInflater.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityDefaultWebviewBinding

    object ActivityBindingInflater: (LayoutInflater) -> ActivityDefaultWebviewBinding {
        override fun invoke(inflater: LayoutInflater): ActivityDefaultWebviewBinding = ActivityDefaultWebviewBinding.inflate(inflater)
    }
