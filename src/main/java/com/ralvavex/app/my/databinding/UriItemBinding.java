/*
 * Wraps a list item layout whose LinearLayout root holds two TextViews, path and uri. inflate
 * creates the view, and bind looks up both children, returning the holder or throwing a
 * NullPointerException that names the first one it could not find.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

public final class UriItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView uri;

  private UriItemBinding(@NonNull LinearLayout rootView, @NonNull TextView path,
      @NonNull TextView uri) {
    this.rootView = rootView;
    this.path = path;
    this.uri = uri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UriItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is deferred. A null parent
    // with attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.uri_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UriItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups run in order, so if both views are absent the message names "path" and the uri
      // lookup never runs.
      id = R.id.path;
      missingId = "path";
      TextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      id = R.id.uri;
      missingId = "uri";
      TextView uri = rootView.findViewById(id);
      if (uri == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UriItemBinding((LinearLayout) rootView, path, uri);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
