/*
 * Pairs a root ConstraintLayout with one RecyclerView under a single ViewBinding. The constructor
 * stores both as passed, and getRoot hands back the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTripDetailsMainBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView rvTripDetails;

  public FragmentTripDetailsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTripDetails) {
    this.rootView = rootView;
    this.rvTripDetails = rvTripDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
