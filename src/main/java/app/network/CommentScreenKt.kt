/*
 * Builds a comment screen: a comment list with a header above it, a tap-only input preview at the
 * bottom, and a bottom sheet that holds recent comments and the real editable input. All data
 * comes in through uiState and every user action goes out through callbacks. The screen keeps only
 * UI-local state of its own: the sheet state, one shared FocusRequester and a coroutine scope.
 * Tapping the preview or a comment's tag button shows the sheet, focuses the editable field and
 * opens the keyboard, in that order. Hiding the sheet clears focus and reports onHideKeyboard, and
 * sheet commands sent from outside arrive on eventFlow.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.Checkcircle
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextAreaActionButtonType
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSmall03
import net.dravonix.designsystem.component.btnTextSmall05
import net.dravonix.designsystem.component.textAreaButton
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * Renders only from uiState and forwards each interaction to the matching lambda. Every callback
 * defaults to a no-op, so a caller may pass uiState alone.
 */
@Composable
fun CommentScreen(
    uiState: CommentUiState,
    eventFlow: SharedFlow<KeyedRequest> = MutableSharedFlow(),
    onFetchComments: () -> Unit = {},
    onRefreshComments: () -> Unit = {},
    onPopUpClick: () -> Unit = {},
    onMoveToStore: (CommentUiState.CommentItem) -> Unit = {},
    onDeleteComment: (Long) -> Unit = {},
    onReplyComment: (String, String) -> Unit = { _, _ -> },
    onRetryComment: () -> Unit = {},
    onCheckedChange: () -> Unit = {},
    onTextChanged: (TextFieldValue) -> Unit = {},
    onHideKeyboard: () -> Unit = {},
    onClickCopy: () -> Unit = {},
    onRetryFetchComments: () -> Unit = {},
    onPostComment: () -> Unit = {},
    onTextAreaClick: () -> Unit = {},
    onRecentCommentsMoreClick: () -> Unit = {},
    onCommentText: (String) -> Unit = {},
    onRecentCommentRemove: (String) -> Unit = {},
) {
    val config = uiState
    // region Variables
    val coroutineScope = rememberCoroutineScope()
    // LocalActivity is null when the composition is not hosted by an Activity. The safe call below
    // then makes dismissing do nothing instead of crashing.
    val activity = LocalActivity.current
    val onDismissRequest: () -> Unit = { activity?.finish() }
    val focusManager = LocalFocusManager.current
    // One remembered instance is shared by the editable field inside the sheet and by both code
    // paths that open the sheet. Remembering it keeps requestFocus pointed at the same attached
    // field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Whenever the sheet reports Hidden, focus is cleared and the caller is told through
    // onHideKeyboard. This keeps the caller's input state in step with a closed sheet, whatever
    // closed it.
    val bottomSheetState = rememberBottomSheetState(
        onValueChange = { if (it == BottomSheetValue.Hidden) { focusManager.clearFocus(); onHideKeyboard() } }
    )

    // The visibility check runs inside the launched coroutine. With the sheet open, the first back
    // press only hides it, and a second press finishes the activity.
    BackHandler(
        onBack = {
            coroutineScope.launch {
                if (bottomSheetState.isVisible) {
                    bottomSheetState.hide()
                } else {
                    onDismissRequest.invoke()
                }
            }
        }
    )

    // Appends the total in parentheses to the localized label. For example, totalCount 12 gives
    // the label followed by "(12)".
    val commentTitle =
        "${stringResource(R.string.loc_text_1382)}(${config.totalCount})"
    // endregion

    // region BottomSheetLayout
    CommentScaffold(
        title = commentTitle,
        onDismissRequest = { onDismissRequest() },
        isPopingUp = config.input.dome,
        onPopUpClick = onPopUpClick,
        sheetState = bottomSheetState,
        topSheetContent = {
            RecentCommentsSheetContent(
                recentComments = config.recents,
                onMoreClick = onRecentCommentsMoreClick,
                onItemClick = onCommentText,
                onItemRemove = onRecentCommentRemove,
            ) {
                // This is the only editable instance of the field. Its Checkcircle click reports
                // onCheckedChange, and its action button reports onPostComment through the
                // onCancelFocus slot.
                ActualCommentTextArea(
                    value = config.input.textContent,
                    onValueChange = onTextChanged,
                    isEnabled = config.isCanWrite,
                    isFocused = config.input.dome,
                    onFocus = onCheckedChange,
                    onCancelFocus = onPostComment,
                    focusRequester = focusRequester,
                )
            }
        },
        bottomContent = {
            ClickableCommentTextArea(
                onClick = {
                    onTextAreaClick()
                    coroutineScope.launch {
                        // These three steps run in order in one coroutine. The sheet holding the
                        // editable field is shown, then focus moves to that field through the
                        // shared requester, then the soft keyboard is requested. If
                        // keyboardController is null, only focus moves.
                        bottomSheetState.show()
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                },
                value = config.input.textContent,
                isEnabled = config.isCanWrite,
                isFocused = config.input.dome,
            )
        },
        topContent = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The header is always the first list item, ahead of the comments.
                item {
                    HeaderItem(
                        presentation = config.listViewType,
                        title = config.headerTitle,
                        info = config.info,
                    )
                }
                // Each comment's callbacks capture that comment, so a title tap, tag or delete
                // acts on the row it was tapped in.
                items(config.listItems) { comment ->
                    CommentItem(
                        title = comment.title,
                        onTitleClick = { onMoveToStore(comment) },
                        name = comment.name,
                        date = comment.date,
                        isNotice = comment.isNotice,
                        isTagged = comment.isTagged,
                        onTag = {
                            onReplyComment(comment.name, comment.title)
                            coroutineScope.launch {
                                // The tag button first reports the comment's name and title, in
                                // that order, to onReplyComment. It then opens the input the same
                                // way a tap on the bottom preview does.
                                bottomSheetState.show()
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                        },
                        isMyComment = comment.isMine,
                        onReport = { onDeleteComment(comment.commentId) },
                    )
                }
                // Reaching the end of the list asks for the next page of comments.
                item {
                    // The effect is keyed on the list size, so it fires when this trailing item is
                    // first composed and again whenever the size changes while the item stays
                    // composed. For example, with 20 items visible the fetch runs, and growing to
                    // 40 runs it again. Scrolling the item out of view and back composes it anew
                    // and fires again.
                    LaunchedEffect(config.listItems.size) { onFetchComments() }
                }
            }
        }
    )
    // endregion

    // region Sheet Events
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and lasts as long as this composition. Only the
        // first eventFlow passed in is collected. The default is a fresh MutableSharedFlow with no
        // emitters, so with the default nothing arrives.
        eventFlow.collect(
            BottomSheetEventCollector(coroutineScope, bottomSheetState, focusManager, keyboardController)
        )
    }
    // endregion
}

