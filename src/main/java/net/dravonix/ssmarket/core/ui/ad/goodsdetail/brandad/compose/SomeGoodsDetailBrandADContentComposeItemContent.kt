/*
 * Draws one pager page of the brand ad. It maps the pager index to an item index, takes that item
 * as a store, and builds a single layout node by hand through the composer. On insertion it
 * creates the node; on recomposition it reuses the existing one. It sets the node's measure
 * policy, density, layout direction and view configuration, then emits the goods container and the
 * store container as children. Clicks on goods and on the store go to the view model as events.
 * Each startGroup call and the reusable node start must be closed by the matching endGroup and
 * endNode calls at the end, in reverse order.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200

import shared.Alignment
import shared.Applier
import shared.Arrangement
import shared.BrandAd
import shared.Composer
import shared.DebugSettings
import shared.Dp
import shared.Modifier
import shared.PagerScope
import shared.SkippableUpdater
import shared.UiNode
import shared.Updater
import shared.ValueState
import shared.columnMeasurePolicy
import shared.invalidApplier
import shared.localDensity
import shared.localLayoutDirection
import shared.localViewConfiguration
import shared.materializerOf

internal class SomeGoodsDetailBrandADContentComposeItemContent(
    private val pageData: ValueState<SomeGoodsDetailBrandADViewModel.PageData>,
    private val brandAd: ValueState<BrandAd>,
    private val itemSpace: Int,
    private val horizontalPadding: Float,
    private val itemWidth: ValueState<Dp>,
    private val vm: SomeGoodsDetailBrandADViewModel
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, changed: Int) {
        val idx = pageData.value.pageMapper(index)
        // The index must fall inside items, and the cast throws if the mapped item is not a Store.
        val item = brandAd.value.items[idx] as BrandAd.Store

        // Goods and store are stacked vertically inside one layout node
        composer.startGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
        composer.startGroup(-1323940314)
        val density = composer.consume(localDensity)
        val layoutDirection = composer.consume(localLayoutDirection)
        val viewConfiguration = composer.consume(localViewConfiguration)
        val nodeFactory = UiNode.factory
        val materializer = materializerOf(Modifier)
        // The applier type is checked before any node is created or reused.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; otherwise the node already in the slot is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        val updater = Updater<UiNode>(composer)
        updater.set(measurePolicy, UiNode.measurePolicyUpdate)
        updater.set(density, UiNode.densityUpdate)
        updater.set(layoutDirection, UiNode.layoutDirectionUpdate)
        updater.set(viewConfiguration, UiNode.viewConfigurationUpdate)
        composer.enableReusing()
        materializer(SkippableUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        // The goods click lambda pairs position and goods into one event for the view model.
        BrandADGoodsContainer(
            item.goods(),
            itemWidth.value,
            horizontalPadding,
            Dp(itemSpace.toFloat()),
            { position, goods -> vm.setGoodsItemClickEvent(position to goods) },
            composer,
            3464,
        )

        BrandADStoreContainer(
            item.storeName,
            item.imageUrl.toResizedImageUrl200x200(),
            item.tags,
            // Index and ad info, only when the KEY_GOODS_INFO option is on
            if (DebugSettings.current().preferences.getBoolean(
                    "KEY_GOODS_INFO", false
                )
            ) """index[${item.index}]
wsIdx[${item.wsIdx}]
ad[${item.ad}]
                """.trimMargin() else "",
            { vm.setStoreClickEvent(item) },
            composer,
            512,
        )

        // This closes the inner group, then the node, then the two outer groups, which is the
        // reverse of the order in which they were opened.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
