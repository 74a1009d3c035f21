/*
 * Wraps ActivityChatBinding.inflate as a function object that can be passed wherever a
 * LayoutInflater-to-binding function is expected; each call inflates anew.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding

/**
 * [ActivityChatBinding] 를 Inflate 하기 위한 함수 Wrapper 클래스.
 */
internal object ActivityChatBindingInflater : (LayoutInflater) -> ActivityChatBinding {
    override operator fun invoke(inflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(inflater)
    }
}
