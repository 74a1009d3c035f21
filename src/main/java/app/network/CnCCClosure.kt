package app.network

import app.network.bBd

/**
 * Holds the base ApiResponse2 type, the same as CnCBClosure3, with nothing added.
 */
class CnCCClosure : bBd<ApiResponse2>()
