/*
 * Holds an ImageView and two TextViews under a ConstraintLayout root. The constructor stores them
 * exactly as passed, and getRoot returns the root as a plain View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemViewDestinationCardShimmerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView userIcon;

  @NonNull
  public TextView userName;

  @NonNull
  public TextView userStatus;

  /**
   * Performs no lookups, so the caller must supply views taken from the same inflated tree.
   */
  public ItemViewDestinationCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
