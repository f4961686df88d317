/*
 * Holds two day slots, each an icon, a day label and a temperature label. It also holds an
 * ImageButton and a spacer View, all under a ConstraintLayout root. The constructor stores every
 * reference as received, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemViewDestinationDetailsWeatherInfoBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivFirstDayIcon;

  /**
   * An ImageButton rather than an ImageView, so it is clickable and focusable by default.
   */
  @NonNull
  public ImageButton ivMoreInfo;

  @NonNull
  public ImageView ivSecondDayIcon;

  /**
   * Typed as plain View, so only View-level calls apply without a cast.
   */
  @NonNull
  public View spacer;

  @NonNull
  public TextView tvFirstDay;

  @NonNull
  public TextView tvFirstDayTemp;

  @NonNull
  public TextView tvSecondDay;

  @NonNull
  public TextView tvSecondDayTemp;

  /**
   * Parameters are positional, and the four TextViews share a type. Passing tvSecondDay where
   * tvFirstDay belongs compiles and silently swaps the labels.
   */
  public ItemViewDestinationDetailsWeatherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstDayIcon, @NonNull ImageButton ivMoreInfo,
      @NonNull ImageView ivSecondDayIcon, @NonNull View spacer, @NonNull TextView tvFirstDay,
      @NonNull TextView tvFirstDayTemp, @NonNull TextView tvSecondDay,
      @NonNull TextView tvSecondDayTemp) {
    this.rootView = rootView;
    this.ivFirstDayIcon = ivFirstDayIcon;
    this.ivMoreInfo = ivMoreInfo;
    this.ivSecondDayIcon = ivSecondDayIcon;
    this.spacer = spacer;
    this.tvFirstDay = tvFirstDay;
    this.tvFirstDayTemp = tvFirstDayTemp;
    this.tvSecondDay = tvSecondDay;
    this.tvSecondDayTemp = tvSecondDayTemp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
