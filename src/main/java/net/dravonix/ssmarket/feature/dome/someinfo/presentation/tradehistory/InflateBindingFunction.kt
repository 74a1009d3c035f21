/*
 * Inflates the shared recycler-screen binding from a LayoutInflater; as a singleton object it can
 * be passed wherever a function of that type is expected.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import android.view.LayoutInflater
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding

internal object InflateBindingFunction : (LayoutInflater) -> ActivityCommonRecyclerBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCommonRecyclerBinding =
        ActivityCommonRecyclerBinding.inflate(inflater)
}
