/*
 * Renders a lazy list item whose detail body opens and closes with a vertical animation driven by
 * the captured expanded state. When expanded.value is true the body expands downward from the top
 * edge; when it is false the body shrinks back toward the top and leaves composition once the exit
 * finishes. The body is a padded column holding a divider, the benefit, pay, tax and fee sections
 * and the two action buttons, all fed from the captured ContentState. Only the benefit section
 * receives onClick; onPrimary and onSecondary go to the button row.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider

internal class ExpandableDetailLambda(
    private val expanded: MutableState<Boolean>,
    private val content: ContentState,
    private val onClick: () -> Unit,
    private val onPrimary: @Composable () -> Unit,
    private val onSecondary: @Composable () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val expanded = expanded
        val content = content
        val onClick = onClick
        val onPrimary = onPrimary
        val onSecondary = onSecondary
        val composer = p2
        val it = p3
        // Skips the whole item when the masked change flags equal 16 and the composer allows it;
        // otherwise the item is drawn with tracing around it.
        if (!composer.shouldExecute((it and 0x11) != 16, it and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1432877942,
                    it,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.DetailContainer.<anonymous>.<anonymous>.<anonymous> (DetailContainer.kt:81)"
                )
            }
            // Reading expanded.value here subscribes this item to that state, so changing the
            // state recomposes the item and starts the enter or exit animation.
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
                content = rememberComposableLambda(
                    1454838626,
                    true,
                    object : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
                        // The inner content repeats the same skip check and trace pair on its own
                        // flags, so the body can be skipped separately from the outer item.
                        override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
                            val composer = p2
                            val it = p3
                            if (!composer.shouldExecute((it and 0x11) != 16, it and 1)) {
                                composer.skipToGroupEnd()
                            } else {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        1454838626,
                                        it,
                                        -1,
                                        "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.DetailContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailContainer.kt:86)"
                                    )
                                }
                                // spacedBy(12dp) puts 12dp between each of the six children, so
                                // the five gaps add 60dp of height on top of the children
                                // themselves.
                                Column(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    verticalArrangement = Arrangement.spacedBy(12.dp)
                                ) {
                                    HorizontalDivider()
                                    // content.grade is passed to both the benefit and fee
                                    // sections, so both receive the same grade.
                                    BenefitComponent(
                                        modifier = Modifier,
                                        benefits = content.benefits,
                                        grade = content.grade,
                                        onClick = onClick
                                    )
                                    // The pay section gets an empty click handler, so taps on it
                                    // trigger nothing here.
                                    PayContainer(
                                        modifier = Modifier,
                                        items = content.payItems,
                                        onClick = {}
                                    )
                                    TaxContainer(
                                        modifier = Modifier
                                    )
                                    FeeContainer(
                                        modifier = Modifier,
                                        basic = content.basic,
                                        grade = content.grade
                                    )
                                    // Only a 24dp bottom margin is applied, which leaves space
                                    // under the buttons at the end of the body.
                                    ButtonComponent(
                                        Modifier.fillMaxWidth().padding(
                                            top = 0.dp,
                                            end = 0.dp,
                                            bottom = 24.dp,
                                            start = 0.dp
                                        ),
                                        onPrimary,
                                        onSecondary
                                    )
                                }
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            }
                        }
                    }),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
