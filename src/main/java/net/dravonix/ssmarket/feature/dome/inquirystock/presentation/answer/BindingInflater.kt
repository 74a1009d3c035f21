/*
 * Inflates the answer screen's view binding from a LayoutInflater; as a function object it fits
 * anywhere a (LayoutInflater) -> binding factory is expected, and invoke just delegates to
 * inflate.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ActivityDomeInquiryStockAnswerBinding

internal object BindingInflater: (LayoutInflater) -> ActivityDomeInquiryStockAnswerBinding {
    fun inflate(inflater: LayoutInflater): ActivityDomeInquiryStockAnswerBinding =
        ActivityDomeInquiryStockAnswerBinding.inflate(inflater)

    override fun invoke(inflater: LayoutInflater): ActivityDomeInquiryStockAnswerBinding =
        inflate(inflater)
}
