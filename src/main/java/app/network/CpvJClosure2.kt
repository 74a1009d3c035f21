package app.network

import app.network.bBd

/**
 * Binds bBd to CertImageResponse, the uploadCertFile response type.
 */
class CpvJClosure2 : bBd<CertImageResponse>()
