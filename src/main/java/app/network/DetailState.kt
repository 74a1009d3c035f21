/*
 * Holds the immutable state of a detail screen: task, view, report, comment and description parts
 * plus display flags. Only goodsAction has no default and must always be supplied.
 */
package app.network

data class DetailState(
    val task: TaskState = TaskState(),
    val viewState: ViewState = ViewState(),
    val report: FormattedReport = FormattedReport(),
    val comment: CommentInfoUiModel = CommentInfoUiModel(),
    val goodsAction: GoodsActionPayload,
    val description: DescriptionData = DescriptionData(),
    val isVisible: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val timestamp: Long = 0L,
    val instant: Boolean = false,
    private val count: Int = 0,
    val selected: Boolean = false,
    val enabled: Boolean = false
) {
    /**
     * Computed in the constructor, so copy with a new instant recomputes it. For example, instant
     * = true gives 0 and false gives 500.
     */
    val delayMillis = if (instant) {
        0L
    } else {
        500L
    }

    /**
     * Prints every constructor property, including the private count, under fixed labels of its
     * own rather than the property names.
     */
    override fun toString(): String =
        "dbT(read=$task, asInterface=$viewState, RemoteActionCompatParcelizer=$report, onTransact=$comment, " +
            "asBinder=$goodsAction, write=$description, onConnectionFailed=$isVisible, " +
            "onConnectionSuspended=$title, IconCompatParcelizer=$subtitle, onConnected=$timestamp, " +
            "setInternalConnectionCallback=$instant, MediaBrowserCompatItemReceiver=$count, " +
            "MediaBrowserCompatCustomActionResultReceiver=$selected, MediaBrowserCompatMediaItem=$enabled)"

    companion object {

    }
}
