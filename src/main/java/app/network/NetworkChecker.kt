package app.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/**
 * kotlinx.coroutines' `CoroutineContext.isActive` (JobKt.isActive) under the renamed name the
 * network callers use: true while the context's job is still active.
 */
object NetworkChecker {
    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context.isActive
    @JvmStatic fun isConnected(context: CoroutineContext): Boolean = context.isActive
    @JvmStatic fun check(context: CoroutineContext): Boolean = context.isActive
    @JvmStatic fun isAvailable(context: CoroutineContext): Boolean = context.isActive
    @JvmStatic fun isOnline(context: CoroutineContext): Boolean = context.isActive
    @JvmStatic fun isEnabled(context: CoroutineContext): Boolean = context.isActive
    @JvmStatic fun read(context: CoroutineContext): Boolean = context.isActive
}
