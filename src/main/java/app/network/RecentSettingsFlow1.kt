package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class RecentSettingsFlow1 : bBd<ApiResponse2>()
