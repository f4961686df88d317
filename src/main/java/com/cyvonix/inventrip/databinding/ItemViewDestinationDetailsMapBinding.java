/*
 * Holds two MaterialTextViews and a RecyclerView under a ConstraintLayout root. The constructor
 * stores them as given, and getRoot returns the root as a View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewDestinationDetailsMapBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView materialTextView67;

  /**
   * No adapter or layout manager is set here, so the RecyclerView shows no items until its user
   * supplies both.
   */
  @NonNull
  public RecyclerView rvDestinationDetailsInnerMap;

  @NonNull
  public MaterialTextView tvViewAll;

  /**
   * materialTextView67 and tvViewAll share a type, so passing them in swapped order still
   * compiles.
   */
  public ItemViewDestinationDetailsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView67,
      @NonNull RecyclerView rvDestinationDetailsInnerMap, @NonNull MaterialTextView tvViewAll) {
    this.rootView = rootView;
    this.materialTextView67 = materialTextView67;
    this.rvDestinationDetailsInnerMap = rvDestinationDetailsInnerMap;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
