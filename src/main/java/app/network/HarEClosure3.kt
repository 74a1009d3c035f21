package app.network

import app.network.bBd

/**
 * Binds bBd to StoreList as a concrete subclass with no added members.
 */
class HarEClosure3 : bBd<StoreList>()
