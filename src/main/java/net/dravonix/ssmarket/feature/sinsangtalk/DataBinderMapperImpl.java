/*
 * Maps this chat module's layout resource ids and root-view tag strings to their generated binding
 * classes for the data binding runtime. A static SparseIntArray turns a layout resource id into a
 * case number from 1 to 15. getDataBinder switches on that number after checking the root view's
 * tag, and either builds the matching BindingImpl or throws. InnerLayoutIdLookup runs the other
 * way, from tag string to resource id, for getLayoutId. BindingNameTable supplies the names
 * returned by convertBrIdToString and builds one of them at class load through reflective
 * per-character steps, while collectDependencies lists the mappers of the modules this one depends
 * on.
 */
package net.dravonix.ssmarket.feature.sinsangtalk;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatFrequentlyUsedMessageManagerBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.BottomsheetChatFrequentlyUsedMessageEditBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingRoomItemBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatCreditTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatDateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatExpiredAdTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatFrequentlyUsedMessageManagerItemBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatImageBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatInquiryStockTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderUpdateTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatTextBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatUnknownTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatUnreadLineBindingImpl;

import app.network.DecodeState;
import app.network.ReflectionCache;
import app.network.ResourceIds22;

/**
 * Holds no instance state: every public method reads only the static tables filled by the
 * initializers below, so one instance can serve any number of callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYCHATFREQUENTLYUSEDMESSAGEMANAGER = 1;

  private static final int LAYOUT_BOTTOMSHEETCHATFREQUENTLYUSEDMESSAGEEDIT = 2;

  private static final int LAYOUT_CHATORDERTEMPLATE = 3;

  private static final int LAYOUT_CHATTINGROOMITEM = 4;

  private static final int LAYOUT_VIEWHOLDERCHATCREDITTEMPLATE = 5;

  private static final int LAYOUT_VIEWHOLDERCHATDATE = 6;

  private static final int LAYOUT_VIEWHOLDERCHATEXPIREDADTEMPLATE = 7;

  private static final int LAYOUT_VIEWHOLDERCHATFREQUENTLYUSEDMESSAGEMANAGERITEM = 8;

  private static final int LAYOUT_VIEWHOLDERCHATIMAGE = 9;

  private static final int LAYOUT_VIEWHOLDERCHATINQUIRYSTOCKTEMPLATE = 10;

  private static final int LAYOUT_VIEWHOLDERCHATORDERTEMPLATE = 11;

  private static final int LAYOUT_VIEWHOLDERCHATORDERUPDATETEMPLATE = 12;

  private static final int LAYOUT_VIEWHOLDERCHATTEXT = 13;

  private static final int LAYOUT_VIEWHOLDERCHATUNKNOWNTEMPLATE = 14;

  private static final int LAYOUT_VIEWHOLDERCHATUNREADLINE = 15;

  /**
   * Capacity 15 matches the fifteen entries added below. Each key is a layout resource id and each
   * value is one of the case constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // If two of these resource ids were ever equal, the later put would overwrite the earlier one
    // and only the last layout could be bound through that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.activity_chat_frequently_used_message_manager, LAYOUT_ACTIVITYCHATFREQUENTLYUSEDMESSAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.bottomsheet_chat_frequently_used_message_edit, LAYOUT_BOTTOMSHEETCHATFREQUENTLYUSEDMESSAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.chat_order_template, LAYOUT_CHATORDERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.chatting_room_item, LAYOUT_CHATTINGROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_credit_template, LAYOUT_VIEWHOLDERCHATCREDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_date, LAYOUT_VIEWHOLDERCHATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_expired_ad_template, LAYOUT_VIEWHOLDERCHATEXPIREDADTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_frequently_used_message_manager_item, LAYOUT_VIEWHOLDERCHATFREQUENTLYUSEDMESSAGEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_image, LAYOUT_VIEWHOLDERCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_inquiry_stock_template, LAYOUT_VIEWHOLDERCHATINQUIRYSTOCKTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_order_template, LAYOUT_VIEWHOLDERCHATORDERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_order_update_template, LAYOUT_VIEWHOLDERCHATORDERUPDATETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_text, LAYOUT_VIEWHOLDERCHATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_unknown_template, LAYOUT_VIEWHOLDERCHATUNKNOWNTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds22.Layout2.viewholder_chat_unread_line, LAYOUT_VIEWHOLDERCHATUNREADLINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the test below, and falls through to return null, so the
    // runtime can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding marks the root of each processed layout with a tag of the form
      // layout/<name>_0. Checking the tag ensures the view really came from the expected layout
      // and not from some other layout with the same id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view was not inflated from a binding-processed layout, so this is
        // treated as an error rather than returned as null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATFREQUENTLYUSEDMESSAGEMANAGER: {
          // equals is called on the literal, so a tag that is not a String simply fails the test
          // and reaches the throw. For example, layoutId chat_order_template maps to case 3, and a
          // tag of "layout/chat_order_template_0" yields a ChatOrderTemplateBindingImpl.
          if("layout/activity_chat_frequently_used_message_manager_0".equals(tag)) {
            return new ActivityChatFrequentlyUsedMessageManagerBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between a layout and its tag can
          // be found from the exception alone.
          throw new IllegalArgumentException("The tag for activity_chat_frequently_used_message_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHATFREQUENTLYUSEDMESSAGEEDIT: {
          if("layout/bottomsheet_chat_frequently_used_message_edit_0".equals(tag)) {
            return new BottomsheetChatFrequentlyUsedMessageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_chat_frequently_used_message_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATORDERTEMPLATE: {
          if("layout/chat_order_template_0".equals(tag)) {
            return new ChatOrderTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_order_template is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTINGROOMITEM: {
          if("layout/chatting_room_item_0".equals(tag)) {
            return new ChattingRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatting_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATCREDITTEMPLATE: {
          if("layout/viewholder_chat_credit_template_0".equals(tag)) {
            return new ViewholderChatCreditTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_credit_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATDATE: {
          if("layout/viewholder_chat_date_0".equals(tag)) {
            return new ViewholderChatDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATEXPIREDADTEMPLATE: {
          if("layout/viewholder_chat_expired_ad_template_0".equals(tag)) {
            return new ViewholderChatExpiredAdTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_expired_ad_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATFREQUENTLYUSEDMESSAGEMANAGERITEM: {
          if("layout/viewholder_chat_frequently_used_message_manager_item_0".equals(tag)) {
            return new ViewholderChatFrequentlyUsedMessageManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_frequently_used_message_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATIMAGE: {
          if("layout/viewholder_chat_image_0".equals(tag)) {
            return new ViewholderChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATINQUIRYSTOCKTEMPLATE: {
          if("layout/viewholder_chat_inquiry_stock_template_0".equals(tag)) {
            return new ViewholderChatInquiryStockTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_inquiry_stock_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATORDERTEMPLATE: {
          if("layout/viewholder_chat_order_template_0".equals(tag)) {
            return new ViewholderChatOrderTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_order_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATORDERUPDATETEMPLATE: {
          if("layout/viewholder_chat_order_update_template_0".equals(tag)) {
            return new ViewholderChatOrderUpdateTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_order_update_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATTEXT: {
          if("layout/viewholder_chat_text_0".equals(tag)) {
            return new ViewholderChatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATUNKNOWNTEMPLATE: {
          if("layout/viewholder_chat_unknown_template_0".equals(tag)) {
            return new ViewholderChatUnknownTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_unknown_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATUNREADLINE: {
          if("layout/viewholder_chat_unread_line_0".equals(tag)) {
            return new ViewholderChatUnreadLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_unread_line is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fifteen registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null. After that check the method
      // returns null either way, so none of these layouts yields a binding from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, so callers see no difference
    // between the two cases.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string, so a tag with any other suffix, such as _1 in place of _0,
    // also maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the keys 0, 1 and 2 filled in
    // BindingNameTable.
    String tmpVal = BindingNameTable.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 55 matches the number of mappers added below. The list keeps them in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(55);
    // Each entry is a fresh instance of another module's mapper. Adding or removing a module
    // therefore means editing this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.noshowtoday.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.swipemenulib.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.video.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  // Binding-resource id to name table; entry 1 is stored encoded and decoded at class load.
  static final class BindingNameTable {
    /**
     * Set by initKey at the start of the static initializer. It is read once per character in
     * decodeString, so it must be set before names are built.
     */
    private static int key;
    private static final byte[] data = {};
    private static final int keyLength;
    private static int counterA;
    private static int counterB;
    private static int stateIndex;
    private static int stateValue;
    /**
     * Holds three entries, keyed 0, 1 and 2. Entry 1 exists only after decodeString has succeeded
     * during class load.
     */
    static final SparseArray<String> names;

    static {
      // The order matters: the counters and key must be set before decodeString runs, because that
      // method reads key and the counters.
      keyLength = 59;
      counterA = 0;
      counterB = 1;
      stateIndex = 0;
      stateValue = 1;
      initKey();
      names = new SparseArray<>(3);
      // Entry 0 is the data binding name for the all-properties id.
      names.put(0, "_all");
      // MeasureSpec.getSize(0) is 0, so rotation is 1, and decodeString rotates its result left by
      // one place.
      int rotation = 1 - View.MeasureSpec.getSize(0);
      // For any process id below 2^22 the shifted term is 0, which gives a shift of 245.
      int shift = 245 - (android.os.Process.myPid() >> 22);
      // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term below is 0 and length is 4.
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int length = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
      char[] encoded = {};
      Object[] out = new Object[1];
      // The result comes back through out[0] rather than as a return value; reverse is true, so
      // the reversal step also runs.
      decodeString(rotation, shift, true, length, encoded, out);
      // The decoded value is interned, so equal strings elsewhere in the program share one
      // instance.
      names.put(1, ((String) out[0]).intern());
      names.put(2, "");
      // With stateIndex still 0, step is 49, stateValue becomes 49, and 49 is odd, so the branch
      // below is skipped and the initializer completes.
      int step = stateIndex + 49;
      stateValue = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeString(int rotation, int shift, boolean reverse, int length, char[] source, Object[] out) {
      // Every Throwable, including checked ones raised by reflection, is routed through rethrow,
      // so the method needs no throws clause.
      try {
        int unusedParity = 2 % 2;
        DecodeState state = new DecodeState();
        // The loop reads source[state.index] for each index below length, so source must hold at
        // least length chars.
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = source[state.index];
          // Each char is offset by shift, and the cast to char wraps the sum modulo 65536.
          result[state.index] = (char) (shift + state.current);
          int index = state.index;
          char c = result[index];
          // The current key and the char code are passed together to a method looked up by a
          // numeric id. That method's Character result replaces the char at this index.
          int currentKey = key;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = currentKey;
            args[0] = (int) c;
            // getCachedMethod is tried first, and loadMethod is called with these arguments only
            // when it returns null.
            Object method = ReflectionCache.getCachedMethod(1004919567);
            if (method == null) {
              method = ReflectionCache.loadMethod((char) View.resolveSize(0, 0), android.os.Process.getGidForName("") + 6,
                      4 - TextUtils.indexOf("", '0', 0), 149817830, false, "",
                      new Class[]{int.class, int.class});
            }
            // The method is invoked as a static method with a null receiver, and its result is
            // unboxed as a Character.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps errors from the invoked method. Rethrowing the cause lets the
            // caller see the invoked method's own exception instead of the wrapper.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          result[index] = charValue;
          try {
            // Nothing else in this loop advances state.index, so the loop ends only when this
            // invoked call changes it.
            Object[] args = {state, state};
            Object method = ReflectionCache.getCachedMethod(-890660369);
            if (method == null) {
              char first = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
              int second = -16777058 - Color.rgb(0, 0, 0);
              int third = View.MeasureSpec.getMode(0) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              // decodeBytes is called with count 0, so it returns a one-char name built from its
              // value term alone.
              method = ReflectionCache.loadMethod(first, second, third, -102610170, false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Rotates left by rotation places; rotation must not exceed length or arraycopy throws.
        // With length 4 and offset 1, ABCD is copied, copy[0] goes to result[3] and copy[1..3] go
        // to result[0..2], giving BCDA.
        if (rotation > 0) {
          state.offset = rotation;
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - state.offset, state.offset);
          System.arraycopy(copy, state.offset, result, 0, length - state.offset);
        }
        // Reversal reuses the same reflective step to move state.index, just as the first loop
        // does.
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            // reversed[i] takes result[length-1-i]; for example, BCDA becomes ADCB.
            reversed[state.index] = result[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.getCachedMethod(-890660369);
              if (method == null) {
                char first = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                int second = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 158;
                int third = 4 - TextUtils.indexOf("", '0', 0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.loadMethod(first, second, third, -102610170, false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                        new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            // With counterB at 1, step is 96 and counterA becomes 96. Nothing in this loop depends
            // on that value.
            int step = counterB + 95;
            counterA = step % 128;
            int parity = step % 2;
          }
          int step = counterB + 33;
          counterA = step % 128;
          int parity = step % 2;
          // result is replaced only after the whole loop, so each read above sees the unreversed
          // chars.
          result = reversed;
        }
        // The caller casts out[0] to String, so this element must be set before the method returns
        // normally.
        out[0] = new String(result);
      } catch (Throwable error) {
        // The throw keyword lets the compiler see that this path never completes; rethrow itself
        // throws first.
        throw rethrow(error);
      }
    }

    /**
     * Must run before any decodeString call, because decodeString reads key on every character.
     */
    static void initKey() {
      key = 30751504;
    }

    /**
     * Produces count*2+1 bytes. The first byte is value; each later byte is the previous one minus
     * the next source byte, starting at index start*2+4.
     */
    private static String decodeBytes(int count, int base, int start) {
      // acc first holds the start index into source. It becomes position, and acc is then reused
      // as the running byte value.
      int acc = start * 2 + 4;
      int value = 99 - base * 3;
      byte[] source = data;
      int last = count * 2;
      byte[] bytes = new byte[last + 1];
      decode: {
        int delta;
        int position;
        int written;
        // With a null source, the first step subtracts last, computed as count*2, from the start
        // index, and no source byte is read before the loop.
        if (source == null) {
          delta = last;
          position = acc;
          written = 0;
        } else {
          int slot = 0;
          position = acc;
          acc = value;
          bytes[slot] = (byte) acc;
          written = slot + 1;
          // With count 0, last is 0, so only the first byte is written and source is never
          // indexed.
          if (slot == last) {
            break decode;
          }
          delta = source[position];
        }
        while (true) {
          // The subtraction runs on an int, and the cast to byte below keeps only the low eight
          // bits.
          acc += -delta;
          position++;
          int slot = written;
          bytes[slot] = (byte) acc;
          written = slot + 1;
          if (slot == last) {
            break;
          }
          delta = source[position];
        }
      }
      // This String constructor makes each byte a char whose high byte is 0, so every byte becomes
      // one char in the range 0 to 255.
      return new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps a tag string to a layout resource id
   * for getLayoutId.
   */
  static final class InnerLayoutIdLookup {
    /**
     * Capacity 15 matches the fifteen tags below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must match exactly the literal checked in the corresponding getDataBinder case.
      // Adding a layout needs a new constant, a lookup entry, a case in getDataBinder and an entry
      // here.
      sKeys.put("layout/activity_chat_frequently_used_message_manager_0", ResourceIds22.Layout2.activity_chat_frequently_used_message_manager);
      sKeys.put("layout/bottomsheet_chat_frequently_used_message_edit_0", ResourceIds22.Layout2.bottomsheet_chat_frequently_used_message_edit);
      sKeys.put("layout/chat_order_template_0", ResourceIds22.Layout2.chat_order_template);
      sKeys.put("layout/chatting_room_item_0", ResourceIds22.Layout2.chatting_room_item);
      sKeys.put("layout/viewholder_chat_credit_template_0", ResourceIds22.Layout2.viewholder_chat_credit_template);
      sKeys.put("layout/viewholder_chat_date_0", ResourceIds22.Layout2.viewholder_chat_date);
      sKeys.put("layout/viewholder_chat_expired_ad_template_0", ResourceIds22.Layout2.viewholder_chat_expired_ad_template);
      sKeys.put("layout/viewholder_chat_frequently_used_message_manager_item_0", ResourceIds22.Layout2.viewholder_chat_frequently_used_message_manager_item);
      sKeys.put("layout/viewholder_chat_image_0", ResourceIds22.Layout2.viewholder_chat_image);
      sKeys.put("layout/viewholder_chat_inquiry_stock_template_0", ResourceIds22.Layout2.viewholder_chat_inquiry_stock_template);
      sKeys.put("layout/viewholder_chat_order_template_0", ResourceIds22.Layout2.viewholder_chat_order_template);
      sKeys.put("layout/viewholder_chat_order_update_template_0", ResourceIds22.Layout2.viewholder_chat_order_update_template);
      sKeys.put("layout/viewholder_chat_text_0", ResourceIds22.Layout2.viewholder_chat_text);
      sKeys.put("layout/viewholder_chat_unknown_template_0", ResourceIds22.Layout2.viewholder_chat_unknown_template);
      sKeys.put("layout/viewholder_chat_unread_line_0", ResourceIds22.Layout2.viewholder_chat_unread_line);
    }
  }
}
