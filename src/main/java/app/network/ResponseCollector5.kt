package app.network

/**
 * Type-capturing subclass of TypeToken for RecentGoodsList.
 */
class ResponseCollector5 : TypeToken<RecentGoodsList>()
