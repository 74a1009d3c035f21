/*
 * Captures MemoUpdateResponse as a runtime type through a TypeToken subclass.
 */
package app.network

class UpdateMemoCallMemoToken : TypeToken<MemoUpdateResponse>()
