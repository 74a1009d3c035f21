/*
 * Adapts the generated binding's inflate call to a function value, so it can be passed where a
 * binding factory with this signature is expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.CommonChattingListFragmentBinding

internal object InflateBindingFunction
    : (LayoutInflater, ViewGroup?, Boolean) -> CommonChattingListFragmentBinding {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attach: Boolean
        ): CommonChattingListFragmentBinding {

            // attach decides whether the new root view is added to parent at once; with a null
            // parent only the view hierarchy is created.
            return CommonChattingListFragmentBinding.inflate(inflater, parent, attach)
        }
    }
