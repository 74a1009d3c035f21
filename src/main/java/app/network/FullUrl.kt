package app.network

/** The host that relative urls in the server's answers are resolved against; set with the server's address. */
@Volatile
var contentBaseUrl: String = ""

/** An absolute url as it is; a relative one joined to [contentBaseUrl] (as it is while that is unset). */
fun String.toFullUrl(): String =
    if (startsWith("http://") || startsWith("https://") || contentBaseUrl.isEmpty()) this
    else contentBaseUrl.trimEnd('/') + "/" + trimStart('/')
