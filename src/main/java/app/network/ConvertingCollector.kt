package app.network

import kotlinx.coroutines.flow.FlowCollector

// Converts the entries of a successful result; any other result emits an empty list.
class ConvertingCollector<T>(private val collector: FlowCollector<List<FilterOption2>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value is not Success, so it emits an empty list; a non-ClothesList success value
        // throws.
        val result = value as ResultWrapper<*>?
        collector.emit(
            if (result is Success)
                (result.value as ClothesList).entries().map { (StoreFilter).convert(it) }
            else listOf()
        )
    }
}
