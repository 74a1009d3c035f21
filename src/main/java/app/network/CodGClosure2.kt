/*
 * Subclassing fixes ProductList3 as the type argument of this token.
 */
package app.network

class CodGClosure2 : TypeToken<ProductList3>()
