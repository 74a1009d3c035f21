package app.network

/**
 * Wraps MyPageScreen.goToMembershipIntro as a no-argument function value for use as a callback.
 */
internal class MembershipIntroRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToMembershipIntro()
}
