/*
 * Draws one lazy-list item: a 24 dp spacer, then a box padded 16 dp horizontally that holds a
 * check-circle row, then another 24 dp spacer. DeliveryAddressLambda keeps a ConnectionSettings
 * and a click callback, and the list runs it as a Function3 over LazyItemScope, Composer and
 * change flags each time the item composes. The check state comes from
 * ConnectionSettings.isChecked, and taps go straight to the stored callback. The box node is
 * opened with startReusableNode and closed with endNode, and the check circle must be emitted
 * between those calls to become its child.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.Checkcircle
import net.dravonix.designsystem.component.VerticalSpacer__orJrPs

class DeliveryAddressLambda(
    private var state: ConnectionSettings,
    private var onClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The scope argument is not read, so the item's contents come only from the stored state and
     * callback.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        val viewModel: ConnectionSettings = state
        val clickAction: () -> Unit = onClick
        // The body runs unless the flags say nothing changed. For changed = 16, 16 and 17 gives
        // 16, so the first argument is false and the composer may skip to the group end. For
        // changed = 0 it is true, and the item is drawn.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    219433191, changed, -1,
                    "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JapanNewDeliveryAddressScreen.kt:305)"
                )
            }
            VerticalSpacer__orJrPs(
                Dp(24.toFloat()),
                null,
                composer,
                0x6,
                0x2
            )
            val modifier: Modifier = Modifier.padding(horizontal = Dp(16.toFloat()))

            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new UI node is built from the factory, and on later
            // passes the node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).apply {
                set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is set when the node is created and rewritten only when it differs,
                // so a reused node takes the current key.
                set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                // Unlike the set calls, which write only when a value differs, reconcile runs its
                // block on every pass.
                reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                set(materializedModifier, ComposeUiNode.SetModifier)
            }
            val boxScope: BoxScope = BoxScopeInstance

            Checkcircle(
                checked = viewModel.isChecked,
                stringResource(ResourceIds2.StringIds.loc_text_522, composer, 0x0) as String,
                on_click = clickAction,
                modifier = null as Modifier?,
                is_spacing_selector = false,
                false,
                composer,
                0x0,
                0x38
            )

            // Closes the box opened by startReusableNode, so the check circle above becomes its
            // only child.
            composer.endNode()

            VerticalSpacer__orJrPs(Dp(24.toFloat()), null, composer, 6, 2)
            // Sits under the same check as the traceEventStart above, so the trace section is
            // closed only when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

}
