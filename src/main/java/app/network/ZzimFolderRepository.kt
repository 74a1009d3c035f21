package app.network

import javax.inject.Inject

class ZzimFolderRepository @Inject constructor(
    private val sessionService: SessionService,
) : CartSource{
    /**
     * Refreshes the session through SessionService, wrapped in networkRequest with the flag false
     * like the other read-only calls.
     */
    override fun refreshToken() = networkRequest<SessionWrapper>(false){
        sessionService.getSession()
    }
}
