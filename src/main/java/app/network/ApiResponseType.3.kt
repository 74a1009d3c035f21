package app.network

/**
 * Type lookup for UploadRequest, the presigned upload response.
 */
class ApiResponseType : TypeAdapterLookup<UploadRequest>()
