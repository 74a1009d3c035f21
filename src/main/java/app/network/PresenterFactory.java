/*
 * Builds an AccountProvider by wrapping the repository in a RealSizeResolver and casting the
 * result.
 */
package app.network;

public final class PresenterFactory {
    public static final AccountProvider create(StatePair repository) {
        return (AccountProvider) new RealSizeResolver(repository);
    }
}
