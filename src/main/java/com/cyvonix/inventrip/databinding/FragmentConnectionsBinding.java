/*
 * Gives typed access to the 14 views of the fragment_connections layout under a ConstraintLayout
 * root. These are five MaterialButtons, a FrameLayout, a MaterialCardView, a nested
 * ConstraintLayout, an ImageView, a ProgressBar, a RecyclerView and three MaterialTextViews.
 * inflate builds the tree and calls bind, which resolves every id in declaration order and then
 * either constructs the binding or throws, naming the first absent id. getRoot overrides the
 * interface method with a ConstraintLayout return type, so both root getters give callers the
 * layout without a cast.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five buttons are all MaterialButtons, so the compiler cannot catch a swapped id or
   * argument among them. Each button must stay paired with its own id in bind and its own position
   * in the constructor.
   */
  @NonNull
  public final MaterialButton btnActivateGeofences;

  @NonNull
  public final MaterialButton btnBluetooth;

  @NonNull
  public final MaterialButton btnDeleteConnections;

  @NonNull
  public final MaterialButton btnNfc;

  @NonNull
  public final MaterialButton btnQrScan;

  /**
   * containerLoading is a FrameLayout while containerNoConnections is a ConstraintLayout, so the
   * two cannot be confused by type. A layout that changes either class makes that lookup throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout containerLoading;

  /**
   * Any view under container_multi_select_delete_all must be a MaterialCardView or a subclass of
   * it.
   */
  @NonNull
  public final MaterialCardView containerMultiSelectDeleteAll;

  @NonNull
  public final ConstraintLayout containerNoConnections;

  @NonNull
  public final ImageView ivNoConnections;

  @NonNull
  public final MaterialTextView materialTextView35;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvConnectionList;

  @NonNull
  public final MaterialTextView tvNoConnections;

  @NonNull
  public final MaterialTextView tvSelectedConnections;

  /**
   * Takes the root plus the 14 views in declaration order and stores them as they are.
   */
  public FragmentConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActivateGeofences, @NonNull MaterialButton btnBluetooth,
      @NonNull MaterialButton btnDeleteConnections, @NonNull MaterialButton btnNfc,
      @NonNull MaterialButton btnQrScan, @NonNull FrameLayout containerLoading,
      @NonNull MaterialCardView containerMultiSelectDeleteAll,
      @NonNull ConstraintLayout containerNoConnections, @NonNull ImageView ivNoConnections,
      @NonNull MaterialTextView materialTextView35, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvConnectionList, @NonNull MaterialTextView tvNoConnections,
      @NonNull MaterialTextView tvSelectedConnections) {
    this.rootView = rootView;
    this.btnActivateGeofences = btnActivateGeofences;
    this.btnBluetooth = btnBluetooth;
    this.btnDeleteConnections = btnDeleteConnections;
    this.btnNfc = btnNfc;
    this.btnQrScan = btnQrScan;
    this.containerLoading = containerLoading;
    this.containerMultiSelectDeleteAll = containerMultiSelectDeleteAll;
    this.containerNoConnections = containerNoConnections;
    this.ivNoConnections = ivNoConnections;
    this.materialTextView35 = materialTextView35;
    this.progressBar = progressBar;
    this.rvConnectionList = rvConnectionList;
    this.tvNoConnections = tvNoConnections;
    this.tvSelectedConnections = tvSelectedConnections;
  }

  /**
   * Returns the same object as getRoot; in this class both getters are typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Narrowing the return type from View to ConstraintLayout is a legal covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_connections. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which leaves the addView below as the only attach and
    // avoids giving the same view a second parent.
    View root = inflater.inflate(R.layout.fragment_connections, parent, false);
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
  public static FragmentConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen checks run in order. If btn_nfc and progressBar were both absent, the break would
    // happen at the fourth check and only btn_nfc would be reported.
    missingId: {
      id = R.id.btn_activate_geofences;
      MaterialButton btnActivateGeofences = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateGeofences == null) {
        break missingId;
      }

      id = R.id.btn_bluetooth;
      MaterialButton btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btn_delete_connections;
      MaterialButton btnDeleteConnections = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConnections == null) {
        break missingId;
      }

      id = R.id.btn_nfc;
      MaterialButton btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      id = R.id.btn_qr_scan;
      MaterialButton btnQrScan = ViewBindings.findChildViewById(rootView, id);
      if (btnQrScan == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_multi_select_delete_all;
      MaterialCardView containerMultiSelectDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (containerMultiSelectDeleteAll == null) {
        break missingId;
      }

      id = R.id.container_no_connections;
      ConstraintLayout containerNoConnections = ViewBindings.findChildViewById(rootView, id);
      if (containerNoConnections == null) {
        break missingId;
      }

      // Some ids, such as ivNoConnections and tvNoConnections, are camel case while others are
      // snake_case, and each lookup uses the exact R.id field. Renaming a layout id therefore
      // means editing the matching line here.
      id = R.id.ivNoConnections;
      ImageView ivNoConnections = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConnections == null) {
        break missingId;
      }

      id = R.id.materialTextView35;
      MaterialTextView materialTextView35 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView35 == null) {
        break missingId;
      }

      // The target type is ProgressBar, so a ProgressBar or any subclass of it under the
      // progressBar id passes.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_connection_list;
      RecyclerView rvConnectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectionList == null) {
        break missingId;
      }

      id = R.id.tvNoConnections;
      MaterialTextView tvNoConnections = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnections == null) {
        break missingId;
      }

      id = R.id.tv_selected_connections;
      MaterialTextView tvSelectedConnections = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedConnections == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when fragment_connections has a root other than a
      // ConstraintLayout. The argument order here must match the constructor exactly.
      return new FragmentConnectionsBinding((ConstraintLayout) rootView, btnActivateGeofences,
          btnBluetooth, btnDeleteConnections, btnNfc, btnQrScan, containerLoading,
          containerMultiSelectDeleteAll, containerNoConnections, ivNoConnections,
          materialTextView35, progressBar, rvConnectionList, tvNoConnections,
          tvSelectedConnections);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
