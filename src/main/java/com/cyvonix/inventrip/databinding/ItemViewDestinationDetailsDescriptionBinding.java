/*
 * Holds a nested ConstraintLayout, an ImageView, a ReadMoreTextView and two TextViews under an
 * outer ConstraintLayout. All of them are stored exactly as the constructor receives them, and
 * getRoot returns the outer layout.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

public final class ItemViewDestinationDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clDescription;

  @NonNull
  public ImageView ivTranslate;

  /**
   * Typed as ReadMoreTextView rather than TextView, so that class's own methods can be called on
   * it without a cast.
   */
  @NonNull
  public ReadMoreTextView tvDescription;

  @NonNull
  public TextView tvFeedback;

  @NonNull
  public TextView tvTranslate;

  /**
   * tvFeedback and tvTranslate share a type and sit next to each other, so swapping them still
   * compiles.
   */
  public ItemViewDestinationDetailsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescription, @NonNull ImageView ivTranslate,
      @NonNull ReadMoreTextView tvDescription, @NonNull TextView tvFeedback,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clDescription = clDescription;
    this.ivTranslate = ivTranslate;
    this.tvDescription = tvDescription;
    this.tvFeedback = tvFeedback;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
