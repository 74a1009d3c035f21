package app.network

import app.network.bBd

/**
 * Subclass of bBd carrying ApiResponse2 as its type argument.
 */
class FallbackTypeToken : bBd<ApiResponse2>()
