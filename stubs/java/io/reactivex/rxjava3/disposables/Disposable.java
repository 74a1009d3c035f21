// Stand-in for RxJava 3's Disposable (io.reactivex.rxjava3:rxjava is not served here).
// Only the two members the app calls: dispose() and isDisposed().
package io.reactivex.rxjava3.disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
