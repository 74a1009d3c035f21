/*
 * Lays out a full-screen page with a header pinned to the top, a footer pinned to the bottom and a
 * vertically scrolling body between them, or shows a cover in their place. All three slots receive
 * the same FocusManager and ScrollState, so a header or footer can read or drive the body's
 * scrolling and focus. What appears is decided by showCover first and by whether a cover is given
 * second.
 */
package net.dravonix.ssmarket.core.ui.compose.component.container

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.ssmarket.core.ui.compose.util.addFocusCleaner

@Suppress("LongMethod", "LongParameterList", "ComplexMethod", "NestedBlockDepth")
@Composable
@Deprecated("임시 사용")
fun HeaderFooterContainer(
    header: (@Composable (FocusManager, ScrollState) -> Unit)? = null,
    body: @Composable (FocusManager, ScrollState) -> Unit,
    footer: (@Composable (FocusManager, ScrollState) -> Unit)? = null,
    cover: (@Composable () -> Unit)? = null,
    showCover: Boolean? = null,
    headerOverlap: Boolean = false,
    contentTopPadding: Dp = 0.dp,
    contentBottomPadding: Dp = 0.dp,
) {
    // showCover takes precedence over cover: true shows the cover alone, false shows the layout
    // even when a cover is given, and null leaves the choice to the cover's presence. For example,
    // showCover = null with a cover shows nothing, while showCover = null with no cover shows the
    // layout.
    when {
        showCover == true -> {
            Box(modifier = Modifier.fillMaxSize()) {
                cover?.invoke()
            }
        }
        // A cover is given but not yet decided on: nothing is shown
        showCover != false && (cover != null || showCover != null) -> Unit
        else -> {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val (headerHolder, bodyHolder, footerHolder) = createRefs()
                val focusManager = LocalFocusManager.current
                // The scroll state is remembered here and passed to header, body and footer alike,
                // so all three see one scroll position.
                val scrollState = rememberScrollState()

                val bodyModifier = if (headerOverlap) {
                    // The header is drawn over the top of the body
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .addFocusCleaner(focusManager)
                        .constrainAs(bodyHolder) {
                            // The body is anchored to the parent's top rather than the header's
                            // bottom, so its content starts underneath the header.
                            top.linkTo(parent.top)
                            bottom.linkTo(footerHolder.top)
                            height = Dimension.fillToConstraints
                        }
                } else {
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .addFocusCleaner(focusManager)
                        .constrainAs(bodyHolder) {
                            top.linkTo(headerHolder.bottom)
                            bottom.linkTo(footerHolder.top)
                            // fillToConstraints makes the body exactly as tall as the gap between
                            // its top link and the footer, which gives verticalScroll a bounded
                            // viewport instead of the content's full height.
                            height = Dimension.fillToConstraints
                        }
                }

                // The body is composed before the header and footer boxes, so in overlap mode the
                // header, being placed later, is drawn over it.
                Column(modifier = bodyModifier) {
                    // Zero or negative paddings add no spacer. The spacers sit inside the
                    // scrolling column, so they scroll along with the content.
                    if (contentTopPadding > 0.dp) {
                        Spacer(modifier = Modifier.height(contentTopPadding))
                    }
                    body(focusManager, scrollState)
                    if (contentBottomPadding > 0.dp) {
                        Spacer(modifier = Modifier.height(contentBottomPadding))
                    }
                }

                // Header and footer are each constrained on one vertical edge only, so each takes
                // its content's own height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(headerHolder) {
                            top.linkTo(parent.top)
                        }
                ) {
                    header?.invoke(focusManager, scrollState)
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(footerHolder) {
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    footer?.invoke(focusManager, scrollState)
                }
            }
        }
    }
}

@Composable
@Preview
private fun HeaderFooterContainerPreview() {
    // Neither showCover nor cover is set, so this preview takes the layout branch.
    HeaderFooterContainer(
        header = { _, _ ->
            Text(text = "Header")
        },
        body = { _, _ ->
            Text(text = "dsafdasf")
        },
        footer = { _, _ ->
            Text(text = "xd")
        },
        cover = null,
        showCover = null,
        contentTopPadding = 20.dp,
        contentBottomPadding = 10.dp
    )
}

@Composable
@Preview
private fun HeaderFooterContainerWithCoverPreview() {
    // With showCover = true only the cover is drawn, and the header, body and footer lambdas are
    // never invoked.
    HeaderFooterContainer(
        header = { _, _ ->
            Text(text = "Header")
        },
        body = { _, _ ->
            Text(text = "body with cover")
        },
        footer = { _, _ ->
            Text(text = "xd")
        },
        cover = {
            Text(text = "cover")
        },
        showCover = true,
        contentTopPadding = 20.dp,
        contentBottomPadding = 10.dp
    )
}
