package app.network

/**
 * Type-capturing subclass of bBd for RecentGoodsList.
 */
class ResponseCollector5 : bBd<RecentGoodsList>()
