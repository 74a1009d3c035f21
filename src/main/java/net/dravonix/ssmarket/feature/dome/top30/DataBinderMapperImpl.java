/*
 * Connects this module's three data-binding layouts to their generated binding classes, and lists
 * the mappers of the modules it depends on. The single-view getDataBinder converts a resource
 * layout id into a local constant. It then checks the view's tag and builds the matching binding,
 * or throws if the tag is wrong. getLayoutId works in the other direction, from tag to resource
 * id. convertBrIdToString reads a three-entry table that the nested Top30BrIdStrings holder fills
 * once, with entry 1 produced by a decode routine that calls helper methods resolved through
 * reflection.
 */
package net.dravonix.ssmarket.feature.dome.top30;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.dome.top30.databinding.ActivityDomeTop30ManageBindingImpl;
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2ItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2TopBindingImpl;

import app.network.DecodeState3;
import x.MethodResolver;
import net.dravonix.ssmarket.R;
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, so the 0 that SparseIntArray returns for a missing key never clashes
   * with a real layout.
   */
  private static final int LAYOUT_ACTIVITYDOMETOP30MANAGE = 1;

  private static final int LAYOUT_DOMEHOMEPAGE2ITEM = 2;

  private static final int LAYOUT_DOMEHOMEPAGE2TOP = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // The keys are resource layout ids and the values are the local constants that the switch
    // below uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dome_top30_manage, LAYOUT_ACTIVITYDOMETOP30MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_page2_item, LAYOUT_DOMEHOMEPAGE2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_page2_top, LAYOUT_DOMEHOMEPAGE2TOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts only its own tag. For example, layoutId R.layout.dome_home_page2_item
      // maps to 2, and a view tagged "layout/dome_home_page2_item_0" yields
      // DomeHomePage2ItemBindingImpl, while any other tag throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMETOP30MANAGE: {
          if ("layout/activity_dome_top30_manage_0".equals(tag)) {
            return new ActivityDomeTop30ManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_top30_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEPAGE2ITEM: {
          if ("layout/dome_home_page2_item_0".equals(tag)) {
            return new DomeHomePage2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_page2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEPAGE2TOP: {
          if ("layout/dome_home_page2_top_0".equals(tag)) {
            return new DomeHomePage2TopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_page2_top is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in the table, and any local id without a case, fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view overload never builds a binding. After the tag check on the first view it
    // returns null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag keys mirror the three layouts in INTERNAL_LAYOUT_ID_LOOKUP, and an unknown or null
    // tag yields 0.
    Integer tmpVal = Top30LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = Top30BrIdStrings.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 matches the nineteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.dome.bestgoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class Top30LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/activity_dome_top30_manage_0", R.layout.activity_dome_top30_manage);
      layoutIds.put("layout/dome_home_page2_item_0", R.layout.dome_home_page2_item);
      layoutIds.put("layout/dome_home_page2_top_0", R.layout.dome_home_page2_top);
    }
  }

  /**
   * Class initialisation of this holder builds brIdStrings once, on first access. It shares the
   * static counters and keyInt with decode.
   */
  static final class Top30BrIdStrings {
    private static int keyInt;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int stepState;
    private static int stepSeed;
    private static int branchSeed;
    private static int branchState;
    static final SparseArray<String> brIdStrings;

    static {
      NAME_SEED = 124;
      stepState = 0;
      stepSeed = 1;
      branchSeed = 0;
      branchState = 1;
      // initKeys sets keyInt, which decode passes to the char helper for every position, so it has
      // to run first.
      initKeys();
      brIdStrings = new SparseArray<String>(3);
      brIdStrings.put(0, "_all");
      // MeasureSpec.getSize(0) masks off the mode bits of 0 and returns 0, so rotation is 3.
      int rotation = View.MeasureSpec.getSize(0) + 3;
      char[] encoded = {};
      float complexToFloat = TypedValue.complexToFloat(0);
      // complexToFloat(0) is 0, so the sign term is 0 and length is 4.
      int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
      int base = 302 - (ViewConfiguration.getPressedStateDuration() >> 16);
      Object[] result = new Object[1];
      // reverse is false here, so decode skips its reversal stage and applies only the rotation.
      decode(false, rotation, encoded, length, base, result);
      brIdStrings.put(1, ((String) result[0]).intern());
      brIdStrings.put(2, "");
      int branchStep = branchSeed + 7;
      branchState = branchStep % 128;
      // branchSeed is 0, so branchStep is 7, which is odd, and the block does not run.
      if (branchStep % 2 == 0) {
        int unreachable = 51 / 0;
      }
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int base, Object[] result) {
      // All Throwables are funnelled into rethrow at the bottom, so decode declares no checked
      // exceptions.
      try {
        int evenCheck = 2 % 2;
        DecodeState3 state = new DecodeState3();
        // The output size comes from the length argument, not from encoded.length, so encoded must
        // hold at least length chars.
        char[] decoded = new char[length];
        state.index = 0;
        int step = stepSeed + 111;
        stepState = step % 128;
        int stepParity = step % 2;
        Throwable failure;
        decodeLoop: while (true) {
          // Once every position is filled, the buffer is rotated and then, if asked, reversed
          // before being stored in result[0].
          if (state.index >= length) {
            if (rotation > 0) {
              state.rotation = rotation;
              char[] copy = new char[length];
              System.arraycopy(decoded, 0, copy, 0, length);
              // The first rotation chars move to the end. With length 4 and rotation 3, positions
              // "abcd" become "dabc". rotation must not exceed length, or arraycopy throws.
              System.arraycopy(copy, 0, decoded, length - state.rotation,
                  state.rotation);
              System.arraycopy(copy, state.rotation, decoded, 0,
                  length - state.rotation);
            }
            if (reverse) {
              char[] reversed = new char[length];
              state.index = 0;
              int reverseStep = stepSeed + 57;
              stepState = reverseStep % 128;
              int reverseParity = reverseStep % 2;
              // Nothing in this loop increments state.index except what the invoked helper does
              // with state, so the loop ends only through that call.
              while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1];
                try {
                  Object[] advanceArgs = {state, state};
                  Object advanceMethod = MethodResolver.getCached(1064771381);
                  if (advanceMethod == null) {
                    advanceMethod = MethodResolver.resolve(5
                        - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (MotionEvent.axisFromString("") + 1),
                        TextUtils.getOffsetBefore("", 0) + 235, 341516565, false, "",
                        new Class[]{Object.class, Object.class});
                  }
                  ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decodeLoop;
                }
              }
              decoded = reversed;
            }
            result[0] = new String(decoded);
            return;
          }
          int charStep = stepSeed + 93;
          stepState = charStep % 128;
          int charParity = charStep % 2;
          state.current = encoded[state.index];
          // base is added to the encoded char first. The char helper then transforms that sum
          // together with keyInt.
          decoded[state.index] = (char) (base + state.current);
          int position = state.index;
          char rawChar = decoded[position];
          int keyValue = keyInt;
          char charValue;
          try {
            Object[] charArgs = new Object[2];
            charArgs[1] = keyValue;
            charArgs[0] = (int) rawChar;
            Object charMethod = MethodResolver.getCached(1804084609);
            if (charMethod == null) {
              int resolveLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
              char resolveKey = (char) View.resolveSizeAndState(0, 0, 0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              int resolveOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 147;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              charMethod = MethodResolver.resolve(resolveLength, resolveKey, resolveOffset, 1084496801, false,
                  buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
            }
            // The helper returns a boxed Character, which replaces the provisional char written at
            // the same position.
            charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          decoded[position] = charValue;
          try {
            Object[] advanceArgs = {state, state};
            Object advanceMethod = MethodResolver.getCached(1064771381);
            if (advanceMethod == null) {
              advanceMethod = MethodResolver.resolve(5 - (android.os.Process.myPid() >> 22),
                  (char) (ImageFormat.getBitsPerPixel(0) + 1),
                  235 - (ViewConfiguration.getFadingEdgeLength() >> 16), 341516565, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
            // A successful advance continues with the next position. A failure of either helper
            // reaches the unwrapping code after the loop.
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
          break;
        }
        // InvocationTargetException carries the helper's own exception as its cause, and that
        // cause is thrown in preference to the wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    static void initKeys() {
      // This is the only key that decode mixes into each char.
      keyInt = 1808200538;
    }

    // Builds a method name for reflective lookup from NAME_BYTES.
    private static String buildName(short count, byte offset, byte base) {
      // Traced for the call that resolves the char helper: count, offset and base are all 0. The
      // output is therefore one byte, 118, and it is returned before NAME_BYTES is read.
      int sourceIndex = offset * 2 + 4;
      int length = count * 3;
      int current = base * 2 + 118;
      byte[] source = NAME_BYTES;
      byte[] output = new byte[length + 1];
      int outputIndex = -1;
      if (source == null) {
        current += length;
        sourceIndex++;
      }
      while (true) {
        outputIndex++;
        output[outputIndex] = (byte) current;
        if (outputIndex == length) {
          return new String(output, 0);
        }
        // Each later byte adds the next NAME_BYTES entry to the previous value, starting from
        // index offset times 2 plus 4.
        current += source[sourceIndex];
        sourceIndex++;
      }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass through undeclared, and
     * callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
