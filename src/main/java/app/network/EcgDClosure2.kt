package app.network

/**
 * Type token for decoding an OrderList7 body.
 */
class EcgDClosure2 : bBd<OrderList7>() {}
