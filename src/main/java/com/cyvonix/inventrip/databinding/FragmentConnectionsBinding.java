package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * containerNoConnections is a ConstraintLayout like the root but a separate view. The root is
 * reached only through rootView.
 */
public final class FragmentConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final FrameLayout containerLoading;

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
   * Five MaterialButtons come first in alphabetical order, followed by the containers and texts in
   * the same ordering. Because the buttons share one type, swapping btnNfc and btnQrScan, for
   * example, compiles and wires each handler to the other view.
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
   * Returns the same object as getRoot, typed as ConstraintLayout so layout calls need no cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * The ViewBinding contract: the root this binding was built with.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
