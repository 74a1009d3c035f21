/*
 * Single shared function object that inflates the recent-input fragment's view binding. It passes
 * the inflater, the nullable parent and the attach flag unchanged to the generated inflate method.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.common.recentinput.databinding.RecentInputFragmentBinding

internal object RecentInputInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecentInputFragmentBinding {
    override fun invoke(inflater: LayoutInflater,
            parent: ViewGroup?,
            attached: Boolean): RecentInputFragmentBinding = RecentInputFragmentBinding.inflate(inflater, parent, attached)
}
