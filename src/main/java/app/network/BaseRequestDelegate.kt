/*
 * Wraps a coroutine Job as an inline value class implementing LifecycleHooks.
 */
package app.network

import kotlinx.coroutines.Job

@JvmInline
value class BaseRequestDelegate private constructor(
    private val job: Job,
) : LifecycleHooks
