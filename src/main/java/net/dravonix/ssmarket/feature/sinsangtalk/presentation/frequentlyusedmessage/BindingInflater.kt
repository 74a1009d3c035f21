/*
 * Function object that inflates the manager activity's view binding from the given LayoutInflater.
 * Each call builds a new binding and a new view hierarchy.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatFrequentlyUsedMessageManagerBinding

internal object BindingInflater : (LayoutInflater) -> ActivityChatFrequentlyUsedMessageManagerBinding {
    override fun invoke(inflater: LayoutInflater): ActivityChatFrequentlyUsedMessageManagerBinding {
        return ActivityChatFrequentlyUsedMessageManagerBinding.inflate(inflater)
    }
}
