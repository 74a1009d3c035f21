package app.network

class ResourceCacheKeyer : TextFormatter {
    /**
     * The cast throws if data is not a ResourceUri, so this formatter must only be registered for
     * that type.
     */
    override fun format(data: Any, options: ImageOptions2): String? =
        key(data as ResourceUri, options)

    // android.resource URIs get a configuration-dependent suffix; other URIs get no key.
    private fun key(data: ResourceUri, options: ImageOptions2): String? = when (data.scheme) {
        "android.resource" -> {
            // Including the configuration key keeps cached entries for one configuration from
            // being reused under another.
            val configuration = options.context.resources.configuration
            val res = DrawableUtils.configurationKey(configuration)
            "$data:$res"
        }
        else -> null
    }
}
