package app.network

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A screen state read with [currentValue] and written by compare-and-set (the address form's). */
typealias StateStore<T> = StateFlow<T>

typealias MutableStateStore<T> = MutableStateFlow<T>

fun <T> StateFlow<T>.currentValue(): T = value
