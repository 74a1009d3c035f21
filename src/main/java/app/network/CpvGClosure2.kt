package app.network

/**
 * Binds TypeToken to ImageUploadRequest, the uploadRetailImage response type.
 */
class CpvGClosure2 : TypeToken<ImageUploadRequest>()
