/*
 * Chooses the generated binding class for a layout by translating layout ids and root-view tags,
 * and covers two layouts. getDataBinder turns an R.layout id into a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string before it builds the
 * binding. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns the BR ids back into names. collectDependencies adds the base-adapters
 * mapper so bindings from that library can also be resolved.
 */
package com.valrarix.shengqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrarix.shengqi.databinding.ActivityInfomsgBindingImpl;
import com.valrarix.shengqi.databinding.FragmentMineeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINFOMSG = 1;

  private static final int LAYOUT_FRAGMENTMINEE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infomsg, LAYOUT_ACTIVITYINFOMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minee, LAYOUT_FRAGMENTMINEE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never registered. The local constants start
    // at 1, so an unknown layout fails the check below and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFOMSG: {
          // The tag must match exactly, including the "_0" suffix. A view of a known layout with
          // any other tag throws instead of returning null.
          if ("layout/activity_infomsg_0".equals(tag)) {
            return new ActivityInfomsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infomsg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEE: {
          if ("layout/fragment_minee_0".equals(tag)) {
            return new FragmentMineeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minee is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant is for layouts with several root views, and it reads only the first view's tag.
    // No layout here is registered under a case, so any id still ends at null once the tag check
    // passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the same value the forward lookup uses for an
    // absent layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detailsBean");
      sKeys.put(2, "networkImage");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_infomsg_0", R.layout.activity_infomsg);
      sKeys.put("layout/fragment_minee_0", R.layout.fragment_minee);
    }
  }
}
