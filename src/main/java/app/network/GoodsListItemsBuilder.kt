/*
 * Turns the ordered state.items list into lazy list entries and picks a composable for each model
 * type: a top info block, a sticky section header, a goods header followed by one row per option,
 * an empty-state message, or a fallback row. As a (LazyListScope) -> Unit it can be invoked with
 * any list scope. Each constructor callback is only forwarded to the child composable that uses
 * it.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.InventoryActions.ItemRef
import app.network.ResourceIds.StringIds
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * GoodsListContainer용 Lazy 리스트 아이템 빌더
 * LazyListScope를 받아 아이템을 추가하는 함수 객체로 구현
 */
class GoodsListItemsBuilder(
    private val state: ActionSheetState,
    private val onRefresh: () -> Unit,
    private val usage: UsageSummary,
    private val onRetry: () -> Unit,
    private val onTabClick: (FilterGroup) -> Unit,
    private val onClearFilter: () -> Unit,
    private val onItemClick: (Long, ItemRef) -> Unit,
    private val actions: InventoryOrdersDataUiModel,
    private val onOptionClick: (Long, String) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Entries are emitted in state.items order. A goods model can add several entries, so list
     * positions need not equal model indices.
     */
    override fun invoke(scope: LazyListScope) {
        state.items.forEachIndexed { index, uiModel ->
            when (uiModel) {
                // 1) 상단 아이템
                is BulletInfoItem -> scope.item(key = "top$index") {
                    GoodsListItemContent(state, onRefresh)
                }

                // 2) 고정 헤더
                is StickyHeaderItem -> scope.stickyHeader(key = "sticky$index") {
                    // stickyHeader keeps this section pinned at the top while later entries scroll
                    // under it. Only this section gets the usage summary and the filter callbacks.
                    GoodsListSection(usage, onRetry, onTabClick, onClearFilter)
                }

                // 3) 상품과 그 옵션들
                is InventoryActions -> {
                    // The key joins the list index and the item id with a separator, so distinct
                    // index and id pairs give distinct keys; Lazy keys must be
                    // unique or composition throws.
                    scope.item(key = "goods${index}_${uiModel.id}") {
                        GoodsHeaderItem(uiModel, onItemClick)
                    }
                    // Each option becomes its own lazy entry. For a goods model at index 3 with id
                    // 42 and two options, the keys are goods3_42, option3_42_0 and option3_42_1.
                    uiModel.options.forEachIndexed { optIndex, option ->
                        scope.item(key = "option${index}_${uiModel.id}_$optIndex") {
                            GoodsSelectionItem(uiModel, actions, option, onOptionClick)
                        }
                    }
                }

                is TypedLabel -> {
                    scope.item(key = "error") {
                        // 개수가 있으면 NOTICE 상태로 안내
                        if (usage.totalCount() > 0) {
                            // A positive total count selects the NOTICE variant with two message
                            // lines joined by a newline. Zero or less falls to the single
                            // default-state message below. Both fill the parent's size, so the
                            // message covers the visible list area.
                            ErrorCase(
                                text = "${stringResource(StringIds.loc_text_378)}\n${stringResource(StringIds.loc_text_379)}",
                                state = ErrorCaseState.NOTICE,
                                modifier = Modifier
                                    .fillParentMaxSize()
                                    .background(DravonixColor.primary04)
                                    .padding(top = 72.dp),
                            )
                        } else {
                            ErrorCase(
                                text = stringResource(StringIds.loc_jennie_32),
                                modifier = Modifier
                                    .fillParentMaxSize()
                                    .background(DravonixColor.primary04)
                                    .padding(top = 72.dp),
                            )
                        }
                    }
                }

                // 4) 그 외 항목
                else -> {
                    // Any model not matched above is drawn by ReservedUiModelItem, which also
                    // receives the full state.
                    scope.item(key = "reserved") {
                        ReservedUiModelItem(uiModel, state)
                    }
                }
            }
        }
    }
}
