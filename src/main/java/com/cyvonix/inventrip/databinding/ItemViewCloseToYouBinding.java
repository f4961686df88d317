package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card item for a nearby destination: photo, name and distance. The card is the root, and
 * rootContainer is a separate inner LinearLayout.
 */
public final class ItemViewCloseToYouBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Stores the views as given, with no checks.
   */
  public ItemViewCloseToYouBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvDestinationName,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rootContainer = rootContainer;
    this.tvDestinationName = tvDestinationName;
    this.tvDistance = tvDistance;
  }

  /**
   * Same object as getRoot, typed as MaterialCardView.
   */
  public final MaterialCardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
