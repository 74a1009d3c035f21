package net.dravonix.ssmarket.core.ui.recyclerview.listener

// The accessor calls that rows make on their exposure listener (currentMin, setMin(...) ...), as
// members over its functions and properties.

val SendLogOnScrollListener.currentMin: Int
    get() = getCurrentMin()

val SendLogOnScrollListener.currentMax: Int
    get() = getCurrentMax()

fun SendLogOnScrollListener.setMin(value: Int) {
    min = value
}

fun SendLogOnScrollListener.setMax(value: Int) {
    max = value
}

fun SendLogOnScrollListener.setHorizontal(value: Boolean) {
    isHorizontal = value
}
