package app.network

/**
 * Type-capturing subclass of TypeToken for RecentStoreList.
 */
class ApiRequestFlow4 : TypeToken<RecentStoreList>()
