/*
 * Gives typed, final references to the views of the toolbar_connections layout, whose root is a
 * ConstraintLayout. inflate builds the tree detached, adds it to the parent only on request, then
 * calls bind. bind resolves six child ids one after another and throws on the first one missing;
 * the root container field is taken from the root view instead of looked up, so
 * toolbarRootContainer and getRoot return the same object.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnGeofences;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView icCancelMultiSelection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final MaterialTextView tvSelectAllSelection;

  /**
   * Stores the references as given with no checks; a binding built here skips the lookups bind
   * performs.
   */
  public ToolbarConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnGeofences, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView icCancelMultiSelection, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbarRootContainer, @NonNull TextView tvNetworkStatus,
      @NonNull MaterialTextView tvSelectAllSelection) {
    this.rootView = rootView;
    this.btnGeofences = btnGeofences;
    this.btnMore = btnMore;
    this.icCancelMultiSelection = icCancelMultiSelection;
    this.textView = textView;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvSelectAllSelection = tvSelectAllSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates toolbar_connections. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ToolbarConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root, not parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.toolbar_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ToolbarConnectionsBinding bind(@NonNull View rootView) {
    // id holds the id being resolved, so when a lookup breaks out it names the missing view.
    int id;
    missingId: {
      // Lookups follow field order, so if several ids are missing only the first in this order is
      // reported.
      id = R.id.btn_geofences;
      AppCompatImageView btnGeofences = ViewBindings.findChildViewById(rootView, id);
      if (btnGeofences == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ic_cancel_multi_selection;
      AppCompatImageView icCancelMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (icCancelMultiSelection == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // toolbar_root_container is the id of the root element itself.
      ConstraintLayout toolbarRootContainer = (ConstraintLayout) rootView;

      // The root was cast just above, before this lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if the remaining ids are present.
      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_all_selection;
      MaterialTextView tvSelectAllSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllSelection == null) {
        break missingId;
      }

      return new ToolbarConnectionsBinding((ConstraintLayout) rootView, btnGeofences, btnMore,
          icCancelMultiSelection, textView, toolbarRootContainer, tvNetworkStatus,
          tvSelectAllSelection);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
