/*
 * Exposes ActivityCommonRecyclerBinding inflation as a singleton function value that takes a
 * LayoutInflater.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list

import android.view.LayoutInflater
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityCommonRecyclerBinding {
    /**
     * Uses the one-argument inflate, passing no parent view or attach flag.
     */
    override fun invoke(inflater: LayoutInflater): ActivityCommonRecyclerBinding =
        ActivityCommonRecyclerBinding.inflate(inflater)
}
