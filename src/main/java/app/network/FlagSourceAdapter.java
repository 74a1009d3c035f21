/*
 * FlagSource implementation whose constructor takes an ObserverRegistry and which holds no fields.
 */
package app.network;

final class FlagSourceAdapter implements FlagSource {
    FlagSourceAdapter(ObserverRegistry registry)
	{
	}
}
