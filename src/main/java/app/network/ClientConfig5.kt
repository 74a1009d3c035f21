package app.network

/** The request body OrderService.certify sends; the callers set no field of their own. */
class ClientConfig5
