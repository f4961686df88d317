package com.cyvonix.inventrip.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Search result row. Its fields are final, so the binding always refers to the views given to the
 * constructor.
 */
public final class ItemViewDestinationsMapSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView tvDestinationCountry;

  @NonNull
  public final TextView tvDestinationName;

  public ItemViewDestinationsMapSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull TextView tvDestinationCountry, @NonNull TextView tvDestinationName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvDestinationCountry = tvDestinationCountry;
    this.tvDestinationName = tvDestinationName;
  }

  /**
   * Narrowed to ConstraintLayout so callers can use layout methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
