/*
 * Builds the body of the price pane from the padding a scaffold hands in: an outer column holds an
 * inner column padded by those insets, then a 12dp spacer and a horizontal row of quick-add chips.
 * The inner column optionally shows an input row and spacer, then a numeric text field whose text
 * is the current amount, whose Done key clears focus and whose focus changes go to onFocusChanged.
 * Callbacks handed to the text field and chip row are wrapped once and kept in the composer's
 * remembered slots, rebuilt only when the callback or focus manager they wrap changes. Node
 * openings and endNode calls must stay paired in order, because the first endNode is what places
 * the spacer and chips in the outer column instead of the inner one.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.SpacerKt
import net.dravonix.designsystem.component.TextInputKt
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.visualtransformation.DecimalSeparatorVisualTransformation

class PricePaneContent(
    private val onAmountSelect: (Any?) -> Unit,
    private val showInputRow: Boolean,
    private val inputRowFocusRequester: FocusRequester,
    private val index: Int,
    private val onRowValueChange: (Any?) -> Unit,
    private val readOnly: Boolean,
    private val isError: Boolean,
    private val selectedAmount: Int?,
    private val maxLength: Int,
    private val onAmountChanged: (Any?) -> Unit,
    private val amount: Int,
    private val onValueChange: (Any?) -> Unit,
    private val onFocusChanged: (Any?) -> Unit,
    private val inputFocusRequester: FocusRequester,
    private val focusManager: FocusManager,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: PaddingValues, composer: Composer, intValue: Int) {
        // Bits 6 hold the change state of values; if the caller left them empty, composer.changed
        // decides, with 4 meaning changed and 2 unchanged.
        val dirty = if ((intValue and 6) == 0) intValue or (if (composer.changed(values)) 4 else 2) else intValue
        // The body can be skipped only when the masked bits equal 18, that is values unchanged
        // with bit 16 set and bit 1 clear.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-956842972, dirty, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.PricePane.<anonymous> (DomeUploadInputPricePane.kt:100)")
            }
            // Outer column: price input block, spacer and quick-add chips
            val modifier: Modifier = Modifier
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // New compositions create the outer column node and recompositions reuse it; the inner
            // column below repeats the same sequence nested inside it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // set writes the key hash when the node is new; it and the set calls that follow
            // overwrite their values whenever those values change.
            updater.set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            // reconcile runs the deactivated-node assertion on every pass, not only when a value
            // changes.
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materialized, ComposeUiNode.SetModifier)

            // Inner column padded by the scaffold insets
            val paddedModifier = Modifier.padding(values)
            // Uses the same top-start column policy as the outer column; only the modifier
            // differs, adding the insets as padding.
            val innerPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val innerHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(paddedModifier)
            val innerConstructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerConstructor)
            } else {
                composer.useNode()
            }
            val innerUpdater = Updater<ComposeUiNode>(composer)
            innerUpdater.set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
            innerUpdater.set(innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            innerUpdater.set(innerHashCode, ComposeUiNode.SetCompositeKeyHash)
            innerUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            innerUpdater.set(innerMaterialized, ComposeUiNode.SetModifier)
            // Distinct replace-group keys for the shown and hidden branches let the composer tell
            // them apart when showInputRow flips; the hidden branch emits an empty group.
            if (showInputRow) {
                composer.startReplaceGroup(-723330112)
                DomeUploadInputRow(index, onRowValueChange, Modifier.focusRequester(inputRowFocusRequester), readOnly, isError, selectedAmount, maxLength, onAmountChanged, composer, 0, 0)
                SpacerKt.`VerticalSpacer-_orJrPs`(Dp(12.0f), null, composer, 6, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-722697774)
                composer.endReplaceGroup()
            }
            // Zero or negative amounts give an empty string so the field starts blank; for example
            // amount 3000 yields "3000" and amount 0 yields "".
            val str = if (amount > 0) amount.toString() else ""
            val changed = composer.changed(onValueChange)
            var textChange = composer.rememberedValue()
            // ForwardValueChange is rebuilt only when onValueChange changes or the slot is empty,
            // so the text field gets a stable callback across recompositions.
            if (changed || textChange === Composer.Empty) {
                textChange = ForwardValueChange(onValueChange)
                composer.updateRememberedValue(textChange)
            }
            val onTextChange = textChange as (String) -> Unit
            // Focus events reach onFocusChanged, and inputFocusRequester lets other code move
            // focus onto this field.
            val modifier4 = Modifier.fillMaxWidth().onFocusChanged(onFocusChanged).focusRequester(inputFocusRequester)
            val textStyle: TextStyle = DravonixFont.getB2sb14(composer, DravonixFont.`$stable`)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
            // changedInstance compares the focus manager by identity, so a new instance replaces
            // the remembered ClearFocusOnAction.
            val changedInstance = composer.changedInstance(focusManager)
            var clearFocus = composer.rememberedValue()
            if (changedInstance || clearFocus === Composer.Empty) {
                clearFocus = ClearFocusOnAction(focusManager)
                composer.updateRememberedValue(clearFocus)
            }
            val onDone = clearFocus as (KeyboardActionScope) -> Unit
            val hint = "판매 가격을 입력해주세요."
            val visualTransformation: VisualTransformation = DecimalSeparatorVisualTransformation("\u20a9 ")
            // The text field gets the amount string, the remembered callbacks, a number keyboard
            // with a Done action, and a PriceAmountLabel lambda held under its own key and
            // refreshed with str and onValueChange on each pass.
            TextInputKt.TextInput(str, onTextChange, modifier4, textStyle, hint, null, false, null, false, null, 0, keyboardOptions, KeyboardActions(onDone = onDone), visualTransformation, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1969311308, true, PriceAmountLabel(str, onValueChange), composer, 54), null, composer, 24576, 48, 6, 3131360)
            // Closes the inner column, so the spacer and chip row that follow belong to the outer
            // column, below the padded block.
            composer.endNode()
            SpacerKt.`VerticalSpacer-_orJrPs`(Dp(12.0f), null, composer, 6, 2)
            val rowModifier = Modifier.fillMaxWidth()
            val horizontal: Arrangement.Horizontal = Arrangement.spacedBy(Dp(8.0f))
            // Quick-add amount chips
            val changed1 = composer.changed(onAmountSelect)
            var chipList = composer.rememberedValue()
            // PriceChipList is rebuilt only when onAmountSelect changes, keeping the LazyRow
            // content stable.
            if (changed1 || chipList === Composer.Empty) {
                chipList = PriceChipList(onAmountSelect)
                composer.updateRememberedValue(chipList)
            }
            val content = chipList as (LazyListScope) -> Unit
            // values also serves as the row's content padding; dirty shl 6 and 0x380 moves its
            // change bits into that parameter's slot, so changed flag 4 becomes 256.
            LazyDslKt.LazyRow(rowModifier, null, values, false, horizontal, null, null, false, null, content, composer, dirty shl 6 and 0x380 or 0x6006, 490)
            // Closes the outer column opened at the top of invoke.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
