/*
 * Subclass that keeps ApiResponse2 as TypeToken's type argument in its supertype.
 */
package app.network

class EFaEClosure2 : TypeToken<ApiResponse2>()
