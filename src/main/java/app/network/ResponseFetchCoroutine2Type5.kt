/*
 * An empty TypeToken subclass whose type argument is fixed to CodeList.
 */
package app.network

class ResponseFetchCoroutine2Type5 : TypeToken<CodeList>()
