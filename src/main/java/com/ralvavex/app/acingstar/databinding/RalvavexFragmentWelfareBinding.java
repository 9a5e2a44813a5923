/*
 * Binds ralvavex_fragment_welfare to a ConstraintLayout and a TextView under its root. Both
 * inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * then call bind. bind looks up constraintLayout and then sectionLabel, and throws
 * NullPointerException naming the first one that is missing rather than returning a partial
 * binding.
 */
package com.ralvavex.app.acingstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.acingstar.R;

/**
 * Typed view references for ralvavex_fragment_welfare; the root must be a ConstraintLayout.
 */
public final class RalvavexFragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private RalvavexFragmentWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvavexFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalvavexFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so the returned binding wraps
    // this layout's root, not the parent.
    View root = inflater.inflate(R.layout.ralvavex_fragment_welfare, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalvavexFragmentWelfareBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingName;
    // A failed lookup exits the labelled block and reaches the throw. For example, with both views
    // absent, only constraintLayout is named because it is checked first.
    missingId: {
      missingName = "constraintLayout";
      // findViewById also tests the root itself, so a root with this id makes both fields the same
      // view.
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingName = "sectionLabel";
      TextView sectionLabel = rootView.findViewById(R.id.section_label);
      if (sectionLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RalvavexFragmentWelfareBinding((ConstraintLayout) rootView, constraintLayout,
          sectionLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
