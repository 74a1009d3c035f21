package shared

import app.network.AppUtils
import app.network.MembershipRepository
import app.network.MembershipStatus
import app.network.PlanResolver
import net.dravonix.ssmarket.R

/** What the seller home's top block asks about the signed-in seller: the sales lab caption and the membership. */
object Api {
    /** The sales lab (sales research center) title; no version gives its text, so it shows its own name. */
    @JvmStatic
    fun salesLabTitle(): String = AppUtils.getString(R.string.dome_home_sales_lab_title)

    /** The seller's membership plan as the server names it (empty for none). */
    @JvmStatic
    fun statusCode(): String = PlanResolver.getUserPlan().value

    @JvmStatic
    fun membershipStatus(): MembershipStatus = MembershipRepository.membershipStatus
}
