/*
 * Wraps the generated binding's inflate call as a three-argument function value, for code that
 * takes a binding factory lambda.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.salegoods.databinding.FragmentSomeHomePageSaleGoodsBinding

private object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSomeHomePageSaleGoodsBinding> {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentSomeHomePageSaleGoodsBinding {
        // The flag z is passed through as the attach-to-parent argument.
        return FragmentSomeHomePageSaleGoodsBinding.inflate(inflater, group, z);
    }
}
