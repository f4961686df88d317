package com.cyvonix.inventrip.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Category card with final fields. rootContainer cannot be the same object as the MaterialCardView
 * root, because neither type extends the other.
 */
public final class ItemViewDestinationDetailsInnerCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDestinationDetailsCategory;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDestinationDetailsCategoryName;

  public ItemViewDestinationDetailsInnerCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDestinationDetailsCategory,
      @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDestinationDetailsCategoryName) {
    this.rootView = rootView;
    this.imgDestinationDetailsCategory = imgDestinationDetailsCategory;
    this.rootContainer = rootContainer;
    this.tvDestinationDetailsCategoryName = tvDestinationDetailsCategoryName;
  }

  /**
   * Narrowed to MaterialCardView so card styling needs no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
