/*
 * Immutable UI state grouping nested models, flags and text; goodsActionPayload has no default, so
 * every construction must supply it.
 */
package app.network

data class VideoBadgeState(
    val taskState: TaskState = TaskState(),
    val viewState: ViewState = ViewState(),
    val formattedReport: FormattedReport = FormattedReport(),
    val commentInfo: CommentInfoUiModel = CommentInfoUiModel(),
    val guideText: GuideTextSet = GuideTextSet(),
    val goodsActionPayload: GoodsActionPayload,
    val isExpanded: Boolean = false,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = false,
    val text: String = "",
)
