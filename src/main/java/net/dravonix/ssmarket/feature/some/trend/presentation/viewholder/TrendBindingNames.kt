package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryButtonBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreButtonBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreGoodsBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordTitleBinding

// The views of the store, category button and style title rows' bindings under the names their
// view holders use.

internal val ViewholderSomeTrendByStoreBinding.layoutContainer get() = rootLayout
internal val ViewholderSomeTrendByStoreBinding.itemStore1 get() = firstItem
internal val ViewholderSomeTrendByStoreBinding.itemStore2 get() = secondItem
internal val ViewholderSomeTrendByStoreBinding.itemStore3 get() = thirdItem
internal val ViewholderSomeTrendByStoreBinding.itemStore4 get() = fourthItem
internal val ViewholderSomeTrendByStoreBinding.itemStore5 get() = fifthItem
internal val SomeTrendByStoreItemBinding.ivStore get() = ivStoreImage
internal val SomeTrendByStoreItemBinding.layoutStore get() = flClickArea
internal val ViewholderSomeTrendByStoreGoodsBinding.layoutContainer get() = rootLayout
internal val ViewholderSomeTrendByStoreGoodsBinding.rvGoods get() = rvMain
internal val ViewholderSomeTrendByStoreButtonBinding.container get() = rootLayout
internal val ViewholderSomeTrendByStoreButtonBinding.composeView get() = cvButton
internal val ViewholderSomeTrendByCategoryButtonBinding.container get() = rootLayout
internal val ViewholderSomeTrendByCategoryButtonBinding.composeView get() = cvButton
internal val ViewholderSomeTrendRaisingKeywordTitleBinding.container get() = constraintLayout
