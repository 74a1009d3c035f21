/*
 * Resolves a data binding for an inflated layout from the chat screens. A static SparseIntArray
 * maps 18 layout ids from net.dravonix.ssmarket.R to local ids. getDataBinder(component, view,
 * layoutId) switches on the local id, checks the root view's tag and constructs the matching
 * BindingImpl class, and collectDependencies lists one further mapper. The table is filled once in
 * the static initializer and only read afterwards, so calls share no mutable state. The array
 * overload, getLayoutId and convertBrIdToString return fixed results, after at most a tag check.
 */
package net.dravonix.ssmarket.sinsangtalk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatReservedMessagesBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.BottomsheetChatReservedMessagesBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.BottomsheetChatReservedMesssageEditBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingRoomItemBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderDateItemBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderItemBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderTopItemBindingImpl;
import net.dravonix.ssmarket.core.ui.inquirystockdialog.databinding.FragmentSomeInquiryStockInfoDialogBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatDateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatImageBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatInquiryStockTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderUpdateTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatReservedMessagesManagerItemBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatTextBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatUnknownTemplateBindingImpl;
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatUnreadLineBindingImpl;

/**
 * Maps this module's data-binding layout resource ids to binding classes, using dense local ids 1
 * to 19 for the switch in getDataBinder().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each constant is the switch label for one layout. It must equal the value put for that layout
   * in the static block and the case that builds its binding, since nothing but this number ties
   * the three together.
   */
  private static final int LAYOUT_ACTIVITYCHATRESERVEDMESSAGES = 1;

  private static final int LAYOUT_BOTTOMSHEETCHATRESERVEDMESSAGES = 2;

  private static final int LAYOUT_BOTTOMSHEETCHATRESERVEDMESSSAGEEDIT = 3;

  private static final int LAYOUT_CHATORDERTEMPLATE = 4;

  /**
   * The sequence jumps from 4 to 6 here, so no constant holds 5, and the values in use are 1 to 4
   * and 6 to 19.
   */
  private static final int LAYOUT_CHATTINGROOMITEM = 6;

  private static final int LAYOUT_CHATTINGUSABLEORDERDATEITEM = 7;

  private static final int LAYOUT_CHATTINGUSABLEORDERITEM = 8;

  private static final int LAYOUT_CHATTINGUSABLEORDERTOPITEM = 9;

  private static final int LAYOUT_FRAGMENTSOMEINQUIRYSTOCKINFODIALOG = 10;

  private static final int LAYOUT_VIEWHOLDERCHATDATE = 11;

  private static final int LAYOUT_VIEWHOLDERCHATIMAGE = 12;

  private static final int LAYOUT_VIEWHOLDERCHATINQUIRYSTOCKTEMPLATE = 13;

  private static final int LAYOUT_VIEWHOLDERCHATORDERTEMPLATE = 14;

  private static final int LAYOUT_VIEWHOLDERCHATORDERUPDATETEMPLATE = 15;

  private static final int LAYOUT_VIEWHOLDERCHATRESERVEDMESSAGESMANAGERITEM = 16;

  private static final int LAYOUT_VIEWHOLDERCHATTEXT = 17;

  private static final int LAYOUT_VIEWHOLDERCHATUNKNOWNTEMPLATE = 18;

  private static final int LAYOUT_VIEWHOLDERCHATUNREADLINE = 19;

  /**
   * Keyed by R.layout id, valued by local id. The 19 is an initial capacity while 18 entries are
   * put; it only sizes the storage and has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // All keys come from net.dravonix.ssmarket.R, while the binding classes come from the
    // feature.sinsangtalk and core.ui.inquirystockdialog databinding packages. A layout whose id
    // is not put here gets null from getDataBinder rather than an error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.activity_chat_reserved_messages, LAYOUT_ACTIVITYCHATRESERVEDMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.bottomsheet_chat_reserved_messages, LAYOUT_BOTTOMSHEETCHATRESERVEDMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.bottomsheet_chat_reserved_messsage_edit, LAYOUT_BOTTOMSHEETCHATRESERVEDMESSSAGEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.chat_order_template, LAYOUT_CHATORDERTEMPLATE);
        // chat_order_update_template (local id 5) has no layout or binding in the tree, so it is not mapped.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.chatting_room_item, LAYOUT_CHATTINGROOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.chatting_usable_order_date_item, LAYOUT_CHATTINGUSABLEORDERDATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.chatting_usable_order_item, LAYOUT_CHATTINGUSABLEORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.chatting_usable_order_top_item, LAYOUT_CHATTINGUSABLEORDERTOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.fragment_some_inquiry_stock_info_dialog, LAYOUT_FRAGMENTSOMEINQUIRYSTOCKINFODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_date, LAYOUT_VIEWHOLDERCHATDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_image, LAYOUT_VIEWHOLDERCHATIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_inquiry_stock_template, LAYOUT_VIEWHOLDERCHATINQUIRYSTOCKTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_order_template, LAYOUT_VIEWHOLDERCHATORDERTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_order_update_template, LAYOUT_VIEWHOLDERCHATORDERUPDATETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_reserved_messages_manager_item, LAYOUT_VIEWHOLDERCHATRESERVEDMESSAGESMANAGERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_text, LAYOUT_VIEWHOLDERCHATTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_unknown_template, LAYOUT_VIEWHOLDERCHATUNKNOWNTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_chat_unread_line, LAYOUT_VIEWHOLDERCHATUNREADLINE);
  }

  /**
   * Example trace: a view inflated from R.layout.viewholder_chat_text looks up 17. With the tag
   * "layout/viewholder_chat_text_0" it yields new ViewholderChatTextBindingImpl(component, view).
   * Any other non-null tag throws IllegalArgumentException, and no tag throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, the SparseIntArray default, and skips straight
    // to the return null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must carry a tag only once its layout is known to be mapped here; views of other
      // layouts are not touched.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported with a RuntimeException before the switch, while a wrong non-null
        // tag gets the IllegalArgumentException of its case.
        throw new RuntimeException("view must have a tag");
      }
      // There are 18 cases, one per stored local id, and each either returns or throws, so no
      // mapped layout falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATRESERVEDMESSAGES: {
          // equals is called on the literal, so a tag that is not a String never matches, and the
          // trailing _0 must match exactly.
          if ("layout/activity_chat_reserved_messages_0".equals(tag)) {
            return new ActivityChatReservedMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_reserved_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHATRESERVEDMESSAGES: {
          if ("layout/bottomsheet_chat_reserved_messages_0".equals(tag)) {
            return new BottomsheetChatReservedMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_chat_reserved_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHATRESERVEDMESSSAGEEDIT: {
          if ("layout/bottomsheet_chat_reserved_messsage_edit_0".equals(tag)) {
            return new BottomsheetChatReservedMesssageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_chat_reserved_messsage_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATORDERTEMPLATE: {
          if ("layout/chat_order_template_0".equals(tag)) {
            return new ChatOrderTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_order_template is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTINGROOMITEM: {
          if ("layout/chatting_room_item_0".equals(tag)) {
            return new ChattingRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatting_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTINGUSABLEORDERDATEITEM: {
          if ("layout/chatting_usable_order_date_item_0".equals(tag)) {
            return new ChattingUsableOrderDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatting_usable_order_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTINGUSABLEORDERITEM: {
          if ("layout/chatting_usable_order_item_0".equals(tag)) {
            return new ChattingUsableOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatting_usable_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTINGUSABLEORDERTOPITEM: {
          if ("layout/chatting_usable_order_top_item_0".equals(tag)) {
            return new ChattingUsableOrderTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatting_usable_order_top_item is invalid. Received: " + tag);
        }
        // This case keys a binding class from the core.ui.inquirystockdialog package on an id and
        // tag string of this module.
        case  LAYOUT_FRAGMENTSOMEINQUIRYSTOCKINFODIALOG: {
          if ("layout/fragment_some_inquiry_stock_info_dialog_0".equals(tag)) {
            return new FragmentSomeInquiryStockInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_inquiry_stock_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATDATE: {
          if ("layout/viewholder_chat_date_0".equals(tag)) {
            return new ViewholderChatDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATIMAGE: {
          if ("layout/viewholder_chat_image_0".equals(tag)) {
            return new ViewholderChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATINQUIRYSTOCKTEMPLATE: {
          if ("layout/viewholder_chat_inquiry_stock_template_0".equals(tag)) {
            return new ViewholderChatInquiryStockTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_inquiry_stock_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATORDERTEMPLATE: {
          if ("layout/viewholder_chat_order_template_0".equals(tag)) {
            return new ViewholderChatOrderTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_order_template is invalid. Received: " + tag);
        }
        // Local id 15 covers viewholder_chat_order_update_template, a different layout from
        // chat_order_template at 4 and viewholder_chat_order_template at 14.
        case  LAYOUT_VIEWHOLDERCHATORDERUPDATETEMPLATE: {
          if ("layout/viewholder_chat_order_update_template_0".equals(tag)) {
            return new ViewholderChatOrderUpdateTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_order_update_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATRESERVEDMESSAGESMANAGERITEM: {
          if ("layout/viewholder_chat_reserved_messages_manager_item_0".equals(tag)) {
            return new ViewholderChatReservedMessagesManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_reserved_messages_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATTEXT: {
          if ("layout/viewholder_chat_text_0".equals(tag)) {
            return new ViewholderChatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATUNKNOWNTEMPLATE: {
          if ("layout/viewholder_chat_unknown_template_0".equals(tag)) {
            return new ViewholderChatUnknownTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_unknown_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHATUNREADLINE: {
          if ("layout/viewholder_chat_unread_line_0".equals(tag)) {
            return new ViewholderChatUnreadLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_chat_unread_line is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids that are not in the table reach this line.
    return null;
  }

  /**
   * Returns null for every input. For a mapped layout it only checks that views[0] has a tag,
   * throwing RuntimeException if not, and it builds no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty guard comes first, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for both mapped and unmapped ids once the tag check passes.
    return null;
  }

  /** This mapper holds no tag table: its layouts are found by their ids. */
  @Override
  public int getLayoutId(String tag) {
    // The tag argument is never read, so any value, null included, gives 0.
    return 0;
  }

  /** This mapper holds no variable names. */
  @Override
  public String convertBrIdToString(int localId) {
    // The localId argument is never read; every id, zero and negative ones included, gives null.
    return null;
  }

  /**
   * Builds a fresh list on each call, so callers may change it without affecting later results.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the appbase module's is out; the lib3rd and library modules' are absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper is the only entry, although the capacity of 4 leaves room
    // for more.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
