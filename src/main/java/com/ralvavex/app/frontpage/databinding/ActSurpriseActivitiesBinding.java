/*
 * Holds direct references to the surprise-activities layout's views, with no data variables and no
 * rebind step. inflate builds the view tree and hands it to bind. bind looks up the toolbar and
 * the list by id, fails at once if either is absent, and casts the root to LinearLayout.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ActSurpriseActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar activitiesToolbar;

  @NonNull
  public final RecyclerView rlActivitiesList;

  private ActSurpriseActivitiesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar activitiesToolbar, @NonNull RecyclerView rlActivitiesList) {
    this.rootView = rootView;
    this.activitiesToolbar = activitiesToolbar;
    this.rlActivitiesList = rlActivitiesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSurpriseActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSurpriseActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so the returned root is the
    // layout's own root and not the parent. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_surprise_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSurpriseActivitiesBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each lookup jump to the single throw carrying the name of the first
    // missing view. For example, a missing toolbar gives "Missing required view with ID:
    // activitiesToolbar".
    missingId: {
      Toolbar activitiesToolbar = rootView.findViewById(R.id.activities_toolbar);
      if (activitiesToolbar == null) {
        missingId = "activitiesToolbar";
        break missingId;
      }

      RecyclerView rlActivitiesList = rootView.findViewById(R.id.rl_activities_list);
      if (rlActivitiesList == null) {
        missingId = "rlActivitiesList";
        break missingId;
      }

      return new ActSurpriseActivitiesBinding((LinearLayout) rootView, activitiesToolbar, rlActivitiesList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
