/*
 * Draws one lazy-list row of the comment screen and reports whether it handled the item's type. A
 * SavedState at index 0 becomes a compact CommentRow built from the shared TextFieldConfig. Later
 * SavedState items become full CommentScreenContent rows followed by a divider, and their click,
 * submit and forward callbacks are wrapped in remembered lambda objects. A TypedLabel shows a
 * notice that fills the list viewport, and any other type draws nothing.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

// 댓글 항목 렌더러.
class CommentItemRenderer(
    private val state: TextFieldConfig, private val onAction: (ListViewType) -> Unit,
    private val commentScope: CommentScope,
    private val sheetState: BottomSheetState, private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: (String, TextFieldConfig) -> Unit, private val onDismiss: () -> Unit,
    private val onForward: (ListViewType) -> Unit, private val focusRequester: FocusRequester
) : @Composable LazyItemScope.(Int, ListViewType) -> Boolean {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, item: ListViewType): Boolean {
        val rendered = when (item) {
            is TextFieldConfig.SavedState -> {
                // The first list position uses the short CommentRow layout, so how a SavedState
                // looks depends on where it sits in the list, not only on its fields.
                if (index == 0) {
                    CommentRow(
                        state.presentation,
                        item.commentId,
                        item.userName,
                        with(scope) { Modifier.fillMaxWidth().animateItem() }
                    )
                } else {
                    // animateItem and fillParentMaxSize are members of LazyItemScope, so any
                    // modifier that uses them has to be built inside with(scope).
                    val animatedModifier = with(scope) { Modifier.fillMaxWidth().animateItem() }
                    val createdAtArgs = arrayOf<Any?>(item)
                    val commentId = item.commentId
                    val userName = item.userName
                    val isLikedArgs = arrayOf<Any?>(item)
                    val firstKey = DispatchKey.next()
                    val lastKey = DispatchKey.next()
                    // createdAt and isLiked are not read as properties but fetched through
                    // SavedState.dispatch, with the item as the only argument and fresh
                    // DispatchKey values on each call; the casts to Long and Boolean throw
                    // ClassCastException if dispatch returns another type.
                    val createdAt = TextFieldConfig.SavedState.dispatch(
                        firstKey, -1284644996, 1284644997, DispatchKey.next(), createdAtArgs, DispatchKey.next(),
                        lastKey
                    ) as Long
                    val isRootComment = item.isRootComment
                    val likedFirstKey = DispatchKey.next()
                    val likedLastKey = DispatchKey.next()
                    val isLiked = TextFieldConfig.SavedState.dispatch(
                        likedFirstKey, 783047162, -783047160, DispatchKey.next(), isLikedArgs, DispatchKey.next(),
                        likedLastKey
                    ) as Boolean
                    val isReportable = item.isReportable

                    // remember keeps the same lambda instance across recompositions until onAction
                    // or item changes, so CommentScreenContent receives a stable callback object.
                    val onItemClick: () -> Unit = remember(onAction, item) {
                        ItemActionLambda(onAction, item)
                    }

                    // The submit lambda is rebuilt only when one of the seven keys listed here
                    // changes between recompositions.
                    val submitFn: () -> Unit = remember(
                        state,
                        commentScope,
                        sheetState,
                        keyboardController,
                        onSubmit,
                        item,
                        onDismiss
                    ) {
                        SubmitLambda(
                            state,
                            commentScope,
                            onDismiss,
                            sheetState,
                            focusRequester,
                            keyboardController,
                            onSubmit,
                            item
                        )
                    }

                    // As with the click lambda, the forward lambda is recreated only when
                    // onForward or the item itself changes.
                    val forwardFn: () -> Unit = remember(onForward, item) {
                        ResultForwardLambda(onForward, item)
                    }
                    CommentScreenContent(
                        commentId,
                        onItemClick,
                        userName,
                        createdAt,
                        isRootComment,
                        isLiked,
                        submitFn,
                        isReportable,
                        forwardFn,
                        animatedModifier
                    )
                    // The divider separates consecutive full comment rows; the compact row at
                    // index 0 gets none.
                    HorizontalDivider(DravonixColor.G20)
                }
                true
            }

            is TypedLabel -> {
                // fillParentMaxSize stretches the notice over the list viewport, and the 72dp top
                // padding then pushes its content down from the top edge.
                ErrorCase(
                    stringResource(StringIds.string.loc_text_780),
                    ErrorCaseState.NOTICE,
                    with(scope) { Modifier.fillParentMaxSize() }
                        .padding(top = 72.dp)
                )
                true
            }

            else -> {
                // No UI is emitted for other item types; false leaves them to whatever invoked
                // this renderer.
                false
            }
        }
        return rendered
    }
}
