/*
 * Subclass of TypeToken whose type argument is fixed to ShippingCostResponse.
 */
package app.network

class GGFCClosure2 : TypeToken<ShippingCostResponse>()
