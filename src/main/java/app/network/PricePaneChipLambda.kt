/*
 * Draws the sale chip of the price pane: a Box with 16dp end padding holding one outlined small
 * chip with a check icon, whose click calls onSaleClick and which receives saleApplied in one of
 * its boolean parameters. invoke builds the Box by hand in the composer: it gathers the measure
 * policy, key hash, composition locals and materialized modifier, opens or reuses the layout node,
 * writes those values through an Updater, emits the chip as the only child and then closes the
 * node.
 */
package app.network

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.ChipSmallKt

class PricePaneChipLambda(
    private val onSaleClick: () -> Unit,
    private val saleApplied: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // The body can be skipped only when the low two flag bits equal 2; otherwise it runs, with
        // bit 1 passed along to shouldExecute.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(548331017, intValue, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.PricePane.<anonymous> (DomeUploadInputPricePane.kt:84)")
            }
            // Box with end padding holding the sale chip
            val modifier = Modifier.padding(end = Dp(16.0f))
            // TopStart alignment with false means the Box does not pass its own minimum
            // constraints down to the chip.
            val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A fresh composition creates the layout node, while a recomposition reuses the one
            // already in the slot table, so the Updater below only writes values that changed.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materialized, ComposeUiNode.SetModifier)
            val icon: Int? = net.dravonix.designsystem.R.drawable.ic_check
            ChipSmallKt.`chipOutlineSmall01-rZT8Lak`(
                "\uc138\uc77c\uc801\uc6a9",
                onSaleClick,
                null,
                icon,
                null,
                null,
                null,
                null,
                null,
                false,
                saleApplied,
                false,
                null,
                null,
                false,
                composer,
                6,
                0,
                31732
            )
            // Closes the Box node opened by startReusableNode, with the chip above as its only
            // child.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
