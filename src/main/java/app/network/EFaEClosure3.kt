/*
 * Subclass that keeps ApiResponse2 as TypeToken's type argument in its supertype.
 */
package app.network

class EFaEClosure3 : TypeToken<ApiResponse2>()
