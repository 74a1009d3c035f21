package app.network

class StoreEventHandler : (Action) -> Unit {

    // Accepts any action and does nothing with it.
    override fun invoke(action: Action) {
    }

}
