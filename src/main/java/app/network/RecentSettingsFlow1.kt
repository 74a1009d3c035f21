package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class RecentSettingsFlow1 : TypeToken<ApiResponse2>()
