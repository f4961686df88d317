package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the destination details toolbar's views; ActivityDestinationDetailsBinding exposes it
 * through its destinationDetailsToolbar field.
 */
public final class DestinationDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final MaterialTextView destinationToolbarTitle;

  /**
   * toolbarRootContainer is a separate field from rootView; code that resizes or hides the toolbar
   * must target the intended one.
   */
  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  @NonNull
  public final TextView tvNetworkStatus;

  public DestinationDetailsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView btnBookmark,
      @NonNull MaterialTextView destinationToolbarTitle,
      @NonNull ConstraintLayout toolbarRootContainer, @NonNull TextView tvNetworkStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.destinationToolbarTitle = destinationToolbarTitle;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvNetworkStatus = tvNetworkStatus;
  }

  /**
   * Declared to return View even though the root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
