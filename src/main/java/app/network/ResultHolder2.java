/*
 * Empty generic marker interface whose type parameter must extend Result.
 */
package app.network;

public interface ResultHolder2<R extends Result> {}
