package app.network

/**
 * The answer to a certificate image upload (UploadApi.uploadCertImage); callers read only the
 * shared response meta.
 */
class CertImageResponse : ApiResponse2()
