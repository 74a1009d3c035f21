/*
 * Function object that inflates the select-goods inquiry stock activity's view binding, for any
 * place expecting a (LayoutInflater) -> binding lambda.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ActivitySomeSelectGoodsInquiryStockBinding

internal object BindingInflater : (LayoutInflater) -> ActivitySomeSelectGoodsInquiryStockBinding {
    override fun invoke(li: LayoutInflater): ActivitySomeSelectGoodsInquiryStockBinding {
        // Inflates without a parent view.
        return ActivitySomeSelectGoodsInquiryStockBinding.inflate(li)
    }
}
