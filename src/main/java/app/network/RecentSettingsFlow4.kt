package app.network

/**
 * Type-capturing subclass of TypeToken for SettingsResult.
 */
class RecentSettingsFlow4 : TypeToken<SettingsResult>()
