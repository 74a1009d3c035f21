package app.network

/**
 * Binds TypeToken to UploadTargetList, the result type of fetchUploadTargets.
 */
class CpvAClosure2 : TypeToken<UploadTargetList>()
