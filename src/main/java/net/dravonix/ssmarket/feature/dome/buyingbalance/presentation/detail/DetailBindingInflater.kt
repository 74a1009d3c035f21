/*
 * A singleton function object that inflates the detail screen's view binding from a
 * LayoutInflater, with no parent view. It can be passed wherever such an inflate lambda is
 * expected.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.ActivityDomeBuyingbalanceDetailBinding

internal object DetailBindingInflater : (LayoutInflater) -> ActivityDomeBuyingbalanceDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDomeBuyingbalanceDetailBinding =
        ActivityDomeBuyingbalanceDetailBinding.inflate(inflater)
}
