package app.network

import app.network.bBd

/**
 * Binds bBd to ApiResponse2, shared by the fetch and cert upload calls.
 */
class CpvAClosure5 : bBd<ApiResponse2>()
