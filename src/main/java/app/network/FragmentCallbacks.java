/*
 * Callbacks a host implements to learn that the flow was cancelled or failed.
 */
package app.network;

public interface FragmentCallbacks {
  void onCancel();
  void onError();
}
