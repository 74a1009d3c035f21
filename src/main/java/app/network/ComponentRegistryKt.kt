package app.network

import android.graphics.Bitmap
import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler

fun loggingScope(level: LevelHolder?): CoroutineScopeHandle {
    return buildLoggingScope(level)
}

private fun buildLoggingScope(level: LevelHolder?): CoroutineScopeHandle {
    // ContextTask(null) is combined with a handler that logs each exception at error level when a
    // level allowing Error is set, so failures never reach the default handler.
    val ctx = ContextTask(null) +
            object :
                AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
                CoroutineExceptionHandler {
                private var currentLevel: LevelHolder? = level

                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    currentLevel?.let { lvl ->
                        if (lvl.level().compareTo(LevelHolder.LogLevel.Error) <= 0) {
                            // The failure is reported at error level.
                            val errorLevel = LevelHolder.LogLevel.Error
                            Log.e("LoggingScope", "Coroutine failed at level $errorLevel", exception)
                        }
                    }
                }
            }

    return CoroutineContextHelper.create(ctx)
}

/**
 * Registers the sorted reader factories and event sources when the option is enabled.
 */
fun configure(builder: ComponentRegistry.Builder, loggingEnabled: Settings.Option): ComponentRegistry.Builder {
    // When the option is off the builder is returned unchanged.
    if (Capabilities.isEnabled(loggingEnabled)) {
        builder.addScope(::readerFactories)
        builder.addScopeCreator(::eventSourceList)
    }

    return builder
}

fun ComponentRegistry.Builder.registryDefaults(): ComponentRegistry.Builder {
    return this
        .add(ResultAdapter2(), String::class)
        .add(UriPathMapper(), Path2::class)
        .add(CacheKeyResolver(), ResourceUri::class)
        .add(DateFormatter(), ResourceUri::class)
        .add(UriDecoders.Factory(), ResourceUri::class)
        .add(ByteArrayDecoders.Factory(), ByteArray::class)
        .add(UriFetchers.Fetcher(), ResourceUri::class)
        .add(BitmapDecoders.Factory(), Bitmap::class)
}

/**
 * Returns the reader factories of all descriptors that have a class, sorted by priority in descending order.
 */
internal fun readerFactories(): List<Pair<AsyncReader.ReaderFactory, KClass<*>>> {
    return ServiceRegistry
        .descriptors()
        .sortedWith(PriorityDescComparator())
        .mapNotNull { d ->
            val factory = d.readerFactory
            // Descriptors without a kClass are dropped after sorting, so the priority order of the
            // rest is kept.
            d.kClass?.let { factory to it }
        }
}

internal fun eventSourceList(): List<EventSource> {
    return ServiceRegistry
        .eventSources()
        .sortedWith(ZeroOrderComparator())
        .map { entry -> entry.sourceType }
}
