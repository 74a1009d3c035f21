/*
 * Another TypeToken subclass, with BaseResponse fixed as the type argument.
 */
package app.network

class FobCClosure2 : TypeToken<BaseResponse>()
