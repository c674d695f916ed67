/*
 * Maps this module's layout resources to their binding classes and lists the mappers of other
 * modules. getDataBinder turns a layout id into a small local number through a sparse lookup,
 * checks the root view's tag against the expected tag, then builds the matching binding. Layouts
 * it does not know yield null. getLayoutId and convertBrIdToString run the reverse lookups, from
 * tag to layout id and from variable id to name.
 */
package com.selroria.myluban;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.myluban.databinding.ActivityModifyPasswordBindingImpl;
import com.selroria.myluban.databinding.FragmentWorkspaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the two layout resource ids to local numbers 1 and 2; 0 is left to mean the layout is not
   * in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workspace, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so any layout not listed skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant; a view without one cannot be matched, so it
      // throws instead of falling through.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag ending in _0 is accepted; any other tag for this layout throws rather
          // than returning null.
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_workspace_0".equals(tag)) {
            return new FragmentWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workspace is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; every path then returns
    // null.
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
    // Null or unknown tags give 0, the same no-match value the forward lookup uses; for example,
    // layout/fragment_workspace_0 gives R.layout.fragment_workspace.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table, whose 26 entries are numbered 0 to 25.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 27 mappers added below, which keep the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.RN.DataBinderMapperImpl());
    result.add(new com.selroria.bimview4phone.DataBinderMapperImpl());
    result.add(new com.selroria.drawings.DataBinderMapperImpl());
    result.add(new com.selroria.lib_basic.DataBinderMapperImpl());
    result.add(new com.selroria.lib_common.DataBinderMapperImpl());
    result.add(new com.selroria.lib_data_manage.DataBinderMapperImpl());
    result.add(new com.selroria.lib_diary.DataBinderMapperImpl());
    result.add(new com.selroria.lib_labour.DataBinderMapperImpl());
    result.add(new com.selroria.lib_lbim.DataBinderMapperImpl());
    result.add(new com.selroria.lib_person.DataBinderMapperImpl());
    result.add(new com.selroria.lib_process_inspection.DataBinderMapperImpl());
    result.add(new com.selroria.lib_security_quality.DataBinderMapperImpl());
    result.add(new com.selroria.lib_share.DataBinderMapperImpl());
    result.add(new com.selroria.lib_sunpay.DataBinderMapperImpl());
    result.add(new com.selroria.lib_things.DataBinderMapperImpl());
    result.add(new com.selroria.libboss.DataBinderMapperImpl());
    result.add(new com.selroria.libco.DataBinderMapperImpl());
    result.add(new com.selroria.libdisclosure.DataBinderMapperImpl());
    result.add(new com.selroria.libim.DataBinderMapperImpl());
    result.add(new com.selroria.libldn.DataBinderMapperImpl());
    result.add(new com.selroria.libmodulebridge.DataBinderMapperImpl());
    result.add(new com.selroria.libsecurity.DataBinderMapperImpl());
    result.add(new com.selroria.mine.DataBinderMapperImpl());
    result.add(new com.selroria.mylubancommon.DataBinderMapperImpl());
    result.add(new com.selroria.notice.DataBinderMapperImpl());
    result.add(new com.selroria.statistics.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0, _all, stands for every variable; the rest are the variable names in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "catalogPopWinShowing");
      sKeys.put(3, "chosenFloor");
      sKeys.put(4, "chosenGridName");
      sKeys.put(5, "deptPopWinShowing");
      sKeys.put(6, "dialogFragment");
      sKeys.put(7, "floorPopWinShowing");
      sKeys.put(8, "formAdapter");
      sKeys.put(9, "inspectionAdapter");
      sKeys.put(10, "isSaveEnabled");
      sKeys.put(11, "item");
      sKeys.put(12, "knowledgeAdapter");
      sKeys.put(13, "mediaAdapter");
      sKeys.put(14, "modifyPasswordViewModel");
      sKeys.put(15, "newPasswordText");
      sKeys.put(16, "oldPasswordText");
      sKeys.put(17, "path");
      sKeys.put(18, "personInfo");
      sKeys.put(19, "projectPopWinShowing");
      sKeys.put(20, "referenceValue");
      sKeys.put(21, "saveBtnText");
      sKeys.put(22, "sectionPopWinShowing");
      sKeys.put(23, "tip");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The tags here are the ones getDataBinder accepts, so a tag found here maps back to the
     * layout it would bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/fragment_workspace_0", R.layout.fragment_workspace);
    }
  }
}
