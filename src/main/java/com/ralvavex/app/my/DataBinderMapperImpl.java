/*
 * Maps the twelve layouts of this module to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns each layout resource id into a local constant from 1 to 12. getDataBinder then compares
 * the root's layout tag with the one expected string for that constant, builds the matching
 * binding, and throws on a mismatch. getLayoutId runs the other way through InnerLayoutIdLookup,
 * convertBrIdToString names variable numbers, and collectDependencies adds the base adapters
 * mapper.
 */
package com.ralvavex.app.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.databinding.ActivityAboutBindingImpl;
import com.ralvavex.app.my.databinding.ActivityFeedbackBindingImpl;
import com.ralvavex.app.my.databinding.ActivityLogoutBindingImpl;
import com.ralvavex.app.my.databinding.ActivityPersonalMessageBindingImpl;
import com.ralvavex.app.my.databinding.ActivityVerifiedBindingImpl;
import com.ralvavex.app.my.databinding.ActivityWebBindingImpl;
import com.ralvavex.app.my.databinding.BottomDialogBindingImpl;
import com.ralvavex.app.my.databinding.DialogImagePickerBindingImpl;
import com.ralvavex.app.my.databinding.FragmentMyBindingImpl;
import com.ralvavex.app.my.databinding.FragmentMyNewBindingImpl;
import com.ralvavex.app.my.databinding.FragmentSettingBindingImpl;
import com.ralvavex.app.my.databinding.PickerDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what the lookup returns for an unknown id. Each
   * constant must be unique and must have its own case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;
  private static final int LAYOUT_ACTIVITYLOGOUT = 3;
  private static final int LAYOUT_ACTIVITYPERSONALMESSAGE = 4;
  private static final int LAYOUT_ACTIVITYVERIFIED = 5;
  private static final int LAYOUT_ACTIVITYWEB = 6;
  private static final int LAYOUT_BOTTOMDIALOG = 7;
  private static final int LAYOUT_DIALOGIMAGEPICKER = 8;
  private static final int LAYOUT_FRAGMENTMY = 9;
  private static final int LAYOUT_FRAGMENTMYNEW = 10;
  private static final int LAYOUT_FRAGMENTSETTING = 11;
  private static final int LAYOUT_PICKERDIALOG = 12;

  /**
   * Capacity 12 equals the number of entries put below. Adding a layout means adding an entry
   * here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are resource ids from this module's R and values are the local constants above; the
    // order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.activity_personal_message, LAYOUT_ACTIVITYPERSONALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.bottom_dialog, LAYOUT_BOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.fragment_my_new, LAYOUT_FRAGMENTMYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvavex.app.my.R.layout.picker_dialog, LAYOUT_PICKERDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, skips the tag check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry a tag. A listed layout whose root has none throws RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the expected tag is "layout/" plus the layout name plus
      // "_0", and anything else throws IllegalArgumentException naming the layout. For example, a
      // fragment_my root tagged layout/fragment_my_new_0 throws rather than building the other
      // binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALMESSAGE: {
          if ("layout/activity_personal_message_0".equals(tag)) {
            return new ActivityPersonalMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFIED: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOG: {
          if ("layout/bottom_dialog_0".equals(tag)) {
            return new BottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNEW: {
          if ("layout/fragment_my_new_0".equals(tag)) {
            return new FragmentMyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERDIALOG: {
          if ("layout/picker_dialog_0".equals(tag)) {
            return new PickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unlisted ids, because each of the twelve cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked and no binding is built from an array, so the result is
    // null unless that tag is missing, in which case this throws.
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
    // A null tag returns 0 early, and an unknown tag also ends in 0 through the null lookup
    // result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for numbers not listed; only 0 is known here, so any other
    // number gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper as this mapper's one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested class, this table is filled on the first convertBrIdToString call, not when the
     * mapper class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact root tag that getDataBinder checks for that layout, so the two must
     * stay in step. For example, "layout/activity_web_0" maps back to R.layout.activity_web. The
     * table is filled on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_about_0", com.ralvavex.app.my.R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", com.ralvavex.app.my.R.layout.activity_feedback);
      sKeys.put("layout/activity_logout_0", com.ralvavex.app.my.R.layout.activity_logout);
      sKeys.put("layout/activity_personal_message_0", com.ralvavex.app.my.R.layout.activity_personal_message);
      sKeys.put("layout/activity_verified_0", com.ralvavex.app.my.R.layout.activity_verified);
      sKeys.put("layout/activity_web_0", com.ralvavex.app.my.R.layout.activity_web);
      sKeys.put("layout/bottom_dialog_0", com.ralvavex.app.my.R.layout.bottom_dialog);
      sKeys.put("layout/dialog_image_picker_0", com.ralvavex.app.my.R.layout.dialog_image_picker);
      sKeys.put("layout/fragment_my_0", com.ralvavex.app.my.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_new_0", com.ralvavex.app.my.R.layout.fragment_my_new);
      sKeys.put("layout/fragment_setting_0", com.ralvavex.app.my.R.layout.fragment_setting);
      sKeys.put("layout/picker_dialog_0", com.ralvavex.app.my.R.layout.picker_dialog);
    }
  }
}
