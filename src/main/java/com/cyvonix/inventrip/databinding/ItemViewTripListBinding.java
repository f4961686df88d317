package com.cyvonix.inventrip.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds direct references to the views of one trip list item, so callers avoid repeated lookups.
 * The card is the root.
 */
public final class ItemViewTripListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgClap;

  @NonNull
  public final ImageView imgDestination;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvClapCount;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvDestinationTips;

  public ItemViewTripListBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgClap,
      @NonNull ImageView imgDestination, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvClapCount,
      @NonNull TextView tvDestinationName, @NonNull TextView tvDestinationTips) {
    this.rootView = rootView;
    this.imgClap = imgClap;
    this.imgDestination = imgDestination;
    this.linearLayout2 = linearLayout2;
    this.rootContainer = rootContainer;
    this.tvClapCount = tvClapCount;
    this.tvDestinationName = tvDestinationName;
    this.tvDestinationTips = tvDestinationTips;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
