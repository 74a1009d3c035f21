package app.network

import net.dravonix.ssmarket.core.ui.rankrolling.BR

class OnTransactReference(
    private val receiver: ListDialog
) : () -> Unit {
    override fun invoke() = dispatch()

    fun dispatch() {
        val args = arrayOf<Any>(receiver)

        // The first and last keys are read before the two middle ones
        val firstKey = BR.keyInt()
        val lastKey = BR.keyInt()
        // The two numeric arguments have equal magnitude and opposite sign.
        ListDialog.dispatchOnTransact(firstKey, -1808537578, args, BR.keyInt(), BR.keyInt(), 1808537578, lastKey)
    }
}
