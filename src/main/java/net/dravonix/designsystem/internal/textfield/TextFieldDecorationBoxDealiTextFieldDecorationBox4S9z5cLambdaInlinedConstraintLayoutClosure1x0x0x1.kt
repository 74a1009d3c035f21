/*
 * Composes the content of a constraint layout that places a text-field label and, beside it, a row
 * holding an optional required-field marker and optional extra label content. Each run marks the
 * shared state read by the measure policy in the document, records the composition source once,
 * resets the scope, and creates two refs joined in a packed horizontal chain. It sizes the row to
 * one line of the label font and finally registers a side effect built from the scope, the start
 * and end states and the channel.
 */
package net.dravonix.designsystem.internal.textfield

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import app.network.ConstraintSetChannel
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Content lambda as an object: every value it needs is passed in and held in fields, and invoke
 * rebuilds the whole layout on each composition.
 */
internal class TextFieldDecorationBoxDealiTextFieldDecorationBox4S9z5cLambdaInlinedConstraintLayoutClosure1x0x0x1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val label: String,
    private val colors: TextFieldColors,
    private val isNecessary: Boolean,
    private val labelContent: @Composable (() -> Unit)?,
) : @Composable () -> Unit {
    /**
     * Calls ConstraintLayout members the library restricts to its own use, so the lint warning is
     * suppressed here.
     */
    @SuppressLint("RestrictedApi")
    @Composable
    override fun invoke() {
        // The measure policy in this document reads contentTracker, so this write ties a content
        // recomposition to that measure pass; whether writing an equal Unit counts as a change
        // depends on the policy the state was made with.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source set elsewhere stays as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass made in this scope before refs and constraints are created
        // again.
        scope.reset()

        // startRef is the label and endRef is the row.
        val (startRef, endRef) = scope.createRefs()

        // Packed with bias 0, the two sit next to each other, pushed to the start edge of the
        // parent.
        scope.createHorizontalChain(
            startRef, endRef,
            chainStyle = ChainStyle.Packed(0f)
        )

        LabelText(
            label = label,
            colors = colors,
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        startRef,
                        remember(endRef) {
                            // Remembered per endRef, so the same constraint object is reused until
                            // endRef changes.
                            TextFieldDecorationBoxDealiTextFieldDecorationBoxClosure1x1x1x1x1x1(endRef)
                        }
                    )
            }
        )

        val measurer = rememberTextMeasurer()
        // Height of a single line of the label font.
        val inputHeight = with(LocalDensity.current) {
            // The measured height is in pixels and is turned into dp with the current density, for
            // example 40 px at density 2 gives 20 dp.
            measurer.measure(
                text = "A",
                style = DravonixFont.b2r14
            ).size.height.toDp()
        }

        // The row takes exactly that one-line height, with 4 dp of horizontal padding and 4 dp
        // between its children.
        Row(
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        endRef,
                        remember(startRef) {
                            TextFieldDecorationBoxDealiTextFieldDecorationBoxClosure1x1x1x1x2x1(startRef)
                        }
                    )
            }
                .height(inputHeight)
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isNecessary) {
                // The marker is 5 dp, pinned to the top of the row and moved 4 dp down instead of
                // being centered.
                Canvas(
                    modifier = Modifier
                        .size(5.dp)
                        .align(Alignment.Top)
                        .offset(y = 4.dp),
                    onDraw = TextFieldDecorationBoxDealiTextFieldDecorationBoxClosure1x1x1x1x3x1x1
                )
            }

            // With no marker and no labelContent the row is empty but still takes the line height
            // and 8 dp of padding width.
            if (labelContent != null) {
                labelContent()
            }
        }

        // SideEffect runs after each successful composition, and the object it runs is rebuilt
        // only when scope or channel change.
        SideEffect(
            remember(scope, channel) {
                TextFieldDecorationBoxDealiTextFieldDecorationBox4S9z5cLambdaInlinedConstraintLayoutClosure1x0x0x1x1(
                    scope,
                    start as MutableState<RawConstraintSet?>,
                    end as MutableState<RawConstraintSet?>,
                    channel
                )
            }
        )
    }
}
