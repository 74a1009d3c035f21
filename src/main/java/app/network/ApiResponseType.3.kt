/*
 * Subclasses TypeToken so the UploadRequest type argument survives erasure at runtime.
 */
package app.network

class ApiResponseType : TypeToken<UploadRequest>()
