package app.network

/** The server's answer to a certification request (OrderService.certify): its meta only. */
open class CertificationEffect : ApiResponse2()
