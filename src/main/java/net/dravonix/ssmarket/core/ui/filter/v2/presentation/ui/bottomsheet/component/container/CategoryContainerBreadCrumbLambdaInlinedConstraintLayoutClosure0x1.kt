/*
 * Builds the content of a ConstraintLayout breadcrumb row: a root crumb followed by one crumb per
 * option, joined in a packed horizontal chain. Each run resets the shared scope, creates fresh
 * references and composes the items with their constrain blocks. It then snapshots the resulting
 * constraints in a SideEffect. The first snapshot is stored in start and end, and later ones go to
 * channel. The scope, both constraint-set states, the tracker and the composition source come from
 * the caller and are shared with it.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import x.AppResources
import x.ConstraintSetChannel
import x.OptionList

internal class CategoryContainerBreadCrumbLambdaInlinedConstraintLayoutClosure0x1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val optionsInlined: OptionList,
    private val popUpToOption: (Long) -> Unit,
    private val density: Density,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every run of this content so that code reading contentTracker can tell the
        // content was composed again.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous run built, so the references created below start afresh and
        // stale constraints don't carry over.
        scope.reset()
        with(scope) {
            // One reference for the root crumb plus one per option: with 3 options the array has 4
            // entries, the root at 0 and the options at 1 to 3.
            val references = Array(optionsInlined.size + 1) { createRef() }
            createHorizontalChain(
                *references,
                chainStyle = ChainStyle.Packed,
            )
            // The root crumb always takes references[0] and is composed even when optionsInlined
            // is empty, leaving a one-item chain.
            NormalBreadCrumbItem(
                title = stringResource(AppResources.StringKeys.loc_text_2436),
                modifier = Modifier.constrainAs(
                    ref = references.first(),
                    constrainBlock = CategoryContainerBreadCrumbClosure1x1x1(references),
                ),
                onClick = remember { CategoryContainerBreadCrumbClosure1x1x2x1(popUpToOption) },
            )
            optionsInlined.forEachIndexed { index, option ->
                key(option.id) {
                    if (index != optionsInlined.lastIndex) {
                        // Starts at Dp.Infinity, so until the size callback below stores a value,
                        // the width handed to the constrain block is just the 76.dp cap.
                        val squeezedWidthState = remember {
                            mutableStateOf(Dp.Infinity)
                        }
                        // min caps the width given to the constrain block: with the state at
                        // Dp.Infinity it gets 76.dp, and with 50.dp stored it gets 50.dp. Because
                        // the state is read here, a change to it recomposes this content.
                        NormalBreadCrumbItem(
                            title = option.name,
                            modifier = Modifier
                                .constrainAs(
                                    ref = references[index + 1],
                                    constrainBlock = CategoryContainerBreadCrumbClosure1x1x3x1(
                                        references,
                                        index + 1,
                                        min(
                                            squeezedWidthState.value,
                                            76.dp,
                                        ),
                                    ),
                                )
                                .onSizeChanged(
                                    remember(density) {
                                        CategoryContainerBreadCrumbClosure1x1x3x2x1(density, squeezedWidthState)
                                    },
                                ),
                            onClick = remember(option.id) {
                                CategoryContainerBreadCrumbClosure1x1x3x3x1(popUpToOption, option)
                            },
                        )
                    } else {
                        // The last option becomes the leaf crumb. Its click pops to its parent id,
                        // or to 0L when parentId is null.
                        LeafBreadCrumbItem(
                            text = option.name,
                            modifier = Modifier.constrainAs(
                                ref = references[index + 1],
                                constrainBlock = CategoryContainerBreadCrumbClosure1x1x3x4(
                                    references,
                                    index + 1,
                                ),
                            ),
                            onClick = remember(option.parentId) {
                                { popUpToOption(option.parentId?.toLong() ?: 0L) }
                            },
                        )
                    }
                }
            }
        }
        // Stores the first constraint set, later ones are handed to the channel
        SideEffect {
            // The clone keeps the stored set apart from scope.containerObject, which the next run
            // resets and fills again.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // After the first run both states are non-null, since end is set to the same object as
            // start, so every later run takes this branch.
            if (start.value != null && end.value != null) {
                channel.onTransact(newConstraintSet)
            } else {
                start.value = newConstraintSet
                end.value = start.value
            }
        }
    }
}
