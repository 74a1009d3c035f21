/*
 * Adapts this bottom sheet's binding to a three-argument inflater function type by passing the
 * inflater, optional parent and attach flag straight to the binding's read method.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.BottomsheetChatFrequentlyUsedMessageEditBinding

private object BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetChatFrequentlyUsedMessageEditBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BottomsheetChatFrequentlyUsedMessageEditBinding {
        return BottomsheetChatFrequentlyUsedMessageEditBinding.read(inflater, parent, attachToParent)
    }
}
