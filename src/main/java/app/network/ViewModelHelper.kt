package app.network

/**
 * Which app mode the signed-in member runs: the base activity paints the recent-apps task entry
 * with the notification icon and brand colour for seller members ("W", wholesale), with the app
 * icon for the others.
 */
object ViewModelHelper {
    private const val MEMBER_PART_SELLER = "W"

    @JvmStatic
    fun hasFactoryPromise(): Boolean = UserSession.memberPart() == MEMBER_PART_SELLER
}
