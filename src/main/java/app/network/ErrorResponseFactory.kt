package app.network

/** The order API's answer to creating an order: the pay list reads only its meta (code, message). */
open class ErrorResponseFactory : ApiResponse2()
