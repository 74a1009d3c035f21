package app.network

/**
 * Type-capturing subclass of bBd for RecentStoreList.
 */
class ApiRequestFlow4 : bBd<RecentStoreList>()