/**
 * Lays out the slots: the sheet content sits in a Column, and the main content stacks the top bar,
 * the weighted list area and the bottom input.
 */
@Composable
private fun CommentScaffold(
    title: String,
    onDismissRequest: () -> Unit,
    isPopingUp: Boolean,
    onPopUpClick: () -> Unit,
    sheetState: BottomSheetState,
    modifier: Modifier = Modifier,
    topSheetContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable () -> Unit,
    topContent: @Composable () -> Unit,
) {
    // imePadding on the whole layout shrinks it by the keyboard's height, so both the sheet and
    // the bottom input stay above the keyboard. The modifier parameter is applied to the inner
    // Column, not here.
    BottomSheetLayout(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
        state = sheetState,
        shape = RectangleShape,
        sheetContent = {
            Column {
                topSheetContent()
            }
        },
        content = {
            Column(
                modifier = modifier.fillMaxSize()
            ) {
                CommentTopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    onDismissRequest = onDismissRequest,
                    isPopingUp = isPopingUp,
                    onPopUpClick = onPopUpClick
                )
                // weight(1f) gives the list all the height the top bar and bottom input leave
                // free. This keeps bottomContent pinned at the bottom whatever the list length.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    topContent()
                }
                bottomContent()
            }
        }
    )
}

