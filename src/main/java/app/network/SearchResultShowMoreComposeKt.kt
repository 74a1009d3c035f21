/*
 * Composable that lays out one full-width Box holding a "더보기" button with a right-arrow icon.
 * Clicks go to onClick. It follows the restart-group protocol: it computes dirty flags for
 * onClick, runs or skips the body, then registers a restart block.
 */
package app.network

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.ButtonSemiMediumKt

fun SearchResultShowMoreCompose(onClick: () -> Unit, composer: Composer, i: Int) {
    // This group must be closed by the endRestartGroup call at the bottom, whichever branch runs.
    val startRestartGroup = composer.startRestartGroup(1478548334)
    var dirty = i
    // When the caller has left onClick's bits unset, they are computed here. A changed instance
    // sets 4 and an unchanged one sets 2. For example, i=0 with a new lambda gives dirty=4, so the
    // body runs, while an unchanged lambda gives dirty=2, which allows a skip.
    if (i and 6 == 0) {
        dirty = i or (if (startRestartGroup.changedInstance(onClick)) 4 else 2)
    }
    if (startRestartGroup.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1478548334,
                dirty,
                -1,
                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.compose.SomeSinsangTalkSearchResultShowMoreCompose (SomeSinsangTalkSearchResultShowMoreCompose.kt:12)"
            )
        }
        // The Box fills the width, with 16dp padding at start, end and bottom and none at top.
        val modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier), 16.dp, 0.dp, 16.dp, 16.dp)
        // Box layout node holding the button.
        val measurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        // The long composite key hash is reduced to an Int through hashCode before it is set on
        // the node.
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0).hashCode()
        val localMap: CompositionLocalMap = startRestartGroup.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier)
        val constructor = ComposeUiNode.Constructor
        // The node can only be emitted when the composer's applier is an Applier. Otherwise
        // invalidApplier is called.
        if (startRestartGroup.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // A new node is created while inserting and the existing one is reused otherwise. Either
        // way, this must be balanced by endNode after the button.
        startRestartGroup.startReusableNode()
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor)
        } else {
            startRestartGroup.useNode()
        }
        val updater = Updater.constructor_impl(startRestartGroup)
        // The measure policy, composition locals and key hash are set before the modifier is.
        Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl_2(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater.set_impl_2(updater, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater.reconcile_impl(updater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.SetModifier)
        val boxScope: BoxScope = BoxScopeInstance
        // The button fills the Box width and shows the arrow drawable. Shifting dirty left by 3
        // moves onClick's change bits to the button's second-parameter position. For example,
        // dirty=4 gives 32, masking with 112 keeps 32, and 32 or 390 is 422.
        ButtonSemiMediumKt.btnFilledTonalSemiMedium04_bdlBdDU(
            "더보기", onClick, SizeKt.fillMaxWidth(Modifier), null, R.drawable.ic_arrow_right, false, false, false, null, 0, 0, null, startRestartGroup, dirty shl 3 and 112 or 390, 0, 4072,
        )
        startRestartGroup.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is nothing to restart.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block is built from onClick and the original i, not the computed dirty
        // value.
        endRestartGroup.updateScope(ComposableActionWrapper(onClick, i))
    }
}
