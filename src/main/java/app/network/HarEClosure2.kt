package app.network

import app.network.bBd

/**
 * Binds bBd to ApiResponse as a concrete subclass with no added members.
 */
class HarEClosure2 : bBd<ApiResponse>()
