/*
 * Maps this module's layout ids to their generated binding classes. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag
 * chooses the binding implementation; getLayoutId goes the other way, from tag text to layout id.
 * Ids not known here give null or 0, and collectDependencies lists the base adapters mapper as a
 * further source of bindings.
 */
package com.ralvavex.app.frontpage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.frontpage.databinding.ActArticlesBindingImpl;
import com.ralvavex.app.frontpage.databinding.ActMyGameBindingImpl;
import com.ralvavex.app.frontpage.databinding.FragmentIndexBindingImpl;
import com.ralvavex.app.frontpage.databinding.FragmentIndexTestBindingImpl;
import com.ralvavex.app.frontpage.databinding.LayoutPointsMallBindingImpl;
import com.ralvavex.app.frontpage.databinding.LayoutPointsMallIndianaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout not in this module.
   */
  private static final int LAYOUT_ACTARTICLES = 1;
  private static final int LAYOUT_ACTMYGAME = 2;
  private static final int LAYOUT_FRAGMENTINDEX = 3;
  private static final int LAYOUT_FRAGMENTINDEXTEST = 4;
  private static final int LAYOUT_LAYOUTPOINTSMALL = 5;
  private static final int LAYOUT_LAYOUTPOINTSMALLINDIANA = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.frontpage.R.layout.act_articles, LAYOUT_ACTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.frontpage.R.layout.act_my_game, LAYOUT_ACTMYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.frontpage.R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.frontpage.R.layout.fragment_index_test, LAYOUT_FRAGMENTINDEXTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.frontpage.R.layout.layout_points_mall, LAYOUT_LAYOUTPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.frontpage.R.layout.layout_points_mall_indiana, LAYOUT_LAYOUTPOINTSMALLINDIANA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.fragment_index gives 3; a layout from another module gives 0 and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here needs a tag on its root, so a missing tag is an error, not a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTARTICLES: {
          // The tag must name this layout and its variant exactly; a tag for another layout or
          // variant throws instead of binding the wrong class.
          if ("layout/act_articles_0".equals(tag)) {
            return new ActArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYGAME: {
          if ("layout/act_my_game_0".equals(tag)) {
            return new ActMyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXTEST: {
          if ("layout/fragment_index_test_0".equals(tag)) {
            return new FragmentIndexTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTSMALL: {
          if ("layout/layout_points_mall_0".equals(tag)) {
            return new LayoutPointsMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_points_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTSMALLINDIANA: {
          if ("layout/layout_points_mall_indiana_0".equals(tag)) {
            return new LayoutPointsMallIndianaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_points_mall_indiana is invalid. Received: " + tag);
        }
      }
    }
    // Null lets another mapper handle a layout that is not in this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; no case here builds a binding from several roots, so
      // after the check every path returns null, even for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/act_my_game_0" gives R.layout.act_my_game; any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, since SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency so that its bindings are found as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same two ids as BR, by name; as a nested class, the table is built only when it is
     * first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder, mapping each tag back to its layout id; it
     * must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the tag strings above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/act_articles_0", com.ralvavex.app.frontpage.R.layout.act_articles);
      sKeys.put("layout/act_my_game_0", com.ralvavex.app.frontpage.R.layout.act_my_game);
      sKeys.put("layout/fragment_index_0", com.ralvavex.app.frontpage.R.layout.fragment_index);
      sKeys.put("layout/fragment_index_test_0", com.ralvavex.app.frontpage.R.layout.fragment_index_test);
      sKeys.put("layout/layout_points_mall_0", com.ralvavex.app.frontpage.R.layout.layout_points_mall);
      sKeys.put("layout/layout_points_mall_indiana_0", com.ralvavex.app.frontpage.R.layout.layout_points_mall_indiana);
    }
  }
}
