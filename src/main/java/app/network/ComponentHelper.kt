/*
 * Stateless helpers for image loading live in the companion object. They choose a cache key from
 * registered keyers, build failures with fallback images, and prepend fetchers and transformations
 * to a registry builder. They also close resources and classify sources, URIs and dispatchers.
 * None of them keeps state, so the order of calls does not matter.
 */
package app.network

import coil3.request.NullRequestDataException
import java.io.Closeable
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

class ComponentHelper {
    companion object {

    /**
     * Both memory sources share one label; any other value throws NoWhenBranchMatchedException.
     */
    fun sourceLabel(dataSource: DataSource2): String {
        val label = when (dataSource) {
            DataSource2.MEMORY_CACHE, DataSource2.MEMORY -> "\uD83E\uDDE0"
            DataSource2.DISK -> "\uD83D\uDCBE"
            DataSource2.NETWORK -> "\u2601\uFE0F"
            else -> throw NoWhenBranchMatchedException()
        }
        return label
    }

    /**
     * Swallows only checked exceptions; runtime exceptions are rethrown and Errors pass through,
     * since neither catch matches them. The AutoCloseable overload follows the same policy.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (unused: RuntimeException) {
            throw unused
        } catch (unused2: Exception) {
        }
    }

    fun closeQuietly(closeable: AutoCloseable) {
        try {
            closeable.close()
        } catch (unused: RuntimeException) {
            throw unused
        } catch (unused2: Exception) {
        }
    }

    fun mapperOrNull(): (ImageRequest2) -> Bitmap2? = NullMapper

    object NullMapper : (ImageRequest2) -> Bitmap2? {
        override fun invoke(imageRequest: ImageRequest2): Bitmap2? = null
    }

    /**
     * Walks the keyers in order; the first keyer whose type accepts data and yields a non-null key
     * wins, so a match that returns null falls through to later keyers. Returns null when none
     * match or every match returns null.
     */
    fun keyFor(
        registry: ComponentRegistry,
        data: Any,
        options: ImageOptions2,
        logger: LevelHolder?
    ): String? {
        val keyers = registry.keyers()
        val count = keyers.size
        var anyMatched = false
        var i = 0
        while (i < count) {
            val keyer = keyers[i].component1()
            val type = keyers[i].component2()
            if (type.isInstance(data)) {
                anyMatched = true
                val key = keyer.format(data, options)
                if (key != null) return key
            }
            i++
        }
        if (!anyMatched && logger != null && logger.level() <= LogLevel.Warn) {
            // Only evaluates the data's simple name; nothing is logged
            data::class.simpleName
            data::class.simpleName
        }
        return null
    }

    fun addFetcher(
        builder: ComponentRegistry.Builder,
        factory: Pair<ReaderFactory<*>, KClass<*>>?
    ): ComponentRegistry.Builder {
        if (factory != null) {
            // Index 0 places the new factory ahead of every factory already added.
            builder.fetcherFactories.add(0, PairResolverSupplier(factory))
        }
        return builder
    }

    fun addTransformation(
        builder: ComponentRegistry.Builder,
        transformation: Transformation?
    ): ComponentRegistry.Builder {
        if (transformation != null) {
            // Also prepended; the factory wraps the single transformation in a one-element list.
            builder.interceptorFactories.add(0, {
                listOf(transformation)
            })
        }
        return builder
    }

    fun isCached(readSource: ReadSource): Boolean {
        return readSource is ContentSource && readSource.isCached()
    }

    fun sourceOrigin(source: ReadSource): DataOrigin {
        return if (source is ContentSource) source.origin() else DataOrigin.UNKNOWN
    }

    fun isLocalFile(opaqueResourceUri: ResourceUri): Boolean {
        // Local means no scheme or "file", a non-null path, and not an Android resource.
        return (opaqueResourceUri.scheme() == null || opaqueResourceUri.scheme() == "file") &&
                opaqueResourceUri.path != null &&
                !DrawableUtils.isAndroidResource(opaqueResourceUri)
    }

    fun mapError(request: ImageRequest2, throwable: Throwable): Failure {
        val fallback: Bitmap2?
        if (throwable is NullRequestDataException) {
            fallback = request.nullRequestFallback(request)
                ?: request.defaults.nullRequestFallback(request)
                    ?: request.errorFallback(request)
                    ?: request.defaults.errorFallback(request)
        } else {
            fallback = request.errorFallback(request) ?: request.defaults.errorFallback(request)
        }
        return Failure(fallback, request, throwable)
    }

    fun dispatcherOf(context: CoroutineContext): DispatcherType? {
        return context[DispatcherType] as DispatcherType?
    }

    fun singletonPairs(input: Pair<Any?, Any?>): List<Pair<Any?, Any?>> {
        return listOf(input)
    }

    fun isBoundary(value: Int): Boolean {
        return value == Int.MIN_VALUE || value == Int.MAX_VALUE
    }

}}
