/*
 * Empty TypeToken subclass that binds its type argument to StoreList2.
 */
package app.network

class CnbBClosure : TypeToken<StoreList2>()
