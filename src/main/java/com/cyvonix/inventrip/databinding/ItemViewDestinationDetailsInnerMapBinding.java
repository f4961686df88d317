package com.cyvonix.inventrip.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Map card with final fields. rootContainer is a ConstraintLayout and so is always a different
 * view from the card root.
 */
public final class ItemViewDestinationDetailsInnerMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDestinationDetailsMap;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDestinationDetailsMapName;

  public ItemViewDestinationDetailsInnerMapBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDestinationDetailsMap, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDestinationDetailsMapName) {
    this.rootView = rootView;
    this.imgDestinationDetailsMap = imgDestinationDetailsMap;
    this.rootContainer = rootContainer;
    this.tvDestinationDetailsMapName = tvDestinationDetailsMapName;
  }

  /**
   * Returns the concrete MaterialCardView type so callers avoid a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
