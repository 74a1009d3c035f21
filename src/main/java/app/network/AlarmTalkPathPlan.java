/*
 * Builds two parallel lists of keyframe animations from a list of path masks. For the mask at
 * index i, pathAnimations[i] animates its path source values and intAnimations[i] animates its int
 * source values.
 */
package app.network;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class AlarmTalkPathPlan {
   public final List<PathMask> paths;
   public final List<BaseKeyframeAnimation<SessionBinder, Path>> pathAnimations;
   public final List<BaseKeyframeAnimation<Integer, Integer>> intAnimations;

   public AlarmTalkPathPlan(List<PathMask> masks) {
      this.paths = masks;
      // Both lists are presized to the mask count and filled in mask order, so index i in each
      // belongs to masks.get(i). An empty mask list yields two empty lists.
      this.pathAnimations = new ArrayList(masks.size());
      this.intAnimations = new ArrayList(masks.size());

      for(int i = 0; i < masks.size(); ++i) {
         AnimatableSource pathSource = ((PathMask)masks.get(i)).pathAnimatable;
         List pathList = this.pathAnimations;
         PathKeyframeAnimation pathAnimation = new PathKeyframeAnimation(pathSource.values);
         pathList.add(pathAnimation);
         AnimatableSource intSource = ((PathMask)masks.get(i)).intAnimatable;
         List intList = this.intAnimations;
         IntKeyframeAnimation intAnimation = new IntKeyframeAnimation(intSource.values);
         intList.add(intAnimation);
      }

   }
}
