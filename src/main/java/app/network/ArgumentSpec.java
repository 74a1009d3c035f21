/*
 * Abstract type with no members, held as LogContext's spec field.
 */
package app.network;

public abstract class ArgumentSpec {
}
