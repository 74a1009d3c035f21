package app.network

import app.network.bBd

/**
 * Another bBd binding for ApiResponse2; several such classes coexist.
 */
class CpvBClosure5 : bBd<ApiResponse2>()
