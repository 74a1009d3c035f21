package app.network

/** One API call as a flow of Loading, then Success or Failure (see networkRequest). */
inline fun <reified T : ApiResponse2> apiFlow(
    showToast: Boolean,
    crossinline call: suspend () -> T
) = networkRequest(showToast, call)
