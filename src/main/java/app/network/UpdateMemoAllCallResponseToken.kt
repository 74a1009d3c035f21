/*
 * Captures MemoResponse as a runtime type through a TypeToken subclass.
 */
package app.network

class UpdateMemoAllCallResponseToken : TypeToken<MemoResponse>()
