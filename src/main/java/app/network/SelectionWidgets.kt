/*
 * Renders a category picker with three parts: a title, an optional breadcrumb of the expanded
 * path, and a two-column grid of options at the deepest expanded level. CategoryContainer builds
 * the path from the node tree with the breadCrumb extension and passes it to BreadCrumb. It then
 * passes either the last path node's children or the top-level nodes to Options, which chooses
 * plain labels or checkboxes. Selection is not held here: every tap goes upward through onClick
 * with the tapped node, or through onLevelClick with a node id, so the caller must supply new
 * nodes for the picker to change.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import resources.AppResources

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * Each node's expandable flag does two jobs: it marks the node as chosen in the grid, and it
 * decides whether the path goes down into that node.
 */
@Composable
fun CategoryContainer(
    nodes: ImmutableList<CategoryNode>,
    modifier: Modifier = Modifier,
    onClick: (CategoryNode) -> Unit,
    onLevelClick: (id: Long) -> Unit,
) {
    // Keyed on nodes, so the path is rebuilt whenever the caller passes a new list; between
    // recompositions the derived state keeps the computed list.
    val optionValues by remember(nodes) {
        derivedStateOf { CategoryNodes.toItemList(nodes.breadCrumb) }
    }

    Column(
        modifier = modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(id = StringIds.loc_text_2876),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        VerticalSpacer(height = 20.dp)

        // An empty path means no expanded node has children, so the breadcrumb and its spacer are
        // skipped and the top-level nodes are listed instead.
        if (optionValues.isNotEmpty()) {
            BreadCrumb(
                nodes = optionValues,
                onLevelClick = onLevelClick,
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            VerticalSpacer(height = 16.dp)
        }

        // Lists the children of the deepest path entry. Example: path [A, B] shows B's children
        // with checkboxes because the size is 2, while path [A] shows A's children as
        // single-selection labels.
        Options(
            nodes = if (optionValues.isNotEmpty()) CategoryNodes.toItemList(optionValues.last().children)
            else nodes,
            // 2depth 이상 다중선택 가능
            isMultiSelection = optionValues.size >= 2,
            onClick = onClick,
        )
    }
}

@Composable
private fun BreadCrumb(
    nodes: ImmutableList<CategoryNode>,
    modifier: Modifier = Modifier,
    onLevelClick: (id: Long) -> Unit,
) {
    // Used to turn each middle item's measured pixel width back into dp.
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = DravonixColor.g10)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        ConstraintLayout {

            // 첫 번째 항목 + 노드마다 하나씩
            val references = Array(nodes.size + 1) { createRef() }
            // The packed chain keeps the root item and every node item side by side from the
            // start; each node item is also linked to the end of the previous reference below.
            createHorizontalChain(*references, chainStyle = ChainStyle.Packed)

            // The root item sits at references[0] and reports id 0L when tapped.
            NormalBreadCrumbItem(
                label = stringResource(id = StringIds.loc_text_2436),
                modifier = Modifier.constrainAs(references.first()) {
                    centerVerticallyTo(parent)
                },
                onClick = remember { { onLevelClick(0L) } },
            )

            // key(it.id) ties each item's remembered width and click lambda to the node id, so
            // they follow the node, not its position, when the path changes. Node i uses
            // references[i + 1] because slot 0 belongs to the root item.
            nodes.forEachIndexed { index, it ->
                key(it.id) {
                    if (index != nodes.lastIndex) {
                        var itemWidth by remember { mutableStateOf(Dp.Infinity) }
                        // itemWidth starts at Dp.Infinity, so the first pass asks for 76.dp. After
                        // that, the smaller of the last measured width and 76.dp is used. Example:
                        // a label measured at 52.dp keeps a preferred width of 52.dp, while a
                        // longer label stays at 76.dp and ends in an ellipsis.
                        val maxWidth = min(itemWidth, 76.dp)
                        NormalBreadCrumbItem(
                            label = it.label,
                            modifier = Modifier
                                .constrainAs(references[index + 1]) {
                                    start.linkTo(references[index].end)
                                    centerVerticallyTo(parent)
                                    width = Dimension.preferredValue(maxWidth)
                                }
                                .onSizeChanged { size -> itemWidth = with(density) { size.width.toDp() } },
                            onClick = remember(it.id) { { onLevelClick(it.id) } },
                        )
                    } else {
                        // The last path entry uses wrap-content width with no 76.dp cap. Its close
                        // icon reports the node's parentId rather than its own id.
                        LeafBreadCrumbItem(
                            label = it.label,
                            modifier = Modifier.constrainAs(references[index + 1]) {
                                start.linkTo(references[index].end)
                                centerVerticallyTo(parent)
                                width = Dimension.preferredWrapContent
                            },
                            onClick = remember(it.parentId) { { onLevelClick(it.parentId) } },
                        )
                    }
                }
            }
        }
    }
}

/**
 * A middle breadcrumb entry: a one-line label followed by a right arrow. Only the text takes
 * clicks. Its padding is applied after the clip and click modifiers, so the ripple and touch area
 * include the 4.dp margin.
 */
@Composable
private fun NormalBreadCrumbItem(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (text, icon) = createRefs()

        // The packed chain, together with the mutual start/end links, keeps the arrow right after
        // the text however wide the item is.
        createHorizontalChain(text, icon, chainStyle = ChainStyle.Packed)

        DravonixText(
            text = label,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g70,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .constrainAs(text) {
                    end.linkTo(icon.start)
                    centerVerticallyTo(parent)
                    width = Dimension.preferredWrapContent
                }
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable(onClick = onClick)
                .padding(horizontal = 4.dp),
        )

        Icon(
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(text.end)
                    centerVerticallyTo(parent)
                },
            id = AppResources.ArrowDrawables.ic_arrow_right_16_ver01,
            size = 16.dp,
            tint = DravonixColor.g50,
        )
    }
}

