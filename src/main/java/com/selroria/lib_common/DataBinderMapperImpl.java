/*
 * Maps layout resource ids and root view tags to the binding classes of five layouts in this
 * module. getDataBinder first turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from tag
 * to resource id, and convertBrIdToString turns variable ids into names. collectDependencies
 * returns the mappers of the base adapters library and of lib_basic.
 */
package com.selroria.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.databinding.ActivityDocDownloadBindingImpl;
import com.selroria.lib_common.databinding.ActivityFlowChartBindingImpl;
import com.selroria.lib_common.databinding.ActivityMapLocationBindingImpl;
import com.selroria.lib_common.databinding.DialogFragmentTipBindingImpl;
import com.selroria.lib_common.databinding.RvAttachmentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOCDOWNLOAD = 1;

  private static final int LAYOUT_ACTIVITYFLOWCHART = 2;

  private static final int LAYOUT_ACTIVITYMAPLOCATION = 3;

  private static final int LAYOUT_DIALOGFRAGMENTTIP = 4;

  private static final int LAYOUT_RVATTACHMENTITEM = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 can mean
   * "not from this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_download, LAYOUT_ACTIVITYDOCDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_chart, LAYOUT_ACTIVITYFLOWCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_location, LAYOUT_ACTIVITYMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tip, LAYOUT_DIALOGFRAGMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_attachment_item, LAYOUT_RVATTACHMENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout id is not one of the five, so the method skips to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag picks the layout variant, so a root view without one is an error here rather than
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCDOWNLOAD: {
          // For example, a view from activity_doc_download must carry the tag
          // "layout/activity_doc_download_0". Any other tag for that layout id throws rather than
          // binding the wrong class.
          if("layout/activity_doc_download_0".equals(tag)) {
            return new ActivityDocDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWCHART: {
          if("layout/activity_flow_chart_0".equals(tag)) {
            return new ActivityFlowChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPLOCATION: {
          if("layout/activity_map_location_0".equals(tag)) {
            return new ActivityMapLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTIP: {
          if("layout/dialog_fragment_tip_0".equals(tag)) {
            return new DialogFragmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_RVATTACHMENTITEM: {
          if("layout/rv_attachment_item_0".equals(tag)) {
            return new RvAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_attachment_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null at once. No layout here has several roots, so past the tag
    // check on the first view this method returns null unless it throws.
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
    // A null tag gives 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added below, and each call builds new instances of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroria.lib_basic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entry 0 is "_all" and ids 1 and 2 match the constants in BR. Entry 3, mediaAdapter, has no
     * constant in this module's BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dialogFragment");
      sKeys.put(3, "mediaAdapter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tags that getDataBinder compares, so both places must change together
     * when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_doc_download_0", R.layout.activity_doc_download);
      sKeys.put("layout/activity_flow_chart_0", R.layout.activity_flow_chart);
      sKeys.put("layout/activity_map_location_0", R.layout.activity_map_location);
      sKeys.put("layout/dialog_fragment_tip_0", R.layout.dialog_fragment_tip);
      sKeys.put("layout/rv_attachment_item_0", R.layout.rv_attachment_item);
    }
  }
}
