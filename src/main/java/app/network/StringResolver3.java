/*
 * Maps two input strings to a single result string.
 */
package app.network;

interface StringResolver3
{
	String resolve(final String first, final String second);
}
