package app.network

import app.network.bBd

/**
 * bBd binding for ApiResponse2, kept as its own distinct class.
 */
class CpvDClosure5 : bBd<ApiResponse2>()
