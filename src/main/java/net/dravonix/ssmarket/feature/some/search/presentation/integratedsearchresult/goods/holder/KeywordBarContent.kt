/*
 * Builds the compose content for the suggested-keywords row. It emits a column node that holds a
 * keyword bar and, only when the list is not empty, a divider below it.
 * SuggestedKeywordsViewHolder creates it with the keyword list and itself, and each keyword tap in
 * the bar is sent back to that holder's onViewClick. Node emission follows a fixed start,
 * create-or-reuse, update, end order, so the start and end calls must stay paired.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.holder

import net.dravonix.designsystem.component.HorizontalDivider_oOQsoQY
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.relatedsearch.KeywordSuggestedBar

import composeRuntime.Alignments
import resources.AppResources
import composeRuntime.ApplierNode
import composeRuntime.ColumnLayout
import composeRuntime.ComposeNodes
import composeRuntime.ComposeUtil
import composeRuntime.DensityUtils
import composeRuntime.ModifierMaterializer
import composeRuntime.NodeUpdater
import composeRuntime.SlotComposer
import composeRuntime.StringResources
import composeRuntime.UiModifier
import composeRuntime.UiNode
import composeRuntime.VerticalArrangements

class KeywordBarContent(
    private val keywords: List<String>,
    private val holder: SuggestedKeywordsViewHolder
) : Function2<SlotComposer, Int, Unit> {
    override fun invoke(composer: SlotComposer, changed: Int) {
        // If the masked change flags equal 2 and the composer is skipping, the previous output of
        // this group is kept and nothing is rebuilt.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            // Emits the column node that holds the keyword bar and the divider below it
            val columnModifier: UiModifier = UiModifier
            val measurePolicy = ColumnLayout.measurePolicy(
                VerticalArrangements.top(),
                Alignments.start(),
                composer,
                0,
            )
            val keyHash = ComposeNodes.currentKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = UiNode.constructorFactory()
            // Emitting a UiNode needs an ApplierNode as the applier; with any other applier,
            // invalidApplier is called first.
            if (composer.applier() !is ApplierNode) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused, and the setters below update it.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.setLocalMap())
            val setKeyHash = UiNode.setKeyHash()
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged recomposition skips the write.
            if (updater.isInserting() || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.applyToNode(keyHash, setKeyHash)
            }
            NodeUpdater.set(updater, materializedModifier, UiNode.setModifier())

            // The bar fills the width at a fixed height of 40dp.
            val keywordBarModifier = ComposeUtil.height(
                ComposeUtil.fillWidth(UiModifier),
                DensityUtils.toDp(40f),
            )
            val title = StringResources.load(AppResources.Strings.loc_text_2828, composer)

            // Click handler is remembered and only recreated when the holder changes
            composer.startReplaceableGroup(-1094680155)
            val holderChanged = composer.changed(holder)
            var onKeywordClick: Any? = composer.rememberedValue()
            // The empty sentinel means nothing is remembered yet, as on first composition, so the
            // lambda is also built in that case.
            if (holderChanged || onKeywordClick === SlotComposer.empty()) {
                // Each tap passes the tapped keyword string as data with EVENT_TYPE_CLICK, so the
                // holder receives exactly the keyword shown.
                onKeywordClick = { keyword: String ->
                    holder.onViewClick(
                        eventId = SuggestedKeywordsViewHolder.EVENT_TYPE_CLICK,
                        data = keyword,
                    )
                }
                composer.updateRememberedValue(onKeywordClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = onKeywordClick as (String) -> Unit
            composer.endReplaceableGroup()

            KeywordSuggestedBar(
                title,
                keywords,
                onClick,
                keywordBarModifier,
                composer,
                3136,
                0,
            )

            composer.startReplaceableGroup(-1094674934)
            // With an empty list only the bar is emitted. The surrounding replaceable group keeps
            // slot positions stable whether or not the divider is present.
            if (keywords.isNotEmpty()) {
                HorizontalDivider_oOQsoQY(
                    DravonixColor.G10_0d7_KjU,
                    ComposeUtil.fillWidth(UiModifier),
                    DensityUtils.toDp(8f),
                    0,
                    composer,
                    432,
                    8,
                )
            }
            composer.endReplaceableGroup()
            // Closes the node opened by startReusableNode, on both the create path and the reuse
            // path.
            composer.endNode()
        }
    }
}
