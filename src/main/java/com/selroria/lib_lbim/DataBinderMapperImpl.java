/*
 * Resolves data-binding layouts for the lib_lbim module in both directions. getDataBinder turns an
 * app layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then uses the root view's
 * tag to pick the binding class. getLayoutId goes from tag to layout id, and convertBrIdToString
 * goes from a BR id to its variable name. Anything this module does not know returns null or 0,
 * which leaves the lookup to the data-binding framework and the dependency list.
 */
package com.selroria.lib_lbim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_lbim.databinding.ActivityLbimFlowChartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one data-binding layout to its binding class; other ids fall through to the
 * mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLBIMFLOWCHART = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lbim_flow_chart, LAYOUT_ACTIVITYLBIMFLOWCHART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_lbim_flow_chart yields 1 and a binding is built, while any
    // other layout id yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag is accepted. A matching layout id with any other non-null tag throws
      // rather than returning null.
      if("layout/activity_lbim_flow_chart_0".equals(tag)) {
        return new ActivityLbimFlowChartBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_lbim_flow_chart is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null, since SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency returned, so it is the fallback for ids this
    // class does not handle.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Local BR id 0 is the catch-all name and 1 is the adapter variable bound by the flow chart
      // layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_lbim_flow_chart_0", R.layout.activity_lbim_flow_chart);
    }
  }
}