// region RecentComment
@Composable
private fun RecentCommentsSheetContent(
    modifier: Modifier = Modifier,
    recentComments: ImmutableList<String> = persistentListOf(),
    onMoreClick: () -> Unit = {},
    onItemClick: (String) -> Unit = {},
    onItemRemove: (String) -> Unit = {},
    topSheetContent: @Composable () -> Unit,
) {
    // The recent-comments block comes first, and the editable field passed in as topSheetContent
    // is placed under it.
    Column(
        modifier = modifier
            .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
    ) {
        // The fixed 180dp height caps the recent-comments block. Long lists scroll inside it
        // instead of pushing the editable field down.
        Column(
            modifier = Modifier
                .height(180.dp),
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpacer(12.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(start = 20.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The outer string resource takes another string resource as its format argument.
                DravonixText(
                    text = stringResource(
                        R.string.loc_text_2806,
                        stringResource(R.string.loc_text_1407)
                    ),
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.weight(1f),
                    color = DravonixColor.g100
                )
                HorizontalSpacer(20.dp)
                // The "more" button is shown only when at least one recent comment exists.
                if (recentComments.isNotEmpty()) {
                    btnTextSmall05(
                        text = stringResource(R.string.loc_text_2458),
                        onClick = onMoreClick
                    )
                }
            }
            VerticalSpacer(8.dp)
            LazyColumn(
                modifier = Modifier,
                contentPadding = PaddingValues(bottom = 12.dp)
            ) {
                // A tap hands the item's text to onItemClick, which CommentScreen wires to
                // onCommentText. The x icon hands the same text to onItemRemove.
                items(recentComments) { comment ->
                    RecentCommentItem(
                        comment = comment,
                        onClick = { onItemClick(comment) },
                        onRemove = { onItemRemove(comment) }
                    )
                }
            }
        }
        topSheetContent()
    }
}

@Composable
private fun RecentCommentItem(
    comment: String,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is clickable, with at least 36dp of height. The text is limited to one
    // ellipsized line so the remove icon always keeps its place at the end.
    Row(
        modifier = modifier
            .rippleClickable(onClick = onClick)
            .fillMaxWidth()
            .heightIn(min = 36.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = comment,
            style = DravonixFont.b2r14,
            color = DravonixColor.g60,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
        HorizontalSpacer(20.dp)
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_x,
            size = 16.dp,
            onClick = onRemove
        )
    }
}
// endregion

// region HeaderItem
@Composable
private fun HeaderItem(
    presentation: CommentUiState.ListViewType,
    title: String,
    info: String,
    modifier: Modifier = Modifier,
) {
    // Title color comes from the list view type, and each non-blank line of info becomes one
    // bulleted row.
    Column(
        modifier = modifier
            .background(color = DravonixColor.g05)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Splits info into lines, trims each one and drops the blank ones. For example, "  a\n\n b
        // " gives ["a", "b"]. remember(info) recomputes only when info changes.
        val infoLines by remember(info) { derivedStateOf { info.lines().map { it.trim() }.filter { it.isNotEmpty() } } }
        DravonixText(
            text = title,
            style = DravonixFont.b1sb15,
            color = when (presentation) {
                // The when expression covers both ListViewType values: Dome gets secondary01 and
                // Some gets primary01.
                CommentUiState.ListViewType.Dome -> DravonixColor.secondary01
                CommentUiState.ListViewType.Some -> DravonixColor.primary01
            }
        )
        VerticalSpacer(12.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (line in infoLines) {
                BulletedText(
                    text = line,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                )
            }
        }
    }
}
// endregion

// region CommentScreen Util
@Composable
private fun ClickableCommentTextArea(
    onClick: () -> Unit,
    value: TextFieldValue,
    isEnabled: Boolean,
    isFocused: Boolean,
    modifier: Modifier = Modifier,
) {
    // The preview draws the same text area as the sheet, but with no-op callbacks and a
    // FocusRequester of its own. This keeps the shared requester attached only to the editable
    // field in the sheet.
    Box {
        // Read-only preview of the input area; taps go to onClick instead of the text field.
        ActualCommentTextArea(
            value = value,
            onValueChange = {},
            isEnabled = isEnabled,
            isFocused = isFocused,
            onFocus = {},
            onCancelFocus = {},
            focusRequester = remember { FocusRequester() },
            modifier = modifier.fillMaxWidth()
        )
        // The overlay is placed after the text area and sized to it with matchParentSize. It
        // therefore sits on top and takes every tap, so the preview field never gains focus
        // itself.
        ClickInterceptor(
            modifier = Modifier.matchParentSize(),
            onClick = onClick
        )
    }
}

// Overlay that takes the clicks meant for the content below it.
@Composable
private fun ClickInterceptor(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // An empty Box whose only job is the ripple click. Its size comes entirely from the modifier
    // passed in.
    Box(
        modifier = modifier.rippleClickable(onClick = onClick)
    )
}

/**
 * The caller's interactionSource, or a remembered default, is shared with textAreaButton so that
 * this composable can observe the field's focus.
 */
@Composable
private fun ActualCommentTextArea(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isEnabled: Boolean,
    isFocused: Boolean,
    onFocus: () -> Unit,
    onCancelFocus: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Column(
        modifier = modifier.background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalDivider(DravonixColor.g30)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // This is true while the textAreaButton using the same interactionSource holds focus.
            val isTextAreaFocused by interactionSource.collectIsFocusedAsState()
            // The Checkcircle appears only while writing is allowed and the field is focused. Its
            // checked state shows isFocused, and a click reports onFocus. isEnabled is read only
            // by this condition.
            if (isEnabled && isTextAreaFocused) {
                Checkcircle(
                    checked = isFocused,
                    text = stringResource(R.string.loc_text_461),
                    onClick = onFocus
                )
            }
            // The field grows to at most 300 lines. Its Upload action button calls onCancelFocus.
            textAreaButton(
                value = value,
                onValueChange = onValueChange,
                buttonType = TextAreaActionButtonType.Upload,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                maxLines = 300,
                interactionSource = interactionSource,
                placeholder = stringResource(R.string.loc_text_704),
                onButtonClick = onCancelFocus
            )
        }
    }
}
// endregion

