package net.dravonix.ssmarket.core.ui.some.zzim.manager

/** The callbacks a zzim call runs as it goes: when it starts, with its answer, with its failed answer. */
typealias ApiOnLoadingAction = suspend () -> Unit
typealias ApiOnSuccessAction<T> = suspend (T) -> Unit
typealias ApiOnFailAction<T> = suspend (T) -> Unit
