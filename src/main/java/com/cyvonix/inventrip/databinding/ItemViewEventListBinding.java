package com.cyvonix.inventrip.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Event card. imgEvent is a ShapeableImageView that supports shaped corners, while imageView3 is a
 * plain ImageView.
 */
public final class ItemViewEventListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ShapeableImageView imgEvent;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  /**
   * Stores all seven views plus the root without checks. Passing a null would surface only when
   * that field is used.
   */
  public ItemViewEventListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView3, @NonNull ShapeableImageView imgEvent,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventLocation, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgEvent = imgEvent;
    this.rootContainer = rootContainer;
    this.tvEventDate = tvEventDate;
    this.tvEventLocation = tvEventLocation;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
  }

  /**
   * Returns MaterialCardView rather than View, so card properties can be set without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
