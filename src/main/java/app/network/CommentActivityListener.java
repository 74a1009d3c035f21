package app.network;

import net.dravonix.ssmarket.feature.common.comment.presentation.CommentActivity;

/**
 * Implemented by the activity component; the goods comment screen's base casts its component to
 * this to inject the screen's members.
 */
public interface CommentActivityListener {
  void inject(CommentActivity activity);
}
