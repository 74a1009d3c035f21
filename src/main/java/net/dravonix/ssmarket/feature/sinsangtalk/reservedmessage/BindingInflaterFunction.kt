/*
 * Inflates the reserved-messages screen's view binding from a layout inflater, as a function
 * object that can be passed wherever an inflater-to-binding factory is expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatReservedMessagesBinding

internal object BindingInflaterFunction : (LayoutInflater) -> ActivityChatReservedMessagesBinding {
    override fun invoke(inflater: LayoutInflater): ActivityChatReservedMessagesBinding {
        return ActivityChatReservedMessagesBinding.inflate(inflater)
    }
}
