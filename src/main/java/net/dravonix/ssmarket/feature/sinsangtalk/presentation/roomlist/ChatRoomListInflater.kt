/*
 * Adapts the generated binding's static inflate call to a three-argument function type, so the
 * list fragment's layout can be inflated wherever such a function is expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.CommonChattingListFragmentBinding

internal object ChatRoomListInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommonChattingListFragmentBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CommonChattingListFragmentBinding {
        return CommonChattingListFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
