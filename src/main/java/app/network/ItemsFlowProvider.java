package app.network;

/**
 * Exposes a Flow of wrapped shipping cost responses.
 */
public interface ItemsFlowProvider {
    Flow<ResultWrapper<? extends ShippingCostResponse>> getItemsFlow();
}
