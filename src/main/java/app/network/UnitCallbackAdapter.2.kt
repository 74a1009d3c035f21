package app.network

internal class UnitCallbackAdapter(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback()
    }

}
