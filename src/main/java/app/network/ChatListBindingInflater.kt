/*
 * Wraps the generated binding's three-argument inflate as a reusable singleton function object.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChattingListBinding

// Function reference that inflates the chatting list view binding.
internal object ChatListBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActivityChattingListBinding> {
    /**
     * Arguments pass straight through, with the Boolean as the attach-to-parent flag, so a null
     * parent must go with false.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ) = ActivityChattingListBinding.inflate(p1, p2, p3)
}
