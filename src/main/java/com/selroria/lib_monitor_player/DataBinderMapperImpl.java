/*
 * Resolves data-binding layouts for the monitor player module. getDataBinder translates an app
 * layout id to a local index and checks the root view's tag before building
 * ActivityMonitorPalyerBindingImpl. getLayoutId goes from tag back to layout id, and
 * convertBrIdToString knows only the catch-all BR id. Unknown input returns null or 0, which hands
 * the lookup on to the dependency list.
 */
package com.selroria.lib_monitor_player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_monitor_player.databinding.ActivityMonitorPalyerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one data-binding layout to its binding class; other ids fall through to the
 * mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because a missing SparseIntArray key reads as 0, which marks "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYMONITORPALYER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_palyer, LAYOUT_ACTIVITYMONITORPALYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_monitor_palyer yields 1, and any other id yields 0, which
    // leads to a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly. Any other non-null tag throws instead of falling through to
      // null.
      if("layout/activity_monitor_palyer_0".equals(tag)) {
        return new ActivityMonitorPalyerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_monitor_palyer is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag and a null tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here. Any other id returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the one fallback for layouts and ids outside this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This layout declares no variables, so the table holds only the catch-all entry.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_monitor_palyer_0", R.layout.activity_monitor_palyer);
    }
  }
}
