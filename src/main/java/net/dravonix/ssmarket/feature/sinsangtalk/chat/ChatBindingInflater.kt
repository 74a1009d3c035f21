/*
 * Stateless function object that inflates the chat activity's view binding from a given
 * LayoutInflater, with no parent view attached.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding

internal object ChatBindingInflater : (LayoutInflater) -> ActivityChatBinding {
    override fun invoke(inflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(inflater)
    }
}
