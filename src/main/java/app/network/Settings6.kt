package app.network

/** The seller membership's plan info (SubscriptionApi.getPlanInfo, api/v1/mbs_plans/info_v3). */
open class Settings6 : ApiResponse2()
