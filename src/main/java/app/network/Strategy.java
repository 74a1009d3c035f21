/*
 * Empty marker interface; StrategyProvider returns an instance of it, by default a StrategyStub.
 */
package app.network;

public interface Strategy {}
