package app.network

/** The option-price sheet's price buttons and its check: an amount to add, or prices below zero. */
interface DomeUploadOptionPriceListener {
    fun onAdd(amount: Int)
    fun onError()
}
