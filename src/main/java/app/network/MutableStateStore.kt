package app.network

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.currentValue(): T = value
