package app.network

/**
 * 계좌 상태를 제공한다.
 */
 interface AccountProvider {
     /**
      * Reads the account state.
      */
     suspend fun fetchState(): StatePair

    /**
     * Shared default built once from the initial state when the companion loads.
     */
    companion object Holder {
        /**
         * 기본 인스턴스.
         */
        @JvmField
        val instance: AccountProvider = PresenterFactory.create(StatePair.DEFAULT)
    }
}
