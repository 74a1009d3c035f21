/*
 * Builds Compose rows for a category picker: a header with an image, a chain of names split by
 * arrow icons and a close button, plus 56dp rows for second-depth categories. CategoryGridItems
 * feeds CategoryNode values into a lazy grid, turning each into a Depth2CategoryItem and passing
 * the node's id to its callback on tap. Depth2EmptyItem is a blank row. All three row kinds share
 * the Primary04 background and a 1dp G20 bottom divider, so they stack as one surface.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.res.painterResource
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import resources.AppResources

/**
 * Header row: the title string is handed to CommonComposeImage as its file path, and list supplies
 * the names shown between the image and the close button.
 */
@Composable
fun CategoryTitle(modifier : Modifier = Modifier, list: List<String>, title: String, onClick: () -> Unit) {
    ConstraintLayout(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(DravonixColor.Primary04)
    ) {
        // The image and close refs are created together because the name row is constrained
        // against both of them.
        val (image, close) = createRefs()
        CommonComposeImage(
            filePath = title,
            modifier = Modifier
                .size(40.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start, margin = 20.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentDescription = "Category Image"
        )
        Row (
            modifier = Modifier
                .constrainAs(createRef(), ChainedAnchorsConstraint(image, close)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // For ["A", "B", "C"] this draws A, arrow, B, arrow, C, so there are two arrows for
            // three names. An empty list leaves the row empty.
            list.forEachIndexed { index, s ->
                // '>'기호
                if(index > 0){
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_16_ver01),
                        contentDescription = "Category Image",
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
                DravonixText(
                    text = s,
                    style = DravonixFont.Sh3sb16,
                    color = DravonixColor.G100,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }

        // Only this 28dp icon calls onClick. The rest of the header does not respond to taps.
        Image(
            painter = painterResource(id = AppResources.Drawables.ic_x_circle_filled_24_gray40_ver01),
            contentDescription = "Close Image",
            modifier = Modifier
                .size(28.dp)
                .constrainAs(close) {
                    end.linkTo(parent.end, margin = 22.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable(onClick = UnitCallbackWrapper(onClick))
        )
        // The divider links only its bottom edge, so it sits along the bottom of the 56dp header.
        HorizontalDivider(
            color = DravonixColor.G20,
            modifier =
                Modifier
                    .constrainAs(createRef()) {
                        bottom.linkTo(parent.bottom)
                    },
            thickness = 1.dp
        )
    }
}


/**
 * One tappable 56dp row. The whole row calls onClick, and isSelected switches both the font weight
 * and the text colour.
 */
@Composable
fun Depth2CategoryItem(
    s: String,
    isSelected: Boolean,
    hasChild: Boolean = false,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(DravonixColor.Primary04)
            .clickable { onClick() }
    ) {
        val (text, arrow) = createRefs()
        DravonixText(
            text = s,
            style = if (isSelected) DravonixFont.Sh3sb16 else DravonixFont.Sh3r16,
            color = if (isSelected) DravonixColor.Primary01 else DravonixColor.G100,
            modifier = Modifier
                .constrainAs(text, StartEndAnchorConstraint(arrow))
        )

        // The icon is chosen from two flags. With children and selected, it is the up arrow. With
        // children and not selected, it is the down arrow. Without children, it is the right arrow
        // whatever isSelected is.
        Image(
            painter = painterResource(
                id = if(hasChild && isSelected) AppResources.Drawables.ic_arrow_up_16_ver01
                else if(hasChild && !isSelected) DomeUploadResources.Drawable.ic_arrow_down_16_ver01
                else R.drawable.ic_arrow_right_16_ver01
            ),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .constrainAs(arrow) {
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )

        HorizontalDivider(
            color = DravonixColor.G20,
            modifier =
                Modifier
                    .constrainAs(createRef()) {
                        bottom.linkTo(parent.bottom)
                    },
            thickness = 1.dp
        )
    }
}

/**
 * A row with the same height, background and bottom divider as Depth2CategoryItem but no text or
 * icon, so it lines up beside one.
 */
@Composable
fun Depth2EmptyItem() {
    Box(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(DravonixColor.Primary04)
    ) {
        HorizontalDivider(
            color = DravonixColor.G20,
            modifier = Modifier.align(Alignment.BottomCenter),
            thickness = 1.dp
        )
    }
}

/**
 * The tap callback gets item.id, while the grid key is item.code. The codes must be unique in the
 * list, because lazy grids reject duplicate keys.
 */
fun LazyGridScope.CategoryGridItems(list: List<CategoryNode>, onClick: (id: Long) -> Unit) {
    // The key keeps each row's state tied to its node's code when the list is reordered.
    itemsIndexed(items = list,
        key = { _: Int, item: CategoryNode -> item.code }
    ) { index, item ->
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.TopStart
        ){
            // hasChild is true only when the node has at least one child, which selects the up or
            // down arrow instead of the right arrow.
            Depth2CategoryItem(
                s = item.name,
                isSelected = item.isSelected,
                hasChild = item.children.isNotEmpty(),
                onClick = { onClick(item.id) }
            )
            // Even indices 0, 2, 4 get a divider on their end edge. In a two-column grid those
            // cells are the left column, so the line separates each pair.
            if(index % 2 == 0) {
                VerticalDivider(
                    color = DravonixColor.G20,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    thickness = 1.dp
                )
            }
        }
    }
}
