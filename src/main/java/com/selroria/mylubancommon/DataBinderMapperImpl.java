/*
 * Resolves data-binding requests for this module's two layouts, view_org and view_org_project. The
 * static table maps each global R.layout id to a small local code, and the view's root tag must
 * then match that layout's expected tag. Any other id makes getDataBinder return null, leaving the
 * lookup to the mappers returned by collectDependencies. getLayoutId and convertBrIdToString are
 * plain static lookups in the nested tables.
 */
package com.selroria.mylubancommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.mylubancommon.databinding.ViewOrgBindingImpl;
import com.selroria.mylubancommon.databinding.ViewOrgProjectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (view_org, view_org_project) to their binding classes;
 * other ids fall through to the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWORG = 1;

  private static final int LAYOUT_VIEWORGPROJECT = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_org, LAYOUT_VIEWORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_org_project, LAYOUT_VIEWORGPROJECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module maps to 0, skips the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only way to tell which layout variant the view came from, so a view
        // without one cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWORG: {
          // Only the tag with the _0 suffix is accepted. Any other tag throws instead of binding
          // the wrong class.
          if("layout/view_org_0".equals(tag)) {
            return new ViewOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_org is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORGPROJECT: {
          if("layout/view_org_project_0".equals(tag)) {
            return new ViewOrgProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_org_project is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout is not this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout here is handled as a multi-root view. A known id without a tag still throws,
    // but one with a tag falls through to null.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags return 0 instead of null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts this class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroria.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 is always named _all; the other BR ids come from the generated BR class.
      sKeys.put(0, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.item, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the same tag strings getDataBinder checks, and they map back to the global layout
      // ids.
      sKeys.put("layout/view_org_0", R.layout.view_org);
      sKeys.put("layout/view_org_project_0", R.layout.view_org_project);
    }
  }
}
