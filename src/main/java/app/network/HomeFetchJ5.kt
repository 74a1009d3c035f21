/*
 * A second TypeToken subclass bound to PremiumDomeHomeInfo, adding no members.
 */
package app.network

class HomeFetchJ5 : TypeToken<PremiumDomeHomeInfo>()
