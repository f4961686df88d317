/*
 * Holds a MaterialCardView root and seven children passed in through the constructor: two images,
 * a LinearLayout, a ConstraintLayout named rootContainer and three text views.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewConnectionDetailsInnerCloseToYouBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView imgClap;

  @NonNull
  public ImageView imgDestination;

  @NonNull
  public LinearLayout linearLayout2;

  /**
   * Here rootContainer is a ConstraintLayout inside the card. In ItemViewCloseToYouBinding the
   * field of that name is a LinearLayout, so code handling both cannot treat it as one type.
   */
  @NonNull
  public ConstraintLayout rootContainer;

  @NonNull
  public TextView tvClapCount;

  @NonNull
  public TextView tvDestinationCountry;

  @NonNull
  public TextView tvDestinationName;

  /**
   * Stores every view as passed, with no check that they belong to the same card.
   */
  public ItemViewConnectionDetailsInnerCloseToYouBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgClap, @NonNull ImageView imgDestination,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvClapCount, @NonNull TextView tvDestinationCountry,
      @NonNull TextView tvDestinationName) {
    this.rootView = rootView;
    this.imgClap = imgClap;
    this.imgDestination = imgDestination;
    this.linearLayout2 = linearLayout2;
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
