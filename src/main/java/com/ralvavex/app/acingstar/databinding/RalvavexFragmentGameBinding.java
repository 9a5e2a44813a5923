/*
 * Binds ralvavex_fragment_game to a ConstraintLayout and a TextView found under its root. Both
 * inflate overloads inflate without attaching, add the root to the parent when asked, and then
 * call bind. bind looks up constraintLayout and then sectionLabel, returning the binding only if
 * both exist. Otherwise it throws NullPointerException with the name of the first missing one.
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
 * Typed view references for ralvavex_fragment_game; the view ids match the other fragment layouts,
 * but lookup runs against this layout's own root.
 */
public final class RalvavexFragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private RalvavexFragmentGameBinding(@NonNull ConstraintLayout rootView,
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
  public static RalvavexFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalvavexFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached afterwards, so the returned binding wraps the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.ralvavex_fragment_game, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalvavexFragmentGameBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingName;
    // Breaking out skips the constructor and reaches the throw. For example, if constraintLayout
    // is missing, the message names constraintLayout and section_label is never looked up.
    missingId: {
      missingName = "constraintLayout";
      // findViewById also checks the root itself, so a root carrying this id would be returned as
      // both root and field.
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
      return new RalvavexFragmentGameBinding((ConstraintLayout) rootView, constraintLayout,
          sectionLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
