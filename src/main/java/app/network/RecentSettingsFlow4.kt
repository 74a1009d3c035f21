package app.network

/**
 * Type-capturing subclass of bBd for SettingsResult.
 */
class RecentSettingsFlow4 : bBd<SettingsResult>()
