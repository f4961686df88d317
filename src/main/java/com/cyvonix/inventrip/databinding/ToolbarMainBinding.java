/*
 * Gives typed, final references to the toolbar_main layout: a TextView named textView, the network
 * status TextView, and the ConstraintLayout root, which is exposed both by getRoot and as
 * toolbarRootContainer. inflate builds the tree detached, attaches it to parent only on request,
 * then calls bind, which checks the two child ids in order and throws on the first one missing.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  @NonNull
  public final TextView tvNetworkStatus;

  public ToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbarRootContainer, @NonNull TextView tvNetworkStatus) {
    this.rootView = rootView;
    this.textView = textView;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvNetworkStatus = tvNetworkStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates toolbar_main. When attachToParent is true the new root is added to parent, which must
   * then be non-null.
   */
  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View view) {
    // Set before each lookup so the throw below can name the id that failed.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      // Not looked up; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout, before tv_network_status is checked.
      ConstraintLayout toolbarRootContainer = (ConstraintLayout) view;

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(view, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      return new ToolbarMainBinding((ConstraintLayout) view, textView, toolbarRootContainer,
          tvNetworkStatus);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
