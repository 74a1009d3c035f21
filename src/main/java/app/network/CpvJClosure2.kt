package app.network

/**
 * Binds TypeToken to CertImageResponse, the uploadCertFile response type.
 */
class CpvJClosure2 : TypeToken<CertImageResponse>()
