package app.network

import app.network.bBd

/**
 * Binds bBd to ImageUploadRequest, the uploadRetailImage response type.
 */
class CpvGClosure2 : bBd<ImageUploadRequest>()
