package app.network

/**
 * What the inbox's board page calls after it marks a notice read on the page (AlarmBoardFragment
 * .markAsRead). The first commit holds only these names, not what they did (the page has already
 * updated its row and the tab badge, and the notice page itself is opened by URL), so they do
 * nothing more here.
 */
object ReadStateNotifier {
    @JvmStatic
    fun notifyRead(owner: Any?) = Unit
}

object BadgeNotifier {
    @JvmStatic
    fun notifyBadge(owner: Any?) = Unit
}