/**
 * The final breadcrumb entry, drawn in a darker color than the middle ones. Here the label is
 * inert and only the circular icon takes clicks. The icon's 4.dp padding comes after the click
 * modifier, so it makes the tappable circle larger.
 */
@Composable
private fun LeafBreadCrumbItem(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Horizontal padding is on the container rather than on the text, since the text here has no
    // click area to enlarge.
    ConstraintLayout(modifier = modifier.padding(horizontal = 4.dp)) {
        val (text, icon) = createRefs()

        createHorizontalChain(text, icon, chainStyle = ChainStyle.Packed)

        DravonixText(
            text = label,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(text) {
                end.linkTo(icon.start)
                centerVerticallyTo(parent)
                width = Dimension.preferredWrapContent
            },
        )

        Icon(
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(text.end)
                    centerVerticallyTo(parent)
                }
                .clip(CircleShape)
                .rippleClickable(onClick = onClick)
                .padding(4.dp),
            id = R.drawable.ic_x_circle_filled,
            size = 16.dp,
            tint = DravonixColor.g50,
        )
    }
}

/**
 * Routes to either a grid of plain labels or a grid of checkboxes; both pass the tapped node to
 * onClick unchanged.
 */
@Composable
private fun Options(
    nodes: ImmutableList<CategoryNode>,
    isMultiSelection: Boolean,
    modifier: Modifier = Modifier,
    onClick: (CategoryNode) -> Unit,
) {
    if (!isMultiSelection) {
        SingleSelectionOptions(
            nodes = nodes,
            onClick = onClick,
            modifier = modifier,
        )
    } else {
        MultiSelectionOptions(
            nodes = nodes,
            onClick = onClick,
            modifier = modifier,
        )
    }
}

/**
 * Two columns with 4.dp between rows. A node counts as selected when its expandable flag is set,
 * so the expanded branch is highlighted.
 */
@Composable
private fun SingleSelectionOptions(
    nodes: ImmutableList<CategoryNode>,
    modifier: Modifier = Modifier,
    onClick: (CategoryNode) -> Unit,
) {
    VerticalGrid(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        columns = 2,
        verticalSpacing = 4.dp,
        content = {
            nodes.forEach { node ->
                SingleSelectionOption(
                    label = node.label,
                    selected = node.expandable,
                    onClick = { onClick(node) },
                )
            }
        },
    )
}

/**
 * The same grid as the single-selection version, but each row is a checkbox that is checked when
 * the node is expandable.
 */
@Composable
private fun MultiSelectionOptions(
    nodes: ImmutableList<CategoryNode>,
    modifier: Modifier = Modifier,
    onClick: (CategoryNode) -> Unit,
) {
    VerticalGrid(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        columns = 2,
        verticalSpacing = 4.dp,
        content = {
            nodes.forEach { node ->
                MultiSelectionOption(
                    label = node.label,
                    selected = node.expandable,
                    onClick = { onClick(node) },
                )
            }
        },
    )
}

@Composable
private fun SingleSelectionOption(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // One interaction source is shared by the full 40.dp row, which takes clicks without a ripple,
    // and the inner label box, which shows the ripple. A tap anywhere in the row therefore ripples
    // only around the label. The source is keyed on label, so a new label gets a fresh source.
    val interactionSource = remember(label) { MutableInteractionSource() }
    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .noRippleClickable(source = interactionSource, onClick = onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .requiredHeightIn(min = 28.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .rippleClickable(source = interactionSource, onClick = onClick)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Selected labels switch to semibold and the primary color, and wrap to at most two
            // lines before the ellipsis.
            DravonixText(
                text = label,
                style = if (selected) DravonixFont.b2sb14 else DravonixFont.b2r14,
                color = if (selected) DravonixColor.primary01 else DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

@Composable
private fun MultiSelectionOption(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Uses the same shared-source pattern as the single option, but without a key, so the source
    // lasts as long as this slot in the grid.
    val interactionSource = remember { MutableInteractionSource() }
    // The 6.dp vertical padding leaves 28.dp of the 40.dp row for the checkbox.
    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .noRippleClickable(source = interactionSource, onClick = onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The checkbox's own onClick is empty. Taps are handled by the row and checkbox modifiers,
        // which share the interaction source, so the ripple shows on the checkbox even when the
        // row padding is tapped.
        CheckBox(
            checked = selected,
            text = label,
            onClick = {},
            modifier = Modifier
                .rippleClickable(source = interactionSource, onClick = onClick)
                .fillMaxHeight()
                .padding(end = 6.dp),
        )
    }
}

/**
 * 펼쳐진 노드를 따라 내려가며 하위 노드가 있는 노드만 모으는 함수
 *
 * @return 하위 노드가 있는 펼쳐진 노드 목록
 */
private val List<CategoryNode>.breadCrumb: List<CategoryNode>
    get() = flatMap {
        // Recurses into every expanded node, not only the first, and the filter runs at each
        // depth, dropping expanded nodes that have no children. Example: A is expanded with child
        // B expanded, and B's only child C is a leaf. B's level yields [B] and the top yields [A,
        // B]. If B had no children, B would be dropped, leaving [A].
        if (!it.expandable) emptyList() else listOf(it) + it.children.breadCrumb
    }.filter { it.children.isNotEmpty() }
