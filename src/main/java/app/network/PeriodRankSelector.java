/*
 * Animates a TextDocument over keyframes without blending. getValue either asks the installed
 * value callback, passing the keyframe's frames, values and progress, or picks the start value,
 * switching to the end value only when progress is exactly 1. bindLabels installs a callback
 * through which a string source replaces only the text, while the style comes from the current
 * keyframe document.
 */
package app.network;

import java.util.List;

public final class PeriodRankSelector extends BaseCombinedList {

   public PeriodRankSelector(List keyframes) {
      super(keyframes);
   }

   @Override
   final Object getValue(Keyframe keyframe, float progress) {
      Object value;
      if(this.valueCallback != null) {
         ValueCallback<TextDocument> valueCallback = this.valueCallback;
         float startFrame = keyframe.startFrame;
         // A keyframe with no end frame is treated as open-ended, so endFrame stays
         // Float.MAX_VALUE.
         float endFrame = Float.MAX_VALUE;
         Float keyframeEnd = keyframe.endFrame;
         if(keyframeEnd != null) {
            endFrame = keyframeEnd.floatValue();
         }

         TextDocument startValue = (TextDocument)keyframe.startValue;
         // Without an end value the start value is reused, so the callback sees the same document
         // as both start and end.
         TextDocument endValue = startValue;
         if(keyframe.endValue != null) {
            endValue = (TextDocument)keyframe.endValue;
         }

         float linearKeyframeProgress = this.getLinearCurrentKeyframeProgress();
         float overallProgress = getProgress();
         value = (TextDocument)valueCallback.getValue(valueCallback.frameInfo.set(startFrame, endFrame, startValue, endValue, progress, linearKeyframeProgress, overallProgress));
      } else if(progress == 1.0F && keyframe.endValue != null) {
         value = (TextDocument)keyframe.endValue;
      } else {
         value = (TextDocument)keyframe.startValue;
      }

      return value;
   }

   public final void bindLabels(final ValueCallback<String> labelSource) {
      // values and result are created once and reused on every callback call, so each call returns
      // the same mutable TextDocument.
      final FrameInfo values = new FrameInfo<>();
      final TextDocument result = new TextDocument();
      PeriodRankSelector selector = this;
      // The callback supplies only the text; the style is copied from the current document.
      super.setValueCallback(new ValueCallback() {
         @Override
         public final Object getValue(FrameInfo it) {
            values.set(it.startFrame, it.endFrame, ((TextDocument)it.startValue).text, ((TextDocument)it.endValue).text, it.linearKeyframeProgress, it.interpolatedKeyframeProgress, it.overallProgress);
            String label = (String)labelSource.getValue(values);
            TextDocument value = (TextDocument)(it.interpolatedKeyframeProgress == 1.0F?it.endValue:it.startValue);
            result.set(label, value.fontName, value.size, value.justification, value.tracking, value.lineHeight, value.baselineShift, value.color, value.strokeColor, value.strokeWidth, value.strokeOverFill, value.boxPosition, value.boxSize);
            return result;
         }
      });
   }
}
