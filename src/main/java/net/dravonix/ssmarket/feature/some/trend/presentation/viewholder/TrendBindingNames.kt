package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import androidx.viewpager2.widget.ViewPager2
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager
import net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView
import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendCoordiBigItemBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendCoordiSmallItemBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryButtonBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryItemBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreButtonBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreGoodsBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreTitleBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiItemBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordTitleBinding
import net.dravonix.ssmarket.feature.some.trend.presentation.component.TrendCoordiPageIndicator

// The views of the trend rows' bindings under the names their view holders use, and the setters
// the rows call on their slider and wish button.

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
internal val ViewholderSomeTrendByCategoryBinding.clTop get() = rootLayout
internal val ViewholderSomeTrendByCategoryBinding.composeTitle get() = cvTitle
internal val ViewholderSomeTrendByCategoryBinding.composeChips get() = cvChips
internal val ViewholderSomeTrendByCategoryBinding.recyclerView get() = rvMain
internal val ViewholderSomeTrendByCategoryItemBinding.clRoot get() = rootLayout
internal val ViewholderSomeTrendByCategoryItemBinding.ivImage get() = ivGoods
internal val ViewholderSomeTrendByCategoryItemBinding.tvTitle get() = tvName
internal val ViewholderSomeTrendByCategoryItemBinding.btnZzim get() = zzim
internal val ViewholderSomeTrendByStoreTitleBinding.container get() = rootLayout
internal val ViewholderSomeTrendCoordiBinding.layout get() = root
internal val ViewholderSomeTrendCoordiBinding.pageIndicator get() = indicator
internal val ViewholderSomeTrendCoordiItemBinding.goodsInfo get() = bigItem
internal val SomeTrendCoordiBigItemBinding.goodsImage get() = ivGoods
internal val SomeTrendCoordiBigItemBinding.nameText get() = tvName
internal val SomeTrendCoordiBigItemBinding.tagText get() = tvHashCode1
internal val SomeTrendCoordiBigItemBinding.categoryText get() = tvHashCode2
internal val SomeTrendCoordiBigItemBinding.container get() = vClickArea
internal val SomeTrendCoordiBigItemBinding.priceText get() = tvDebug
internal val SomeTrendCoordiSmallItemBinding.image get() = ivGoods
internal val SomeTrendCoordiSmallItemBinding.name get() = tvGoodsName
internal val SomeTrendCoordiSmallItemBinding.price get() = tvPrice
internal val SomeTrendCoordiSmallItemBinding.discount get() = tvDebug
internal val SomeTrendCoordiSmallItemBinding.clickArea get() = flClickArea

internal fun SliderLayoutManager.setUnfocusedScale(value: Float) {
    unfocusedScale = value
}

internal fun SliderLayoutManager.setAdjustUnfocusedOffset(value: Boolean) {
    adjustUnfocusedOffset = value
}

internal fun ZzimView.setWish(value: Boolean) {
    isWish = value
}

internal fun TrendCoordiPageIndicator.setBackgroundThickness(value: Int) {
    backgroundThickness = value
}

internal fun TrendCoordiPageIndicator.setIndicatorThickness(value: Int) {
    indicatorThickness = value
}

internal fun TrendCoordiPageIndicator.setViewPager(value: ViewPager2) {
    viewPager = value
}
