/*
 * An empty TypeToken subclass bound to the ContentHolder type argument.
 */
package app.network

class LoadResponseLambdaType2 : TypeToken<ContentHolder>()
