package app.network

/**
 * Binds TypeToken to DefaultSettingData, the uploadStoreImage response type.
 */
class CpvHClosure3 : TypeToken<DefaultSettingData>()
