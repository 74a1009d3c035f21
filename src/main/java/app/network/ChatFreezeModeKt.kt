/*
 * Draws a clickable chat notice bar and reports taps through the action it is given. An outer
 * full-width box, tinted G10 with 5dp above and below, centres a 249×39 dp pill with 22dp corners,
 * a Primary04 fill and a 1dp G20 border. Inside the pill, a centred row shows a 24dp speech-bubble
 * icon, a 1dp gap and a localized label. The caller's integer masks decide whether the body runs
 * or is skipped, and the resolved action is kept so a later restart can use it.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.IconKt
import net.dravonix.designsystem.component.SpacerKt
import net.dravonix.designsystem.component.TextKt
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * i carries the caller's change bits for the action, and i2 marks omitted arguments. Bit 1 of i2
 * means no action was passed.
 */
fun ChatFreezeModeCompose(function: Function0<Unit>, composer: Composer, i: Int, i2: Int) {
    val composerStartRestartGroup = composer.startRestartGroup(1029833155)
    val i3 = i2 and 1
    var iChanged = i
    if (i3 != 0) {
        // An omitted action is treated as settled. OR with 6 puts 2 in the low two bits, so the
        // body can be skipped unless bit 0 of i forces it to run.
        iChanged = i or 6
    } else if ((i and 6) == 0) {
        // Example: a new lambda instance yields 4, and (4 and 3) = 0, so the body runs. The same
        // instance yields 2, which lets shouldExecute skip.
        iChanged = i or (if (composerStartRestartGroup.changedInstance(function)) 4 else 2)
    }
    val i4 = iChanged
    var anon: Function0<Unit> = function
    // When the body is skipped, the composer jumps to the group end and keeps the previous UI and
    // remembered slots.
    if (composerStartRestartGroup.shouldExecute((iChanged and 3) != 2, iChanged and 1)) {
        if (i3 != 0) {
            // No click handler passed: fall back to a remembered no-op action
            var objRememberedValue = composerStartRestartGroup.rememberedValue()
            if (objRememberedValue === Composer.Companion_2.getEmpty()) {
                // Storing the no-op in the slot table reuses the same object across recompositions
                // instead of allocating a new one each pass.
                objRememberedValue = NoOpAction192()
                composerStartRestartGroup.updateRememberedValue(objRememberedValue)
            }
            anon = objRememberedValue as Function0<Unit>
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1029833155, i4, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.compose.ChatFreezeModeCompose (ChatFreezeModeCompose.kt:30)")
        }
        // One shape object is shared by the clip, the background and the border, so all three
        // follow the same 22dp corners.
        val roundedCornerShape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(22.0f))
        // Builds the full-width G10 strip with 5dp of vertical padding and no side padding.
        val modifierPadding: Modifier = PaddingKt.`padding_VpY3zN4$default`(BackgroundKt.`background_bw27NRU$default`(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null), DravonixColor.INSTANCE.getG10_0d7_KjU(), null, 2, null), 0.0f, Dp.constructor_impl(5.0f), 1, null)
        val center = Alignment.Companion_2.getCenter()
        // The policy is a Box with centred content. The false flag keeps incoming minimum
        // constraints from being passed on to the child.
        val measurePolicyMaybeCachedBoxMeasurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0).hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap
        val modifierMaterializeModifier: Modifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding)
        val companion = ComposeUiNode.Companion_2
        val function0Constructor: Function0<ComposeUiNode> = companion.getConstructor()
        // Layout nodes can only be emitted into a UI applier, and any other applier fails here
        // before a node is created.
        if (composerStartRestartGroup.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composerStartRestartGroup.startReusableNode()
        // On the first composition a new layout node is created. On recomposition the existing
        // node is reused, and only changed properties are updated below.
        if (composerStartRestartGroup.inserting) {
            composerStartRestartGroup.createNode(function0Constructor)
        } else {
            composerStartRestartGroup.useNode()
        }
        val composerConstructorImpl: Composer = Updater.constructor_impl(composerStartRestartGroup)
        Updater.set_impl_2(composerConstructorImpl, measurePolicyMaybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy())
        Updater.set_impl_2(composerConstructorImpl, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals())
        // The key hash goes through set, so it is written when the node is created and again
        // whenever it differs.
        Updater.set_impl_2(composerConstructorImpl, currentCompositeKeyHash, companion.getSetCompositeKeyHash())
        // This runs on every pass and asserts that the node being updated is not deactivated
        // before its modifier is set.
        Updater.reconcile_impl(composerConstructorImpl, companion.getApplyOnDeactivatedNodeAssertion())
        Updater.set_impl_2(composerConstructorImpl, modifierMaterializeModifier, companion.getSetModifier())
        val boxScopeInstance: BoxScope = BoxScopeInstance.INSTANCE
        val modifierHeight: Modifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(249.0f)), Dp.constructor_impl(39.0f))
        // Order matters: size, then clip, then background and border, then clickable. This keeps
        // the fill, the outline and the touch feedback inside the rounded pill, and taps invoke
        // the resolved action.
        val modifierClickable: Modifier = ClickableKt.`clickable_oSLSa3U$default`(BorderKt.border_xT4_qwU(BackgroundKt.background_bw27NRU(ClipKt.clip(modifierHeight, roundedCornerShape), DravonixColor.INSTANCE.getPrimary04_0d7_KjU(), roundedCornerShape), Dp.constructor_impl(1.0f), DravonixColor.INSTANCE.getG20_0d7_KjU(), roundedCornerShape), false, null, null, null, anon, 15, null)
        val arrangement = Arrangement.INSTANCE
        val measurePolicyRowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), Alignment.Companion_2.getCenterVertically(), composerStartRestartGroup, 54)
        // The row gets its own key hash, locals and materialized modifier. They are read after the
        // box node is opened, so they belong to the nested node.
        val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0).hashCode()
        val currentCompositionLocalMap2: CompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap
        val modifierMaterializeModifier2: Modifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierClickable)
        val function0Constructor2: Function0<ComposeUiNode> = companion.getConstructor()
        if (composerStartRestartGroup.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composerStartRestartGroup.startReusableNode()
        if (composerStartRestartGroup.inserting) {
            composerStartRestartGroup.createNode(function0Constructor2)
        } else {
            composerStartRestartGroup.useNode()
        }
        val composerConstructorImpl2: Composer = Updater.constructor_impl(composerStartRestartGroup)
        Updater.set_impl_2(composerConstructorImpl2, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy())
        Updater.set_impl_2(composerConstructorImpl2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals())
        Updater.set_impl_2(composerConstructorImpl2, currentCompositeKeyHash2, companion.getSetCompositeKeyHash())
        Updater.reconcile_impl(composerConstructorImpl2, companion.getApplyOnDeactivatedNodeAssertion())
        Updater.set_impl_2(composerConstructorImpl2, modifierMaterializeModifier2, companion.getSetModifier())
        val rowScopeInstance: RowScope = RowScopeInstance.INSTANCE
        // The icon, the 1dp gap and the label are emitted as the row's children, and the row
        // policy centres them as a group.
        IconKt.Icon_vlEVYhg(DravonixIcon.ic_speechbubble_black_24_n, Dp.constructor_impl(24.0f), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), composerStartRestartGroup, 48, 4)
        SpacerKt.HorizontalSpacer__orJrPs(Dp.constructor_impl(1.0f), null, composerStartRestartGroup, 6, 2)
        TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(R.string.loc_text_2272, composerStartRestartGroup, 0), DravonixFont.INSTANCE.getB3sb13(composerStartRestartGroup, DravonixFont.`$stable`), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composerStartRestartGroup, 0, 116)
        // The first endNode closes the row and the second closes the box, mirroring the two
        // startReusableNode calls in reverse.
        composerStartRestartGroup.endNode()
        composerStartRestartGroup.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    // A non-null scope means this group can recompose on its own. It is handed an IconButtonLambda
    // that holds the resolved action and the original i and i2.
    val scopeUpdateScopeEndRestartGroup: ScopeUpdateScope? = composerStartRestartGroup.endRestartGroup()
    if (scopeUpdateScopeEndRestartGroup != null) {
        scopeUpdateScopeEndRestartGroup.updateScope(IconButtonLambda(anon, i, i2))
    }
}
