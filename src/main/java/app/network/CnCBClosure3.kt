package app.network

import app.network.bBd

/**
 * Typed holder for the base ApiResponse2; it adds nothing beyond bBd.
 */
class CnCBClosure3 : bBd<ApiResponse2>()
