/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding subclass
 * for each of the 44 layouts listed in sKeys. It also answers the reverse question of which layout
 * id a tag string names. The table is filled once when the class loads and is only read
 * afterwards. getDataBinder checks three things in order: the id is known, the view has a tag, and
 * the tag maps back to that same id. Only then does it construct a binding. getLayoutId and
 * convertBrIdToString are plain lookups with fallbacks of 0 and null.
 */
package jbhl.pmtp.sncz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import flc.ast.databinding.ActivityAllPicVideoBindingImpl;
import flc.ast.databinding.ActivityAppSettingBindingImpl;
import flc.ast.databinding.ActivityCastAudioBindingImpl;
import flc.ast.databinding.ActivityCastExplainBindingImpl;
import flc.ast.databinding.ActivityCastPicResultBindingImpl;
import flc.ast.databinding.ActivityCastVideoResultBindingImpl;
import flc.ast.databinding.ActivityDetailSettingBindingImpl;
import flc.ast.databinding.ActivityFileTransferBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPaintBindingImpl;
import flc.ast.databinding.ActivityScreenLandBindingImpl;
import flc.ast.databinding.ActivitySearchServiceBindingImpl;
import flc.ast.databinding.ActivitySelAudioBindingImpl;
import flc.ast.databinding.ActivityStartTransferBindingImpl;
import flc.ast.databinding.ActivityTransferRecordBindingImpl;
import flc.ast.databinding.FragmentAppBindingImpl;
import flc.ast.databinding.FragmentAudioBindingImpl;
import flc.ast.databinding.FragmentContactBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMirrorBindingImpl;
import flc.ast.databinding.FragmentOrientationBindingImpl;
import flc.ast.databinding.FragmentPicBindingImpl;
import flc.ast.databinding.FragmentScreenBindingImpl;
import flc.ast.databinding.FragmentTransferBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;
import flc.ast.databinding.ItemCastScreenBindingImpl;
import flc.ast.databinding.ItemOrientationStyleBindingImpl;
import flc.ast.databinding.ItemRvAppScreenStyleBindingImpl;
import flc.ast.databinding.ItemRvAppStyleBindingImpl;
import flc.ast.databinding.ItemRvAudioStyle1BindingImpl;
import flc.ast.databinding.ItemRvButtonLayoutStyleBindingImpl;
import flc.ast.databinding.ItemRvColorStyleBindingImpl;
import flc.ast.databinding.ItemRvImgStyleBindingImpl;
import flc.ast.databinding.ItemRvSelColorStyleBindingImpl;
import flc.ast.databinding.ItemRvSelOrientationStyleBindingImpl;
import flc.ast.databinding.ItemRvTransferRecordStyleBindingImpl;
import flc.ast.databinding.ItemSendTabStyleBindingImpl;
import flc.ast.databinding.ItemVideoStyleBindingImpl;
import flc.ast.databinding.PopupScreenOrientationStyleBindingImpl;
import flc.ast.databinding.PopupSelColorStyleBindingImpl;
import flc.ast.databinding.PopupSelPenSizeStyleBindingImpl;
import flc.ast.databinding.PopupTransferCodeStyleBindingImpl;
import flc.ast.databinding.PopupTransferReceiverStyleBindingImpl;
import flc.ast.databinding.PopupTransferSendStyleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are tag strings of the form "layout/<name>_0", and values are the matching R.layout ids.
   * The map is static and shared by all instances. It serves both directions: containsValue for id
   * checks and get for tag lookups. Each layout appears exactly once, so no two keys share a
   * value.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<>();

  static {
    // Adding a layout needs both an entry here and a case in the switch below. If the entry is
    // missing, getDataBinder returns null before reaching the switch.
    sKeys.put("layout/activity_all_pic_video_0", R.layout.activity_all_pic_video);
    sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
    sKeys.put("layout/activity_cast_audio_0", R.layout.activity_cast_audio);
    sKeys.put("layout/activity_cast_explain_0", R.layout.activity_cast_explain);
    sKeys.put("layout/activity_cast_pic_result_0", R.layout.activity_cast_pic_result);
    sKeys.put("layout/activity_cast_video_result_0", R.layout.activity_cast_video_result);
    sKeys.put("layout/activity_detail_setting_0", R.layout.activity_detail_setting);
    sKeys.put("layout/activity_file_transfer_0", R.layout.activity_file_transfer);
    sKeys.put("layout/activity_home_0", R.layout.activity_home);
    sKeys.put("layout/activity_paint_0", R.layout.activity_paint);
    sKeys.put("layout/activity_screen_land_0", R.layout.activity_screen_land);
    sKeys.put("layout/activity_search_service_0", R.layout.activity_search_service);
    sKeys.put("layout/activity_sel_audio_0", R.layout.activity_sel_audio);
    sKeys.put("layout/activity_start_transfer_0", R.layout.activity_start_transfer);
    sKeys.put("layout/activity_transfer_record_0", R.layout.activity_transfer_record);
    sKeys.put("layout/fragment_app_0", R.layout.fragment_app);
    sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
    sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
    sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    sKeys.put("layout/fragment_mirror_0", R.layout.fragment_mirror);
    sKeys.put("layout/fragment_orientation_0", R.layout.fragment_orientation);
    sKeys.put("layout/fragment_pic_0", R.layout.fragment_pic);
    sKeys.put("layout/fragment_screen_0", R.layout.fragment_screen);
    sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
    sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
    sKeys.put("layout/item_cast_screen_0", R.layout.item_cast_screen);
    sKeys.put("layout/item_orientation_style_0", R.layout.item_orientation_style);
    sKeys.put("layout/item_rv_app_screen_style_0", R.layout.item_rv_app_screen_style);
    sKeys.put("layout/item_rv_app_style_0", R.layout.item_rv_app_style);
    sKeys.put("layout/item_rv_audio_style1_0", R.layout.item_rv_audio_style1);
    sKeys.put("layout/item_rv_button_layout_style_0", R.layout.item_rv_button_layout_style);
    sKeys.put("layout/item_rv_color_style_0", R.layout.item_rv_color_style);
    sKeys.put("layout/item_rv_img_style_0", R.layout.item_rv_img_style);
    sKeys.put("layout/item_rv_sel_color_style_0", R.layout.item_rv_sel_color_style);
    sKeys.put("layout/item_rv_sel_orientation_style_0", R.layout.item_rv_sel_orientation_style);
    sKeys.put("layout/item_rv_transfer_record_style_0", R.layout.item_rv_transfer_record_style);
    sKeys.put("layout/item_send_tab_style_0", R.layout.item_send_tab_style);
    sKeys.put("layout/item_video_style_0", R.layout.item_video_style);
    sKeys.put("layout/popup_screen_orientation_style_0", R.layout.popup_screen_orientation_style);
    sKeys.put("layout/popup_sel_color_style_0", R.layout.popup_sel_color_style);
    sKeys.put("layout/popup_sel_pen_size_style_0", R.layout.popup_sel_pen_size_style);
    sKeys.put("layout/popup_transfer_code_style_0", R.layout.popup_transfer_code_style);
    sKeys.put("layout/popup_transfer_receiver_style_0", R.layout.popup_transfer_receiver_style);
    sKeys.put("layout/popup_transfer_send_style_0", R.layout.popup_transfer_send_style);
  }

  /**
   * Builds the binding for a single-root layout after validating the view against the table. For
   * example, layoutId item_rv_app_style with a root tagged "layout/item_rv_app_style_0" passes
   * every check and returns a new ItemRvAppStyleBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // containsValue scans all 44 entries; an id this mapper does not know gives null rather than
    // an exception.
    if (!sKeys.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    // A known layout whose root has no tag cannot be matched to a table key, so it fails here.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Integer.valueOf with equals is used because get returns a boxed value or null. A tag that is
    // not a table key gives null and fails this check. So does a key for another layout, such as
    // "layout/fragment_home_0" paired with activity_home; both throw with the expected layout's
    // entry name.
    if (!Integer.valueOf(layoutId).equals(sKeys.get(tag))) {
      throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
    // Case labels are R.layout constants; each of the 44 table values has its own case in the same
    // order as the table.
    switch (layoutId) {
      case R.layout.activity_all_pic_video:
        return new ActivityAllPicVideoBindingImpl(component, view);
      case R.layout.activity_app_setting:
        return new ActivityAppSettingBindingImpl(component, view);
      case R.layout.activity_cast_audio:
        return new ActivityCastAudioBindingImpl(component, view);
      case R.layout.activity_cast_explain:
        return new ActivityCastExplainBindingImpl(component, view);
      case R.layout.activity_cast_pic_result:
        return new ActivityCastPicResultBindingImpl(component, view);
      case R.layout.activity_cast_video_result:
        return new ActivityCastVideoResultBindingImpl(component, view);
      case R.layout.activity_detail_setting:
        return new ActivityDetailSettingBindingImpl(component, view);
      case R.layout.activity_file_transfer:
        return new ActivityFileTransferBindingImpl(component, view);
      case R.layout.activity_home:
        return new ActivityHomeBindingImpl(component, view);
      case R.layout.activity_paint:
        return new ActivityPaintBindingImpl(component, view);
      case R.layout.activity_screen_land:
        return new ActivityScreenLandBindingImpl(component, view);
      case R.layout.activity_search_service:
        return new ActivitySearchServiceBindingImpl(component, view);
      case R.layout.activity_sel_audio:
        return new ActivitySelAudioBindingImpl(component, view);
      case R.layout.activity_start_transfer:
        return new ActivityStartTransferBindingImpl(component, view);
      case R.layout.activity_transfer_record:
        return new ActivityTransferRecordBindingImpl(component, view);
      case R.layout.fragment_app:
        return new FragmentAppBindingImpl(component, view);
      case R.layout.fragment_audio:
        return new FragmentAudioBindingImpl(component, view);
      case R.layout.fragment_contact:
        return new FragmentContactBindingImpl(component, view);
      case R.layout.fragment_home:
        return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_mirror:
        return new FragmentMirrorBindingImpl(component, view);
      case R.layout.fragment_orientation:
        return new FragmentOrientationBindingImpl(component, view);
      case R.layout.fragment_pic:
        return new FragmentPicBindingImpl(component, view);
      case R.layout.fragment_screen:
        return new FragmentScreenBindingImpl(component, view);
      case R.layout.fragment_transfer:
        return new FragmentTransferBindingImpl(component, view);
      case R.layout.fragment_video:
        return new FragmentVideoBindingImpl(component, view);
      case R.layout.item_cast_screen:
        return new ItemCastScreenBindingImpl(component, view);
      case R.layout.item_orientation_style:
        return new ItemOrientationStyleBindingImpl(component, view);
      case R.layout.item_rv_app_screen_style:
        return new ItemRvAppScreenStyleBindingImpl(component, view);
      case R.layout.item_rv_app_style:
        return new ItemRvAppStyleBindingImpl(component, view);
      case R.layout.item_rv_audio_style1:
        return new ItemRvAudioStyle1BindingImpl(component, view);
      case R.layout.item_rv_button_layout_style:
        return new ItemRvButtonLayoutStyleBindingImpl(component, view);
      case R.layout.item_rv_color_style:
        return new ItemRvColorStyleBindingImpl(component, view);
      case R.layout.item_rv_img_style:
        return new ItemRvImgStyleBindingImpl(component, view);
      case R.layout.item_rv_sel_color_style:
        return new ItemRvSelColorStyleBindingImpl(component, view);
      case R.layout.item_rv_sel_orientation_style:
        return new ItemRvSelOrientationStyleBindingImpl(component, view);
      case R.layout.item_rv_transfer_record_style:
        return new ItemRvTransferRecordStyleBindingImpl(component, view);
      case R.layout.item_send_tab_style:
        return new ItemSendTabStyleBindingImpl(component, view);
      case R.layout.item_video_style:
        return new ItemVideoStyleBindingImpl(component, view);
      case R.layout.popup_screen_orientation_style:
        return new PopupScreenOrientationStyleBindingImpl(component, view);
      case R.layout.popup_sel_color_style:
        return new PopupSelColorStyleBindingImpl(component, view);
      case R.layout.popup_sel_pen_size_style:
        return new PopupSelPenSizeStyleBindingImpl(component, view);
      case R.layout.popup_transfer_code_style:
        return new PopupTransferCodeStyleBindingImpl(component, view);
      case R.layout.popup_transfer_receiver_style:
        return new PopupTransferReceiverStyleBindingImpl(component, view);
      case R.layout.popup_transfer_send_style:
        return new PopupTransferSendStyleBindingImpl(component, view);
    }
    // Java needs a return after the switch. Because of the containsValue check and a case for
    // every table value, the switch has already returned for any id that gets this far.
    return null;
  }

  /**
   * Returns null for every layout id when given several root views; no layout here is bound from a
   * view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, for example "layout/fragment_home_0" gives
   * R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag or a tag not in the table both end as 0.
    Integer tmpVal = tag == null ? null : sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
