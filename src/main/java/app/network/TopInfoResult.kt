/*
 * Named TypeToken subclass that fixes its type argument to PremiumStoreData.
 */
package app.network

class TopInfoResult : TypeToken<PremiumStoreData>()
