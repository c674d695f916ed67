/*
 * Maps this module's layout resource ids and tag strings to generated data-binding classes for the
 * data-binding runtime. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id
 * from 1 to 9. getDataBinder then checks the root view's tag against that layout's expected tag
 * before building the binding. getLayoutId goes the other way, from a tag string to a layout id,
 * and convertBrIdToString turns a variable id into its name. collectDependencies gives the runtime
 * the mappers of other modules so their layouts resolve too, and every lookup table is static and
 * filled once in a static initializer.
 */
package com.selroria.lib_person;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_person.databinding.ActivityChooseElementForCreateBindingImpl;
import com.selroria.lib_person.databinding.ActivityChooseOperatorBindingImpl;
import com.selroria.lib_person.databinding.ActivityChoosePersonSectionBindingImpl;
import com.selroria.lib_person.databinding.ActivityEditPersonBaseInfoBindingImpl;
import com.selroria.lib_person.databinding.ActivityEditPersonOtherInfoBindingImpl;
import com.selroria.lib_person.databinding.ActivityEditPersonWorkInfoBindingImpl;
import com.selroria.lib_person.databinding.ActivityPersonManagerMainBindingImpl;
import com.selroria.lib_person.databinding.ActivityPersonRewardOrPunishmentBindingImpl;
import com.selroria.lib_person.databinding.HeaderRewardOrPunishmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEELEMENTFORCREATE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEOPERATOR = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEPERSONSECTION = 3;

  private static final int LAYOUT_ACTIVITYEDITPERSONBASEINFO = 4;

  private static final int LAYOUT_ACTIVITYEDITPERSONOTHERINFO = 5;

  private static final int LAYOUT_ACTIVITYEDITPERSONWORKINFO = 6;

  private static final int LAYOUT_ACTIVITYPERSONMANAGERMAIN = 7;

  private static final int LAYOUT_ACTIVITYPERSONREWARDORPUNISHMENT = 8;

  private static final int LAYOUT_HEADERREWARDORPUNISHMENT = 9;

  /**
   * Turns an R.layout id into one of the local ids above so the switch in getDataBinder can use
   * constant cases; it is sized for the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_element_for_create, LAYOUT_ACTIVITYCHOOSEELEMENTFORCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_operator, LAYOUT_ACTIVITYCHOOSEOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_person_section, LAYOUT_ACTIVITYCHOOSEPERSONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_person_base_info, LAYOUT_ACTIVITYEDITPERSONBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_person_other_info, LAYOUT_ACTIVITYEDITPERSONOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_person_work_info, LAYOUT_ACTIVITYEDITPERSONWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manager_main, LAYOUT_ACTIVITYPERSONMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_reward_or_punishment, LAYOUT_ACTIVITYPERSONREWARDORPUNISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_reward_or_punishment, LAYOUT_HEADERREWARDORPUNISHMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_choose_operator gives 2, so only a root tagged
    // layout/activity_choose_operator_0 yields ActivityChooseOperatorBindingImpl; a layout id from
    // another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so this fails outright instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEELEMENTFORCREATE: {
          if ("layout/activity_choose_element_for_create_0".equals(tag)) {
            return new ActivityChooseElementForCreateBindingImpl(component, view);
          }
          // A known layout with an unexpected tag throws instead of falling through, so a
          // mismatched view is never handed to another layout's binding class.
          throw new IllegalArgumentException("The tag for activity_choose_element_for_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEOPERATOR: {
          if ("layout/activity_choose_operator_0".equals(tag)) {
            return new ActivityChooseOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPERSONSECTION: {
          if ("layout/activity_choose_person_section_0".equals(tag)) {
            return new ActivityChoosePersonSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_person_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPERSONBASEINFO: {
          if ("layout/activity_edit_person_base_info_0".equals(tag)) {
            return new ActivityEditPersonBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_person_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPERSONOTHERINFO: {
          if ("layout/activity_edit_person_other_info_0".equals(tag)) {
            return new ActivityEditPersonOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_person_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPERSONWORKINFO: {
          if ("layout/activity_edit_person_work_info_0".equals(tag)) {
            return new ActivityEditPersonWorkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_person_work_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONMANAGERMAIN: {
          if ("layout/activity_person_manager_main_0".equals(tag)) {
            return new ActivityPersonManagerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_manager_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONREWARDORPUNISHMENT: {
          if ("layout/activity_person_reward_or_punishment_0".equals(tag)) {
            return new ActivityPersonRewardOrPunishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_reward_or_punishment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERREWARDORPUNISHMENT: {
          if ("layout/header_reward_or_punishment_0".equals(tag)) {
            return new HeaderRewardOrPunishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_reward_or_punishment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For layouts whose root is several views. An empty or null array yields null, and this module
    // returns null in every case, throwing only when a known layout's first view has no tag.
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
    // Reverse lookup from a root tag string to its R.layout id. A null or unknown tag gives 0, the
    // same no-layout value used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a variable id, or null when the id has no entry; for example, 5 gives
    // personInfo.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 6 matches the six mappers added: the base
    // adapters mapper and the modules this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroria.lib_basic.DataBinderMapperImpl());
    result.add(new com.selroria.lib_common.DataBinderMapperImpl());
    result.add(new com.selroria.libmodulebridge.DataBinderMapperImpl());
    result.add(new com.selroria.mylubancommon.DataBinderMapperImpl());
    result.add(new com.selroria.statistics.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first touches it, under
   * Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is the catch-all entry named _all, and the rest follow in ascending id order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dialogFragment");
      sKeys.put(3, "item");
      sKeys.put(4, "mediaAdapter");
      sKeys.put(5, "personInfo");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, each ending in _0, so this
   * table and the switch must stay in step when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_choose_element_for_create_0", R.layout.activity_choose_element_for_create);
      sKeys.put("layout/activity_choose_operator_0", R.layout.activity_choose_operator);
      sKeys.put("layout/activity_choose_person_section_0", R.layout.activity_choose_person_section);
      sKeys.put("layout/activity_edit_person_base_info_0", R.layout.activity_edit_person_base_info);
      sKeys.put("layout/activity_edit_person_other_info_0", R.layout.activity_edit_person_other_info);
      sKeys.put("layout/activity_edit_person_work_info_0", R.layout.activity_edit_person_work_info);
      sKeys.put("layout/activity_person_manager_main_0", R.layout.activity_person_manager_main);
      sKeys.put("layout/activity_person_reward_or_punishment_0", R.layout.activity_person_reward_or_punishment);
      sKeys.put("layout/header_reward_or_punishment_0", R.layout.header_reward_or_punishment);
    }
  }
}
