package app.network

import app.network.bBd

/**
 * Empty subclass keeps the generic argument ApiResponse2 available at runtime for bBd.
 */
internal class ApiRequestHandlerToken2 : bBd<ApiResponse2>()