// region CommentItem
@Composable
private fun CommentItem(
    title: String,
    onTitleClick: () -> Unit,
    name: String,
    date: Long,
    isNotice: Boolean,
    isTagged: Boolean,
    onTag: () -> Unit,
    isMyComment: Boolean,
    onReport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = DravonixColor.primary04)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // IntrinsicSize.Min sizes the row to its tallest child. That lets the trailing column's
        // fillMaxHeight match the text column and spread its controls over that height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Modifier order matters here. The outer 12dp padding sits outside the clip and
                // ripple, and the inner 4dp sits inside, so the rounded ripple hugs the text. The
                // text starts at 12 + 4 = 16dp, in line with the body and date.
                CommentTitle(
                    title = title,
                    isNotice = isNotice,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .rippleClickable(onClick = onTitleClick)
                        .padding(horizontal = 4.dp)
                )
                // The body text shows the name argument, which CommentScreen fills from
                // comment.name.
                CommentBody(
                    commentBody = name,
                    modifier = Modifier.padding(start = 16.dp),
                )
                CommentDate(
                    date = date,
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
            // With neither a delete icon nor a tag button to show, only a 16dp end spacer is
            // drawn.
            if (!isMyComment && !isTagged) {
                HorizontalSpacer(16.dp)
            } else {
                // If not mine, the item must be tagged, so the lone tag button goes to the bottom.
                // If mine, SpaceBetween puts the x icon at the top and any tag button at the
                // bottom.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 16.dp),
                    verticalArrangement = if (!isMyComment) Arrangement.Bottom else Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.End
                ) {
                    if (isMyComment)
                        // The x icon calls onReport, which CommentScreen wires to onDeleteComment
                        // with this comment's commentId.
                        Icon(
                            id = net.dravonix.designsystem.R.drawable.ic_x,
                            size = 16.dp,
                            onClick = onReport
                        )
                    if (isTagged)
                        btnFilledTonalSmall03(
                            text = stringResource(R.string.loc_text_642),
                            onClick = onTag
                        )
                }
            }
        }
    }
}

@Composable
private fun CommentTitle(
    title: String,
    isNotice: Boolean,
    modifier: Modifier = Modifier
) {
    val annotatedString = buildAnnotatedString {
        // Notice items get a fixed prefix in primary01 color. The title that follows keeps the
        // text's base color.
        if (isNotice) {
            withStyle(
                style = SpanStyle(
                    color = DravonixColor.primary01
                )
            ) {
                append("[공지] ")
            }
        }
        append(title)
    }
    DravonixText(
        text = annotatedString,
        style = DravonixFont.b3sb13,
        color = DravonixColor.g100,
        modifier = modifier
    )
}

@Composable
private fun CommentBody(commentBody: String, modifier: Modifier = Modifier) {
    DravonixText(
        text = commentBody,
        style = DravonixFont.b2r14,
        color = DravonixColor.g100,
        modifier = modifier
    )
}

@Composable
private fun CommentDate(date: Long, modifier: Modifier = Modifier) {
    // remember(date) formats the timestamp once per date value instead of on every recomposition.
    val dateString by remember(date) { derivedStateOf { formatCommentDate(date) } }

    DravonixText(
        text = dateString,
        style = DravonixFont.b4r12,
        color = DravonixColor.g70,
        modifier = modifier
    )
}

/**
 * The date as "yyyy.MM.dd"; if formatting throws, the exception is logged and a fixed string
 * resource is shown instead, so a bad time never breaks the list.
 */
private fun formatCommentDate(date: Long): String =
    try {
        AppUtils.formatDate(date, "yyyy.MM.dd")
    } catch (e: Exception) {
        CrashlyticsLogger.logException(e, "시간 오차가 지나치게 큽니다.")
        // This function is not composable, so stringResource cannot be used here.
        // AppUtils.getString resolves the fallback text instead.
        AppUtils.getString(R.string.loc_text_1013)
    }
// endregion
