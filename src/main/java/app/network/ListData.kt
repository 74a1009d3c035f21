package app.network

/**
 * The answer of the membership details' recommended-wholesale list (MembershipDetailService.fetchWholesale,
 * GET search/v1/membership/details/wholesale), which SomeHomePageDetailsViewModel holds as its listData.
 * Written from its callers (the service, MembershipDetailRepository, the details view model); its rows
 * are read only by files still out of the build, so it carries just the answer's meta.
 */
open class ListData : ApiResponse2()
