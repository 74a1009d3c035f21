/*
 * Draws the memo screen's save area as a column holding a G30 horizontal divider and a full-width
 * large filled button labelled "저장" that calls onSave. The column's layout node is emitted by
 * hand: the measure policy, composition locals, key hash and modifier are gathered first, the node
 * is created or reused, those values are written, and the two children are emitted before the node
 * is closed.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ButtonLargeKt
import net.dravonix.designsystem.component.DividerKt
import net.dravonix.designsystem.theme.DravonixColor

/** DomeAccountMemoScreen 의 저장 버튼 영역 (구분선 + 저장 버튼) */
class SaveButtonBar(
	private val onSave: () -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

	override fun invoke(anim: AnimatedVisibilityScope, composer: Composer, flags: Int) {
		if ((ComposerKt.isTraceInProgress())) {
			ComposerKt.traceEventStart(
				-194702454,
				flags,
				-1,
				"net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeAccountMemoScreen.kt:225)"
			)
		}

		val modifier: Modifier = Modifier
		// Children stack from the top and line up at the start edge.
		val colMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
			Arrangement.Top,
			Alignment.Start,
			composer,
			0
		)
		// The key hash is captured before the node opens so it matches this call site.
		val hashCode: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
		val compositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
		val modifier1: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
		val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
		if (composer.applier !is Applier<*>) {
			ComposablesKt.invalidApplier()
		}
		// Opening the node here makes the divider and button emitted below its children, up to
		// endNode.
		composer.startReusableNode()
		// During first composition a new node is built from ComposeUiNode.Constructor; on
		// recomposition the existing node at this position is reused.
		if (composer.inserting) {
			composer.createNode(constructor)
		} else {
			composer.useNode()
		}
		val composerS: Composer = Updater.constructor(composer)
		Updater.set(composerS, colMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
		Updater.set(composerS, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
		// set writes the key hash when the node is new and updates its value whenever it differs,
		// so a reused node takes the current key.
		Updater.set(composerS, hashCode, ComposeUiNode.SetCompositeKeyHash)
		// reconcile runs ApplyOnDeactivatedNodeAssertion on the node whether it is new or reused.
		Updater.reconcile(composerS, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
		// The modifier is written last, after the locals it was materialized with.
		Updater.set(composerS, modifier1, ComposeUiNode.SetModifier)
		val scope: ColumnScope = ColumnScopeInstance

		DividerKt.HorizontalDivider_oOQsoQY(
			DravonixColor.G30_0d7_KjU,
			null,
			0.0f,
			0,
			composer,
			0,
			14
		)
		val text: String = "저장"

		// The button spans the full width with 16 dp horizontal and 12 dp vertical padding.
		val applyButton: Modifier = PaddingKt.padding_VpY3zN4(
			SizeKt.fillMaxWidth(Modifier),
			16.0f.dp,
			12.0f.dp
		)

		ButtonLargeKt.btnFilledLarge01_bdlBdDU(
			text,
			onSave,
			applyButton,
			null,
			null,
			false,
			false,
			false,
			null,
			0,
			0,
			null,
			composer,
			390,
			0,
			4088
		)
		// This must pair with startReusableNode; skipping it would leave later emitted content
		// inside this column.
		composer.endNode()
		if ((ComposerKt.isTraceInProgress())) {
			ComposerKt.traceEventEnd()
		}
	}

}
