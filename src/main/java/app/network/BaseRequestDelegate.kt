package app.network

/**
 * Wraps a single Job with no allocation; created only through members of this class.
 */
@JvmInline
value class BaseRequestDelegate private constructor(
    private val job: Job,
) : LifecycleHooks
