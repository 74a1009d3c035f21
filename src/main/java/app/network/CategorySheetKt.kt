/*
 * Renders a bottom-sheet category picker with two grid screens, and builds a sample three-level
 * category tree. SheetContent draws the sheet header and then shows either the top-level grid or
 * the children of the selected top-level node. In the children grid, a selected child opens its
 * own children inline, directly below the row that holds it. To do that, the grid is assembled
 * from three groups, and each group is padded to whole two-column rows. The caller holds all
 * selection state: these composables only report clicked ids through callbacks and draw the
 * selected and subSelected nodes they are given.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetHeaderCompose

/**
 * Holds no state of its own. The caller must map the clicked ids to new selected and subSelected
 * nodes and then recompose. subSelected is passed on only when selected is non-null, so a leftover
 * subSelected while selected is null is ignored.
 */
@Composable
fun SheetContent(
    title: String,
    categories: ArrayList<CategoryNode>, // 대분류 목록
    selected: CategoryNode?,        // 현재 선택한 대분류 (있으면 중분류 모드)
    subSelected: CategoryNode?,     // 현재 선택한 중분류 (있으면 소분류 모드)
    onMainClick: (Long) -> Unit,
    onSubClick: (Long) -> Unit,
    onItemClick: (Long) -> Unit, // 마지막 단계 선택
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    Column {
        // Header
        BottomSheetHeaderCompose(title, onClose)

        // Only selected picks the branch here; whether subSelected is set is decided later inside
        // SubCategories.
        when {
            // 1. 대분류들이 보이는 상태
            selected == null -> {
                MainCategories(
                    categories = categories,
                    onMainClick = onMainClick
                )
            }

            // 2. 대분류 중 하나를 선택해서 중/소분류가 보이는 상태
            else -> {
                SubCategories(
                    selected = selected,
                    subSelected = subSelected,
                    onBack = onBack,
                    onSubClick = onSubClick,
                    onItemClick = onItemClick
                )
            }
        }
    }
}

@Composable
private fun MainCategories(
    categories: ArrayList<CategoryNode>,
    onMainClick: (Long) -> Unit
) {
    // Fixed two columns with one cell per node, so n nodes fill ceil(n / 2) rows; five top-level
    // nodes give three rows with an empty right cell in the last one.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2)
    ) {
        // Compose lazy grids require keys that are distinct within one grid, so itemKey must
        // differ across the nodes in categories. Only the node id reaches onMainClick.
        items(
            items = categories,
            key = { it.itemKey }
        ) { node ->
            BasicText(
                text = node.displayName,
                modifier = Modifier
                    .clickable { onMainClick(node.id) }
                    .padding(10.dp)
            )
        }
    }
}

