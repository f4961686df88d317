/*
 * Holds two MaterialTextViews under a ConstraintLayout root. They are stored as passed, and
 * getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewEventListDateTitleBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView tvEventCount;

  @NonNull
  public MaterialTextView tvEventDay;

  /**
   * Both parameters share a type, so swapping them compiles and puts the count and the day into
   * each other's views.
   */
  public ItemViewEventListDateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvEventCount, @NonNull MaterialTextView tvEventDay) {
    this.rootView = rootView;
    this.tvEventCount = tvEventCount;
    this.tvEventDay = tvEventDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
