package app.network

/**
 * Function reference to [SinsangTalkListFragment.showSettingSheet] on the given receiver.
 */
internal class ToolbarMoreRef(private val receiver: SinsangTalkListFragment) : Function0<Unit> {
    /**
     * Delegates each call to the receiver held at construction.
     */
    override fun invoke() = receiver.showSettingSheet()
}
