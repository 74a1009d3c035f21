/*
 * Empty Strategy implementation that serves as StrategyProvider's DEFAULT instance.
 */
package app.network;

final class StrategyStub implements Strategy {}
