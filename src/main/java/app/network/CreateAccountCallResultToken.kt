package app.network

import app.network.bBd

/**
 * Empty subclass whose only content is the type argument ApiResponse2.
 */
class CreateAccountCallResultToken : bBd<ApiResponse2>()
