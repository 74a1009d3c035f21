package app.network

import app.network.bBd

/**
 * Binds bBd to ContentResponse, the uploadCertInfoChange response type.
 */
class CpvNClosure : bBd<ContentResponse>()
