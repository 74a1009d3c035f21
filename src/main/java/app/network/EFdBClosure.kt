/*
 * Concrete TypeToken subclass whose supertype carries OrderDetail as its type argument.
 */
package app.network

class EFdBClosure : TypeToken<OrderDetail>()
