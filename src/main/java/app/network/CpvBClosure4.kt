package app.network

import app.network.bBd

/**
 * Binds bBd to ContentItemRequest, the duplicate image check result.
 */
class CpvBClosure4 : bBd<ContentItemRequest>()
