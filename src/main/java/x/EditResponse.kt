package x

/** An edit request's answer: the server's response with its meta. */
typealias EditResponse = app.network.ApiResponse2
