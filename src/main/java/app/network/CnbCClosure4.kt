/*
 * Empty TypeToken subclass that binds its type argument to StoreItemList.
 */
package app.network

class CnbCClosure4 : TypeToken<StoreItemList>()
