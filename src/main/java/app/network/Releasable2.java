/*
 * Declares one no-argument, no-result release method for implementing types.
 */
package app.network;

public interface Releasable2 {

  void release();
}
