package app.network

/**
 * Binds TypeToken to StoreList as a concrete subclass with no added members.
 */
class HarEClosure3 : TypeToken<StoreList>()
