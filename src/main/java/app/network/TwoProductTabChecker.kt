package app.network

/**
 * The product-tab check behind MainNavigator.mainTabIndex: true for seller members ("W",
 * wholesale), whose main screen carries two product tabs, so the tab it names sits at 3 there
 * and at 4 on the buyer's main screen.
 */
object TwoProductTabChecker {
    private const val MEMBER_PART_SELLER = "W"

    @JvmStatic
    fun invoke(): Boolean = UserSession.memberPart() == MEMBER_PART_SELLER
}
