/*
 * Renders a payment summary as a full-width column padded by 16 dp: a title, up to two amount
 * rows, an expand toggle, a divider, an optional cash row and a total price row. Change flags in i
 * and i2 decide whether the body runs or is skipped, and bits of i2 select default values for
 * isSelected and paymentInfo. An expanded flag is remembered across recompositions, seeded from
 * isSelected, read by both amount rows and by the toggle, and tied to the toggle callback. After
 * the body, the restart scope is given a lambda carrying the current arguments.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.DividerKt
import net.dravonix.designsystem.component.SpacerKt
import net.dravonix.designsystem.theme.DravonixColor

fun PaymentInfoCompose(
    isSelected: Boolean,
    paymentInfo: ToggleColors?,
    composer: Composer,
    i: Int,
    i2: Int
) {
    var isSelected = isSelected
    var paymentInfo = paymentInfo
    val composer2 = composer.startRestartGroup(-1117142003)
    val selectedDefaulted = i2 and 1
    // Bit flags telling which arguments changed since the last composition.
    var dirty: Int
    // Bit 1 of i2 means isSelected was left at its default, so its change bits are forced to 6.
    // Otherwise, unless the caller already set them, 4 marks a changed value and 2 an unchanged
    // one.
    if (selectedDefaulted != 0) {
        dirty = i or 6
    } else if ((i and 6) == 0) {
        dirty = (if (composer2.changed(isSelected)) 4 else 2) or i
    } else {
        dirty = i
    }
    // paymentInfo uses bit 16 for unchanged and bit 32 for changed. When it is defaulted through
    // bit 2 of i2, it always counts as unchanged.
    if ((i and 48) == 0) {
        val paymentInfoDirty: Int
        if ((i2 and 2) == 0) {
            paymentInfoDirty = if (composer2.changed(paymentInfo)) 32 else 16
        } else {
            paymentInfoDirty = 16
        }
        dirty = dirty or paymentInfoDirty
    }
    // Mask 19 keeps bit 1 and the two unchanged bits, and only a result of exactly 18 allows
    // skipping. For example, dirty 18 (both arguments unchanged) gives 18, while dirty 34 gives 2
    // and runs the body.
    if (composer2.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        composer2.startDefaults()
        // With bit 1 of i set and the stored defaults still valid, the defaults group is skipped.
        // For a defaulted paymentInfo its change bits are also cleared, since -113 clears bits 16,
        // 32 and 64.
        if ((i and 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd()
            if ((i2 and 2) != 0) {
                dirty = dirty and -113
            }
        } else {
            // Apply default values for the arguments flagged in i2.
            if (selectedDefaulted != 0) {
                isSelected = false
            }
            if ((i2 and 2) != 0) {
                // A defaulted paymentInfo becomes a fresh ToggleColors, so the !! below cannot
                // fail in that case. A null passed without bit 2 of i2 still throws there.
                paymentInfo = ToggleColors()
                dirty = dirty and -113
            }
        }
        composer2.endDefaults()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1117142003,
                dirty,
                -1,
                "net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.component.PaymentInfoCompose (PaymentInfoCompose.kt:30)",
            )
        }
        // The expanded state is created only on the first composition. Later calls with a
        // different isSelected keep the value already stored.
        var rememberedState = composer2.rememberedValue()
        if (rememberedState === Composer.Companion.getEmpty()) {
            rememberedState = SnapshotStateKt.`mutableStateOf$default`(isSelected, null, 2, null)
            composer2.updateRememberedValue(rememberedState)
        }
        val expanded = rememberedState as MutableState<*>
        val modifier = PaddingKt.padding_3ABfNKs(
            SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
            Dp.constructor_impl(16.0f)
        )
        // Top arrangement with start alignment stacks the children downward from the top-left.
        val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0)
        val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0).hashCode()
        val compositionLocalMap: CompositionLocalMap = composer2.getCurrentCompositionLocalMap()
        val materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier)
        val nodeConstructor = ComposeUiNode.Companion.getConstructor()
        if (composer2.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // On the first pass a new layout node is created; afterwards the existing node is reused.
        // The updater then applies the measure policy, locals, key hash and modifier to it.
        composer2.startReusableNode()
        if (composer2.getInserting()) {
            composer2.createNode(nodeConstructor)
        } else {
            composer2.useNode()
        }
        val updater = Updater.constructor_impl(composer2)
        Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
        Updater.set_impl_2(updater, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
        Updater.set_impl_2(updater, currentCompositeKeyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash())
        Updater.reconcile_impl(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion())
        Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier())
        val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
        PaymentTitleKt.paymentTitle(StringResources_androidKt.stringResource(CommonR.string.loc_text_409, composer2, 0), composer2, 0, 0)
        SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(16.0f), null, composer2, 6, 2)
        // Each amount row is drawn only for a positive amount, so zero or negative draws nothing.
        // Distinct replace-group keys in each branch keep the slot table aligned whichever branch
        // runs.
        if (paymentInfo!!.firstAmount > 0L) {
            composer2.startReplaceGroup(1697615194)
            PaymentRowCompose.paymentRow(columnScope, StringResources_androidKt.stringResource(CommonR.string.loc_text_1038, composer2, 0), paymentInfo.firstAmount, paymentInfo.firstExtra, expanded.getValue() as Boolean, composer2, 6)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1697877547)
            composer2.endReplaceGroup()
        }
        if (paymentInfo.secondAmount > 0L) {
            composer2.startReplaceGroup(1697956783)
            PaymentRowCompose.paymentRow(columnScope, StringResources_androidKt.stringResource(CommonR.string.loc_claim_67, composer2, 0), paymentInfo.secondAmount, paymentInfo.secondExtra, expanded.getValue() as Boolean, composer2, 6)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1698229707)
            composer2.endReplaceGroup()
        }
        SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(8.0f), null, composer2, 6, 2)
        val value = expanded.getValue() as Boolean
        var rememberedValue = composer2.rememberedValue()
        // The toggle callback is remembered once around the same expanded state object, so the
        // callback passed to the toggle stays the same instance across recompositions.
        if (rememberedValue === Composer.Companion.getEmpty()) {
            rememberedValue = ToggleStateLambda2(expanded)
            composer2.updateRememberedValue(rememberedValue)
        }
        PaymentExpandToggleComposeKt.paymentExpandToggle(value, rememberedValue as () -> Unit, composer2, 48)
        SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(12.0f), null, composer2, 6, 2)
        DividerKt.HorizontalDivider_oOQsoQY(DravonixColor.INSTANCE.getG20_0d7_KjU(), null, 0.0f, 0, composer2, 0, 14)
        SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(16.0f), null, composer2, 6, 2)
        // The cash row and its 12 dp gap appear only when cashAmount is positive.
        if (paymentInfo.cashAmount > 0L) {
            composer2.startReplaceGroup(1698594639)
            PaymentCashRowCompose.paymentCashRow(paymentInfo.cashAmount, composer2, 0)
            SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(12.0f), null, composer2, 6, 2)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1698713803)
            composer2.endReplaceGroup()
        }
        PaymentTotalPriceRowCompose.paymentTotalPriceRow(StringResources_androidKt.stringResource(CommonR.string.loc_text_2824, composer2, 0), paymentInfo.totalPrice, false, composer2, 0, 4)
        // Closes the column node opened above; every child emitted since startReusableNode belongs
        // to it.
        composer2.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer2.skipToGroupEnd()
    }
    // When a scope is returned, it receives the final isSelected and paymentInfo, with defaults
    // already applied, together with the original flags i and i2.
    val scopeUpdate: ScopeUpdateScope? = composer2.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ScreenContentLambda16(isSelected, paymentInfo, i, i2))
    }
}
