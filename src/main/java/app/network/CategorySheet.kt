package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetHeaderCompose

/**
 * The upload's category sheet (DomeUploadCategoryBottomSheet): the top categories; once one is chosen
 * ([onCategoryChosen]), a row back to them ([onRefresh]) and its sub-categories. A tapped sub-category
 * ([onCategoryTapped]) is taken when it is a leaf, else it opens its own, which are taken when confirmed
 * ([onCategoryConfirm]). Marked rows (chosen, or the upload form's [confirmedCategory]) are bold.
 */
@Composable
fun CategorySheet(
    title: String,
    categories: ArrayList<CategoryNode>,
    selectedCategory: CategoryNode?,
    confirmedCategory: CategoryNode?,
    onCategoryTapped: (Long) -> Unit,
    onCategoryChosen: (Long) -> Unit,
    onCategoryConfirm: (Long) -> Unit,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        BottomSheetHeaderCompose(title, onDismiss)
        LazyColumn {
            if (selectedCategory == null) {
                items(categories) { category ->
                    CategoryRow(category, 0, category.id == confirmedCategory?.id) { onCategoryChosen(category.id) }
                }
            } else {
                item { CategoryRow(selectedCategory, 0, true, onRefresh) }
                selectedCategory.children.forEach { child ->
                    item { CategoryRow(child, 1, child.isSelected || child.id == confirmedCategory?.id) { onCategoryTapped(child.id) } }
                    if (child.isSelected) {
                        items(child.children) { leaf ->
                            CategoryRow(leaf, 2, leaf.isSelected || leaf.id == confirmedCategory?.id) { onCategoryConfirm(leaf.id) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun CategoryRow(category: CategoryNode, depth: Int, marked: Boolean, onClick: () -> Unit) {
    BasicText(
        text = category.name,
        style = TextStyle(fontWeight = if (marked) FontWeight.Bold else FontWeight.Normal),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = (16 + 16 * depth).dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    )
}