@Composable
private fun SubCategories(
    selected: CategoryNode,
    subSelected: CategoryNode?,
    onBack: () -> Unit,
    onSubClick: (Long) -> Unit,
    onItemClick: (Long) -> Unit
) {
    // The breadcrumb header sits in the Column outside the lazy grid, so it does not scroll with
    // the grid items.
    Column {
        // Header (back + breadcrumb)
        CategoryBreadcrumbHeader(
            breadcrumb = selected.breadcrumb,
            title = AppUtils.formatDisplayName(selected.displayName),
            onBack = { onBack() }
        )

        // subList is the same list object as selected.children, and the split below takes subList
        // views of it rather than copies.
        val subList = selected.children
        LazyVerticalGrid(
            columns = GridCells.Fixed(2)
        ) {
            // ==========================================================
            // CASE A: 중분류가 선택된 상태
            // ==========================================================
            if (subSelected != null) {
                // 선택된 아이템이 리스트의 몇 번째인지 인덱스 찾기
                val selectedIndex = selected.children.indexOf(subSelected)

                // selectedIndex comes from indexOf, which matches by CategoryNode equals.
                // isLastSelected marks the one case where cutting at the end of the row could run
                // past the list.
                val totalSize = subList.size
                val isLastSelected = selectedIndex == totalSize - 1

                // 선택된 아이템이 있는 줄(2열)의 끝까지를 윗부분으로 자름
                val topListCount = if (selectedIndex % 2 == 1) {
                    // An odd index is in the right column, so cutting just after it ends its row;
                    // for example, index 3 gives topListCount 4.
                    selectedIndex + 1
                } else {
                    // An even index is in the left column, so the cut also takes its right
                    // neighbour. With six children and index 2, topListCount is 4: the top group
                    // is items 0 to 3 and the bottom group is items 4 and 5. For a last item at an
                    // even index this goes past the size (index 4 of 5 gives 6).
                    selectedIndex + 2
                }

                // 리스트 분할
                // top: 0 ~ topListCount (선택된 아이템 포함)
                // bottom: topListCount ~ 끝
                val topList: List<CategoryNode>
                // Declared without a value; each branch below assigns both lists exactly once, as
                // val requires.
                val bottomList: List<CategoryNode>

                // When the selected child is last, the whole list goes on top and nothing goes
                // below. Here topListCount can be totalSize + 1, which subList(0, topListCount)
                // would reject.
                if (isLastSelected) {
                    topList = subList
                    bottomList = emptyList()
                } else {
                    // In this branch selectedIndex is at most totalSize - 2, so topListCount is at
                    // most totalSize and both subList bounds are valid.
                    topList = subList.subList(0, topListCount)
                    bottomList = subList.subList(topListCount, totalSize)
                }

                // [UI] 윗부분 그룹 (Top Group)
                categoryItems(topList, onSubClick)
                // 선택된 아이템이 줄의 첫 칸에서 끝나면 빈 칸으로 줄을 채움
                if (topListCount > totalSize) {
                    // topListCount exceeds totalSize only when the last child sits at an even
                    // index. For example, five children with index 4 selected give 6 > 5, so one
                    // Spacer fills the right cell and the nested items start on a fresh row.
                    item { Spacer(Modifier) }
                }

                // 선택된 중분류의 소분류들
                subCategoryItems(subSelected.children, onItemClick)
                // 2열 맞추기 Spacer
                if (subSelected.children.size % 2 == 1) {
                    // An odd number of nested items leaves a half row; the Spacer closes it so the
                    // bottom group starts in the left column. Zero nested items add nothing, and
                    // the bottom group follows the top group directly.
                    item { Spacer(Modifier) }
                }

                // [UI] 아랫부분 그룹 (Bottom Group)
                categoryItems(bottomList, onSubClick)
                // The bottom group comes last, so this padding only completes the final row.
                if (bottomList.size % 2 == 1) {
                    item { Spacer(Modifier) }
                }
            }
            // ==========================================================
            // CASE B: 중분류가 선택되지 않은 상태 (Standard 2-Column)
            // ==========================================================
            else {
                // With no child selected, the children form a plain two-column grid, padded to a
                // whole last row.
                categoryItems(selected.children, onSubClick)
                // 2열 맞추기 Spacer
                if (selected.children.size % 2 == 1) {
                    item { Spacer(Modifier) }
                }
            }
        }
    }
}

/**
 * Builds five top-level nodes with parentId 0L; each sets englishName and leafChecker = false,
 * while lower nodes leave those fields at CategoryNode defaults. Nodes are created leaf-first
 * because each parent receives its children list in its constructor.
 */
