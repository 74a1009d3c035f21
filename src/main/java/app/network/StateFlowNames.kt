package app.network

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The read-only view of a MutableStateFlow (kotlinx.coroutines' ReadonlyStateFlow) as `bQc(flow, job)` makes it. */
fun <T> bQc(flow: MutableStateFlow<T>, @Suppress("UNUSED_PARAMETER") job: Any?): StateFlow<T> = flow.asStateFlow()

/** StateFlow.value under the name compiled-form callers use. */
fun <T> StateFlow<T>.asInterface(): T = value

/** MutableStateFlow.compareAndSet under the name compiled-form callers use. */
fun <T> MutableStateFlow<T>.onTransact(expect: T, update: T): Boolean = compareAndSet(expect, update)
