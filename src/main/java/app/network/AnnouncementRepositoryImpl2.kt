package app.network

/**
 * Wraps each announcement call in a flow built by bPH.asInterface.
 */
class AnnouncementRepositoryImpl2 @bMe constructor(internal val api: AnnouncementApi2) : PageRepository {
    /**
     * subject, content and isPush are handed to the loader unchanged.
     */
    override fun createAnnouncement(subject: String, content: String, isPush: Boolean): bPF<ResultWrapper<ApiResponse>> =
        bPH.asInterface(ResponseLoaderCoroutine(true, null, this, subject, content, isPush))

    override fun announcement(id: Long): bPF<ResultWrapper<ApiResponse>> =
        bPH.asInterface(FetchResponseLambdaV9(true, null, this, id))
}
