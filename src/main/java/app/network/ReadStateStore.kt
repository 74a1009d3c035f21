package app.network

object ReadStateStore {

    private val scope: bNx = bNy.asInterface(bNN.RemoteActionCompatParcelizer().plus(bOG(null)))
    internal val readState: bPX<Boolean> = bQg.onTransact(1, 0, null, 6)

    // 상태 Flow 노출
    @JvmStatic
    val stateFlow: bQe<Boolean> get() = readState

    // 상태 변경 (scope 에서 emit)
    fun update(value: Boolean) {
        bMR.asInterface(
            scope,
            null,
            null,
            { readState.emit(value) },
            3,
        )
    }
}
