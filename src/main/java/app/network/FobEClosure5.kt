/*
 * A TypeToken subclass with BaseResponse set as its type argument.
 */
package app.network

class FobEClosure5 : TypeToken<BaseResponse>()
