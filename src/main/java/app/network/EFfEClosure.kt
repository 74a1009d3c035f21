/*
 * Concrete subclass that records GoodsList as TypeToken's type argument.
 */
package app.network

class EFfEClosure : TypeToken<GoodsList>()
