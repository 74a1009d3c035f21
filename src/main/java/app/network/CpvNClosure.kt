package app.network

/**
 * Binds TypeToken to ContentResponse, the uploadCertInfoChange response type.
 */
class CpvNClosure : TypeToken<ContentResponse>()
