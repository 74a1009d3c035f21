/*
 * Empty Backend implementation that ImplProvider holds as its starting backend.
 */
package app.network;

final class DefaultImplementation implements Backend {}
