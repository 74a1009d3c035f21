/*
 * Subclasses TypeToken so the OrderList7 type argument is kept in the generic superclass.
 */
package app.network

class EcgDClosure2 : TypeToken<OrderList7>() {}
