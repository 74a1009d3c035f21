/*
 * Unchecked exception type with no message, cause or fields of its own.
 */
package app.network;

final class RemoteConfigException extends RuntimeException {
}
