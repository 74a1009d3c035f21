/*
 * Holds the application context and the providers for scope, config, storage, handler and
 * experiments, and builds two factories from them once, at construction. The companion keeps a
 * process-wide context that setContext must store before get() is called, or get() throws. get()
 * returns a cached instance when there is one. Otherwise it asks the application's generated
 * component for an entry point and returns that value when present. Failing that, it creates an
 * instance under a lock and caches it.
 */
package app.network

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

public class PhenotypeContext internal constructor(
    context: Context,
    scopeProvider: Provider<ScopeProvider?>,
    configProvider: Provider<ConfigProvider?>,
    storageProvider: Provider<StorageProvider?>,
    handlerProvider: Provider<HandlerProvider?>,
    optionalProvider: Provider<OptionalProvider<PhenotypeExperiments?>?>,
    zero: ByteArray?
) {
    private val mConfigStore: ConfigStore = ConfigStoreImpl()

    public val configStore: ConfigStore
        get() = mConfigStore

    private val mAppContext: Context

    private val mScopeProvider: Provider<ScopeProvider?>
    private val mConfigProvider: Provider<ConfigProvider?>
    private val mStorageSupplier: Provider<StorageProvider?>
    private val mHandlerProvider: Provider<HandlerProvider?>
    private val mOptionalProvider: Provider<OptionalProvider<PhenotypeExperiments?>?>

    private val FLAG_FACTORY: FlagFactory
    private val VERSION_LISTENER_FACTORY: filterStore

    /**
     * The null checks run before any field is assigned, so a missing provider fails construction
     * before either factory exists. The application context is kept in place of the context passed
     * in.
     */
    init {
        val applicationContext = context.getApplicationContext()
        Checks.checkNotNull(applicationContext)
        Checks.checkNotNull(scopeProvider)
        Checks.checkNotNull(configProvider)
        Checks.checkNotNull(storageProvider)
        Checks.checkNotNull(handlerProvider)
        Checks.checkNotNull(optionalProvider)
        mAppContext = applicationContext
        mScopeProvider = ProviderUtils.provide(scopeProvider)
        mConfigProvider = ProviderUtils.provide(configProvider)
        // Storage is the only provider wrapped in StorageFactory.NoCache before
        // ProviderUtils.provide, so getStorage and channelFactory both see the wrapped provider.
        mStorageSupplier = ProviderUtils.provide(StorageFactory.NoCache(storageProvider))
        mHandlerProvider = ProviderUtils.provide(handlerProvider)
        mOptionalProvider = ProviderUtils.provide(optionalProvider)

        // Both factories receive the wrapped providers held in the fields, so they share provider
        // objects with the getters. This factory gets the handler provider; the next one gets
        // storage instead.
        FLAG_FACTORY = FlagFactory(
            mAppContext,
            mScopeProvider, mHandlerProvider,
            mConfigProvider
        )

        VERSION_LISTENER_FACTORY = filterStore(
            mAppContext,
            mScopeProvider, mStorageSupplier,
            mConfigProvider
        )
    }

    public fun getScope(): ScopeProvider? {
        return mScopeProvider.get()
    }

    public fun getConfig(): ConfigProvider? {
        return mConfigProvider.get()
    }

    public fun getStorage(): StorageProvider? {
        return mStorageSupplier.get()
    }

    public fun getHandler(): HandlerProvider? {
        return mHandlerProvider.get()
    }

    public fun getOptional(): OptionalProvider<PhenotypeExperiments?>? {
        return mOptionalProvider.get()
    }

    public fun getAppContext(): Context {
        return mAppContext
    }

    public val configurationFactory: FlagFactory
        get() = FLAG_FACTORY

    public val channelFactory: filterStore
        get() = VERSION_LISTENER_FACTORY

    public companion object {
        /**
         * Set at most once, by setContext through compareAndSet; get() throws until it holds a
         * context.
         */
        private val contextRef = AtomicReference<Context>()

        @Volatile
        private var lastInstance: PhenotypeContext? = null

        /**
         * Stores the application context of [context] if no context has been set yet.
         */
        @JvmStatic
        public fun setContext(context: Context?) {
            // Only the first successful call stores a context and later calls are ignored. The
            // compareAndSet keeps one value when two threads pass this check together.
            if (contextRef.get() == null) {
                var appContext: Context? = null
                try {
                    // A null context surfaces as a NullPointerException here and becomes a logged
                    // warning rather than a crash.
                    appContext = context!!.getApplicationContext()
                } catch (e: NullPointerException) {
                    hasContext()
                    PhenotypeLog.log(Level.WARNING, EXECUTOR_SOURCE.get(), "context.getApplicationContext() yielded NullPointerException")
                }

                if (appContext != null) {
                    contextRef.compareAndSet(null, appContext)
                }
            }
        }

        private val LOCK = Any()
        internal val EXECUTOR_SOURCE: Provider<Executor> = ProviderUtils.provide(ExecutorHolder.executor)

        public const val ZERO: Int = 0

        /**
         * Read outside LOCK on the fast path, so it must stay volatile for the double-checked
         * creation below.
         */
        @Volatile
        private var instance: PhenotypeContext? = null

        /**
         * Returns the shared instance, preferring the one provided by the application's component when it is present.
         */
        @JvmStatic
        public fun get(): PhenotypeContext? {
            PhenotypeInit.loadPrimary()
            PhenotypeInit.loadSecondary()
            val context = contextRef.get()
            if (context == null) {
                PhenotypeInit.onLookup()
                throw IllegalStateException("Must call PhenotypeContext.setContext() first")
            }

            // Once an instance is cached, every later call returns here and skips the entry-point
            // lookup.
            if (instance != null) {
                // No point taking the lock if we are already set.
                return instance
            }

            val appContext = context.getApplicationContext()
            var entryPointOptional: OptionalProvider<PhenotypeContext?>? = null
            // Set when the entry point lookup fails.
            var isTestEnvironment = false
            try {
                // Look up the entry point from the application's generated component.
                val componentHolder = appContext.getApplicationContext()
                // This throw and the cast failure below are caught after the try, which marks the
                // lookup as failed instead of ending the call.
                if (componentHolder !is ComponentManager) {
                    throw IllegalStateException(
                        "Given application context does not implement GeneratedComponentManager: " + componentHolder.javaClass
                    )
                }
                val entryPoint = try {
                    EntryPoint::class.java.cast(componentHolder.generatedComponent())!!
                } catch (e: ClassCastException) {
                    throw IllegalStateException(
                        "Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?",
                        e
                    )
                }
                entryPointOptional = entryPoint.optional()
            } catch (unused: IllegalStateException) {
                // No component is available.
                isTestEnvironment = true
            }

            // After a successful lookup, a present entry-point value is returned without being
            // cached in instance. An IllegalStateException while reading it falls through to local
            // creation.
            if (!isTestEnvironment) {
                try {
                    if (entryPointOptional!!.isPresent) {
                        return entryPointOptional.get()
                    }
                } catch (e: IllegalStateException) {
                    // Fall back to the globally set context below.
                }
            }

            synchronized(LOCK) {
                // Checked again under the lock so two threads that both missed the fast path
                // create only one instance.
                var result = instance
                if (result == null) {
                    val absent = OptionalProvider.absent<PhenotypeContext?>()
                    // The application's own optional is used when the app context is an
                    // EntryPoint, otherwise an absent one. If create yields null, instance stays
                    // null and the next call repeats this path.
                    val isEntryPoint = appContext is EntryPoint
                    result = (if (isEntryPoint) (appContext as EntryPoint).optional() else absent)
                        .create(FactoryCreationContext(appContext)) as PhenotypeContext?
                    instance = result
                    // The fallback is logged only when the component lookup failed and the app
                    // context is not an EntryPoint.
                    if (isTestEnvironment && !isEntryPoint) {
                        PhenotypeLog.log(
                            Level.CONFIG, result!!.getScope(), "Application doesn't implement PhenotypeApplication " +
                                    "interface, falling back to globally set context. See go/phenotype-flag#process-stable-init for more " +
                                    "info."
                        )
                    }
                }
                return result
            }
        }

        /**
         * Runs the lookup hooks; the result is always false.
         */
        @JvmStatic
        public fun hasContext(): Boolean {
            PhenotypeInit.onLookup()

            if (contextRef.get() == null) {
                PhenotypeInit.onMissing()
            }

            return false
        }
    }
}
