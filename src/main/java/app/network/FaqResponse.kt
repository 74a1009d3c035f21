package app.network

/**
 * The membership FAQ answer that MembershipResponse and the settings carry as mbsFaqResponse:
 * the premium plan's questions and the common ones, each with its title and content.
 */
class FaqResponse(
    var premiumFaqs: List<Faq> = emptyList(),
    var commonFaqs: List<Faq> = emptyList(),
) : ApiResponse2() {

    data class Faq(
        var title: String = "",
        var content: String = "",
    )
}
