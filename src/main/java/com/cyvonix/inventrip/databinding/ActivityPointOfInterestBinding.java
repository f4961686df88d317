/*
 * Holds the views of a point-of-interest screen with a RecyclerView list, two booking buttons and
 * a toolbar area, all under a ConstraintLayout root. Instances come only from the public
 * constructor, which stores whatever views the caller has already found; this class neither
 * inflates a layout nor looks views up.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActivityPointOfInterestBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnBookNow;

  @NonNull
  public MaterialButton btnBookThePlace;

  @NonNull
  public ImageView btnBookmark;

  @NonNull
  public AppCompatImageView btnBack;

  @NonNull
  public CardView cardView;

  @NonNull
  public TextView destinationToolbarTitle;

  @NonNull
  public RecyclerView rvPoi;

  @NonNull
  public ConstraintLayout toolbarRootContainer;

  public ActivityPointOfInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBookNow, @NonNull MaterialButton btnBookThePlace,
      @NonNull ImageView btnBookmark, @NonNull AppCompatImageView btnBack,
      @NonNull CardView cardView, @NonNull TextView destinationToolbarTitle,
      @NonNull RecyclerView rvPoi, @NonNull ConstraintLayout toolbarRootContainer) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.btnBookThePlace = btnBookThePlace;
    this.btnBookmark = btnBookmark;
    this.btnBack = btnBack;
    this.cardView = cardView;
    this.destinationToolbarTitle = destinationToolbarTitle;
    this.rvPoi = rvPoi;
    this.toolbarRootContainer = toolbarRootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
