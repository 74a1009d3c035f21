/*
 * Keyframe animation base whose input and output values share one type T.
 */
package app.network;

import java.util.List;

abstract class BaseCombinedList<T> extends BaseKeyframeAnimation<T, T> {
   BaseCombinedList(List<? extends Keyframe<T>> keyframes) {
      super(keyframes);
   }
}
