/*
 * Captures the DeliveryTrackingList type as a Gson TypeToken for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchTrackingFlowStep3 : TypeToken<DeliveryTrackingList>()
