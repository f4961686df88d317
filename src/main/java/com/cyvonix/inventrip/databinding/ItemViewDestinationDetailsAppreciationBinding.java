/*
 * Groups a nested ConstraintLayout, a Guideline and two MaterialTextViews under a ConstraintLayout
 * root. The constructor keeps each reference unchanged, and getRoot returns the outer layout as a
 * View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewDestinationDetailsAppreciationBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout containerClapCount;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against.
   * It is held here like the other views but draws nothing itself.
   */
  @NonNull
  public Guideline guideline5;

  @NonNull
  public MaterialTextView materialTextView5;

  @NonNull
  public MaterialTextView tvOpenUrl;

  /**
   * The two MaterialTextView parameters share a type, so swapping them still compiles.
   */
  public ItemViewDestinationDetailsAppreciationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerClapCount, @NonNull Guideline guideline5,
      @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView tvOpenUrl) {
    this.rootView = rootView;
    this.containerClapCount = containerClapCount;
    this.guideline5 = guideline5;
    this.materialTextView5 = materialTextView5;
    this.tvOpenUrl = tvOpenUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