private val categoryTree: ArrayList<CategoryNode> = run {

    // 상의 하위
    val tShirts = CategoryNode(
        id = 89L,
        parentId = 2L,
        displayName = "티셔츠",
        children = arrayListOf()
    )

    val blouse = CategoryNode(
        id = 90L,
        parentId = 4L,
        displayName = "블라우스",
        children = arrayListOf()
    )

    val shirtsPants = CategoryNode(
        id = 91L,
        parentId = 95L,
        displayName = "셔츠/남방",
        children = arrayListOf()
    )

    val hoodieSweat = CategoryNode(
        id = 92L,
        parentId = 2L,
        displayName = "맨투맨/후드티",
        children = arrayListOf()
    )

    val knitSweater = CategoryNode(
        id = 93L,
        parentId = 5L,
        displayName = "니트/스웨터",
        children = arrayListOf()
    )

    val mincosalMentomi = CategoryNode(
        id = 94L,
        parentId = 2L,
        displayName = "민소매/나시",
        children = arrayListOf()
    )

    // Traced through SubCategories with womenL1 selected and this node chosen (index 0):
    // topListCount is 2, so the top group is this node and the one-piece node. Its six children
    // follow with no Spacer, then the pants and skirt nodes.
    val sangi = CategoryNode(
        id = 12L,
        parentId = 0L,
        displayName = "상의",
        children = arrayListOf(
            tShirts,
            blouse,
            shirtsPants,
            hoodieSweat,
            knitSweater,
            mincosalMentomi
        )
    )

    // 원피스 하위
    val miniOnepiece = CategoryNode(
        id = 95L,
        parentId = 3L,
        displayName = "미니원피스",
        children = arrayListOf()
    )

    val midiOnepiece = CategoryNode(
        id = 96L,
        parentId = 3L,
        displayName = "미디원피스",
        children = arrayListOf()
    )

    val maxiOnepiece = CategoryNode(
        id = 97L,
        parentId = 3L,
        displayName = "롱원피스",
        children = arrayListOf()
    )

    val jumpsuit = CategoryNode(
        id = 98L,
        parentId = 3L,
        displayName = "점프수트",
        children = arrayListOf()
    )

    val onepiece = CategoryNode(
        id = 13L,
        parentId = 0L,
        displayName = "원피스",
        children = arrayListOf(
            miniOnepiece,
            midiOnepiece,
            maxiOnepiece,
            jumpsuit
        )
    )

    // 바지 하위
    val jean = CategoryNode(
        id = 99L,
        parentId = 6L,
        displayName = "청바지",
        children = arrayListOf()
    )

    val slacks = CategoryNode(
        id = 100L,
        parentId = 7L,
        displayName = "슬랙스",
        children = arrayListOf()
    )

    val cottonPants = CategoryNode(
        id = 101L,
        parentId = 7L,
        displayName = "면바지",
        children = arrayListOf()
    )

    // Three children is an odd count, so when this node is the chosen child one Spacer pads its
    // nested row.
    val bottoms = CategoryNode(
        id = 14L,
        parentId = 0L,
        displayName = "팬츠/레깅스",
        children = arrayListOf(
            jean,
            slacks,
            cottonPants
        )
    )

    // 스커트 하위
    val miniSkirt = CategoryNode(
        id = 105L,
        parentId = 8L,
        displayName = "미니스커트",
        children = arrayListOf()
    )

    val midiSkirt = CategoryNode(
        id = 106L,
        parentId = 8L,
        displayName = "미디/롱스커트",
        children = arrayListOf()
    )

    // Last of womenL1's four children, at index 3. Choosing it sets isLastSelected with
    // topListCount 4, so no Spacer precedes its two nested items.
    val skirt = CategoryNode(
        id = 15L,
        parentId = 0L,
        displayName = "스커트",
        children = arrayListOf(
            miniSkirt,
            midiSkirt
        )
    )

    // 여성의류1
    val womenL1 = CategoryNode(
        id = 1L,
        parentId = 0L,
        displayName = "여성의류1",
        englishName = "test",
        children = arrayListOf(
            sangi,
            onepiece,
            bottoms,
            skirt
        ),
        leafChecker = false
    )

    // 남성의류1 하위
    val aouter = CategoryNode(
        id = 21L,
        parentId = 11L,
        displayName = "아우터",
        children = arrayListOf()
    )

    val tshirtR = CategoryNode(
        id = 22L,
        parentId = 12L,
        displayName = "티셔츠",
        children = arrayListOf()
    )

    val knit = CategoryNode(
        id = 23L,
        parentId = 14L,
        displayName = "니트/스웨터",
        children = arrayListOf()
    )

    val shirtR = CategoryNode(
        id = 24L,
        parentId = 13L,
        displayName = "셔츠",
        children = arrayListOf()
    )

    // Every child here has an empty children list, so choosing any of them adds no nested rows and
    // the bottom group follows at once.
    val menL1 = CategoryNode(
        id = 2L,
        parentId = 0L,
        displayName = "남성의류1",
        englishName = "test",
        children = arrayListOf(
            aouter,
            tshirtR,
            knit,
            shirtR
        ),
        leafChecker = false
    )

    // 여성의류2 하위
    val aouter_2 = CategoryNode(
        id = 21L,
        parentId = 11L,
        displayName = "아우터",
        children = arrayListOf()
    )

    val tshirtR_2 = CategoryNode(
        id = 22L,
        parentId = 12L,
        displayName = "티셔츠",
        children = arrayListOf()
    )

    val knit_2 = CategoryNode(
        id = 23L,
        parentId = 14L,
        displayName = "니트/스웨터",
        children = arrayListOf()
    )

    val shirtR_2 = CategoryNode(
        id = 24L,
        parentId = 13L,
        displayName = "셔츠",
        children = arrayListOf()
    )

    // Uses its own node objects with the same field values as menL1's children, so no children
    // list or child node is shared between top-level nodes.
    val womenL1_2 = CategoryNode(
        id = 991L,
        parentId = 0L,
        displayName = "여성의류2",
        englishName = "test",
        children = arrayListOf(
            aouter_2,
            tshirtR_2,
            knit_2,
            shirtR_2
        ),
        leafChecker = false
    )

    // 남성의류2 하위
    val aouter_3 = CategoryNode(
        id = 21L,
        parentId = 11L,
        displayName = "아우터",
        children = arrayListOf()
    )

    val tshirtR_3 = CategoryNode(
        id = 22L,
        parentId = 12L,
        displayName = "티셔츠",
        children = arrayListOf()
    )

    val knit_3 = CategoryNode(
        id = 23L,
        parentId = 14L,
        displayName = "니트/스웨터",
        children = arrayListOf()
    )

    val shirtR_3 = CategoryNode(
        id = 24L,
        parentId = 13L,
        displayName = "셔츠",
        children = arrayListOf()
    )

    val menL1_3 = CategoryNode(
        id = 992L,
        parentId = 0L,
        displayName = "남성의류2",
        englishName = "test",
        children = arrayListOf(
            aouter_3,
            tshirtR_3,
            knit_3,
            shirtR_3
        ),
        leafChecker = false
    )

    // 남성의류3 하위
    val aouter_4 = CategoryNode(
        id = 21L,
        parentId = 11L,
        displayName = "아우터",
        children = arrayListOf()
    )

    val tshirtR_4 = CategoryNode(
        id = 22L,
        parentId = 12L,
        displayName = "티셔츠",
        children = arrayListOf()
    )

    val knit_4 = CategoryNode(
        id = 23L,
        parentId = 14L,
        displayName = "니트/스웨터",
        children = arrayListOf()
    )

    val shirtR_4 = CategoryNode(
        id = 24L,
        parentId = 13L,
        displayName = "셔츠",
        children = arrayListOf()
    )

    val menL1_4 = CategoryNode(
        id = 993L,
        parentId = 0L,
        displayName = "남성의류3",
        englishName = "test",
        children = arrayListOf(
            aouter_4,
            tshirtR_4,
            knit_4,
            shirtR_4
        ),
        leafChecker = false
    )
    // This list order is the order MainCategories lays out, two per row.
    arrayListOf(womenL1, menL1, womenL1_2, menL1_3, menL1_4)
}
