/*
 * Builds four label/value rows inside a ConstraintLayout scope each time it is composed. Every
 * label is tied to the top of its own value, and each value after the first sits 12dp below the
 * previous one, so the value column sets the vertical layout. The state write and the helper hash
 * comparison around the body let the owning layout learn that the content or helpers changed.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

// Label/value rows; all values start after a barrier at the end of the labels.
internal class ConstraintContentLambda(
    private val trigger: MutableState<Any?>,
    private val creator: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val paymentPlanState: PaymentPlanState
) {
    @Composable
    public operator fun invoke() {
        // This is written before the constraints are built, so anything that reads this state
        // learns that the content was composed again.
        trigger.value = Unit
        // This is captured before the reset so it can be compared with the hash after this pass
        // rebuilds the refs and barrier.
        val helpersHashCode: Int = creator.helpersHashCode
        // This clears the scope's helper bookkeeping from the last pass, so createRefs and
        // createEndBarrier start anew instead of adding to the old helpers.
        creator.reset()
        with(creator) {
            // The refs are taken in order as alternating pairs: a label, then its value.
            val refs = createRefs()
            val usagePeriodLabelRef: ConstrainedLayoutReference = refs.component1()
            val usagePeriodRef: ConstrainedLayoutReference = refs.component2()
            val nextPlanLabelRef: ConstrainedLayoutReference = refs.component3()
            val nextPlanRef: ConstrainedLayoutReference = refs.component4()
            val nextPaymentDateLabelRef: ConstrainedLayoutReference = refs.component5()
            val nextPaymentDateRef: ConstrainedLayoutReference = refs.component6()
            val amountLabelRef: ConstrainedLayoutReference = refs.component7()
            val amountRef: ConstrainedLayoutReference = refs.component8()
            // The barrier sits at the end of whichever of the four labels ends furthest, so a
            // longer label pushes the whole value column right.
            val labelBarrier: ConstraintLayoutBaseScope.VerticalAnchor =
                createEndBarrier(usagePeriodLabelRef, nextPlanLabelRef, nextPaymentDateLabelRef, amountLabelRef)
            // Each constrain lambda is remembered with its refs as keys and is rebuilt only when
            // one of those keys changes.
            LabelText(
                Modifier.constrainAs(
                    usagePeriodLabelRef,
                    remember(usagePeriodRef) { AlignTopStartToRefParent(usagePeriodRef) }
                ),
                "이용기간"
            )
            ValueText(
                Modifier.constrainAs(
                    usagePeriodRef,
                    remember(labelBarrier) { ConstrainToBarrierFill(labelBarrier) }
                ),
                paymentPlanState.usagePeriod()
            )
            LabelText(
                Modifier.constrainAs(
                    nextPlanLabelRef,
                    remember(nextPlanRef) { AlignTopStartToRefParentAltB(nextPlanRef) }
                ),
                "다음 결제 플랜"
            )
            // This value chains 12dp below the usage period value, starts 12dp after the barrier
            // and fills to the parent's end.
            ValueText(
                Modifier.constrainAs(
                    nextPlanRef,
                    remember(usagePeriodRef, labelBarrier) { TopBelowRefStartBarrierFill(usagePeriodRef, labelBarrier) }
                ),
                paymentPlanState.nextPlan()
            )
            LabelText(
                Modifier.constrainAs(
                    nextPaymentDateLabelRef,
                    remember(nextPaymentDateRef) { AlignTopStartToRefParentAltC(nextPaymentDateRef) }
                ),
                "다음결제일"
            )
            // This value continues the chain 12dp below the next plan value, with the same barrier
            // start and fill width.
            ValueText(
                Modifier.constrainAs(
                    nextPaymentDateRef,
                    remember(nextPlanRef, labelBarrier) { TopBelowRefBarrierFillEnd(nextPlanRef, labelBarrier) }
                ),
                paymentPlanState.nextPaymentDate()
            )
            LabelText(
                Modifier.constrainAs(
                    amountLabelRef,
                    remember(amountRef) { AlignTopStartToRefParentAlt(amountRef) }
                ),
                "결제예정금액"
            )
            // The amount is drawn directly instead of through ValueText. Its placement comes from
            // HeaderConstraints, keyed on the date value and the barrier.
            DravonixText(
                AppUtils.toPriceAmount(paymentPlanState.amount()).exchangedTextCompose(Currency.KRW),
                DravonixFont.B2sb14,
                Modifier.constrainAs(
                    amountRef,
                    remember(nextPaymentDateRef, labelBarrier) { HeaderConstraints(nextPaymentDateRef, labelBarrier) }
                ),
                DravonixColor.G100
            )
        }
        // Helpers changed during composition: let the owner react after this composition is applied.
        if (creator.helpersHashCode != helpersHashCode) {
            SideEffect(onSideEffect)
        }
    }
}
