package app.network

import app.network.bBd

/**
 * Declares no members; it only fixes the bBd type argument to ApiResponse2.
 */
class GnBEClosure2 :
    bBd<ApiResponse2>()
