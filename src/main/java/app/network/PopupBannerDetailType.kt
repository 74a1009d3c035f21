package app.network

/**
 * Type token for parsing responses into VersionResponse.
 */
class PopupBannerDetailType : TypeAdapterLookup<VersionResponse>()
