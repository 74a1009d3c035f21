/*
 * Wraps the generated binding's static inflate call as a function value, so any code expecting a
 * LayoutInflater-to-binding function can take this singleton.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatReservedMessagesBinding

/**
 * ActivityChatReservedMessagesBinding 인플레이터
 */
internal object BindingInflater :
    (LayoutInflater) -> ActivityChatReservedMessagesBinding {
    override fun invoke(t: LayoutInflater): ActivityChatReservedMessagesBinding {
        return ActivityChatReservedMessagesBinding.inflate(t)
    }
}
