/*
 * Subclasses TypeToken to keep the VersionResponse type readable at runtime.
 */
package app.network

class PopupBannerListType : TypeToken<VersionResponse>()
