package app.network

import app.network.bBd

/**
 * A bBd subclass that only fixes the type parameter to ApiResponse2 and has no body of its own.
 */
class CjIBClosure5 : bBd<ApiResponse2>()
