package app.network

import app.network.bBd

/**
 * Binds bBd to UploadTargetList, the result type of fetchUploadTargets.
 */
class CpvAClosure2 : bBd<UploadTargetList>()
