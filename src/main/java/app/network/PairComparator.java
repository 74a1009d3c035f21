/*
 * Declares one test over two int ids, reporting whether they match.
 */
package app.network;

public interface PairComparator {
    boolean matches(int firstId, int secondId);
}
