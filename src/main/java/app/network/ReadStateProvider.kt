package app.network

class ReadStateProvider @InjectConstructor constructor(
    private val service: MarketingPopupService
) : FlowProvider {
    override fun execute(): DataFlow<ResultWrapper<out online>> = dataFlow {
        emit(
            ResponseErrorHandler(
                service.markAllAsRead()
            )
        )
    }
}
