package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the two option rows of the measurement units screen, each made of a container and an
 * image.
 */
@SuppressWarnings("all")
public final class FragmentMeasurementUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerImperialSystem;

  @NonNull
  public final ConstraintLayout containerMetricSystem;

  @NonNull
  public final AppCompatImageView imgImperialSystem;

  @NonNull
  public final AppCompatImageView imgMetricSystem;

  /**
   * Plain View with no widget type, so only View members are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * The imperial arguments come before the metric ones, and each pair shares a type. Swapping them
   * compiles but binds the opposite option.
   */
  public FragmentMeasurementUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerImperialSystem,
      @NonNull ConstraintLayout containerMetricSystem,
      @NonNull AppCompatImageView imgImperialSystem, @NonNull AppCompatImageView imgMetricSystem,
      @NonNull View view1) {
    this.rootView = rootView;
    this.containerImperialSystem = containerImperialSystem;
    this.containerMetricSystem = containerMetricSystem;
    this.imgImperialSystem = imgImperialSystem;
    this.imgMetricSystem = imgMetricSystem;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
