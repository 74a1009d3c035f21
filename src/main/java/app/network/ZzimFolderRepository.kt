package app.network

import javax.inject.Inject

class ZzimFolderRepository @Inject constructor(
    private val sessionService: SessionService,
) : CartSource{
    /**
     * Fetches the session through SessionService, wrapped in apiFlow with the flag false like the
     * other read-only calls.
     */
    override fun fetchSession() = apiFlow<SessionWrapper>(false){
        sessionService.getSession()
    }
}
