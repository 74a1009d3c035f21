package app.network

/**
 * Retrofit's PUT under the name SubscriptionApi gives its updates (taken as PUT, as
 * PremiumHomeInfoApi takes the same home-info save; a guess).
 */
typealias HttpUpdate = retrofit2.http.PUT
