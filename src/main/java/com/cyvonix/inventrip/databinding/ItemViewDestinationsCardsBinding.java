/*
 * Holds two ImageViews, a ConstraintLayout and three TextViews inside a MaterialCardView root. The
 * constructor stores them exactly as passed.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewDestinationsCardsBinding implements ViewBinding {
  /**
   * The field is a MaterialCardView, but getRoot returns it as View, so callers must cast to use
   * card methods.
   */
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView imgClap;

  @NonNull
  public ImageView imgDestination;

  @NonNull
  public ConstraintLayout rootContainer;

  @NonNull
  public TextView tvClapCount;

  @NonNull
  public TextView tvDestinationCountry;

  @NonNull
  public TextView tvDestinationName;

  /**
   * The two ImageViews and the three TextViews each share a type, so arguments in the wrong order
   * still compile and bind the wrong views.
   */
  public ItemViewDestinationsCardsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgClap, @NonNull ImageView imgDestination,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvClapCount,
      @NonNull TextView tvDestinationCountry, @NonNull TextView tvDestinationName) {
    this.rootView = rootView;
    this.imgClap = imgClap;
    this.imgDestination = imgDestination;
    this.rootContainer = rootContainer;
    this.tvClapCount = tvClapCount;
    this.tvDestinationCountry = tvDestinationCountry;
    this.tvDestinationName = tvDestinationName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
