package app.network

import app.network.bBd

/**
 * Declares no members; it only fixes the bBd type argument to ApiResponse2.
 */
class GnBAClosure4 : bBd<ApiResponse2>()
