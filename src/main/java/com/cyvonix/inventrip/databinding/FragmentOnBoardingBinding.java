package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the onboarding screen: a ViewPager2, a step indicator image and a Guideline.
 */
@SuppressWarnings("all")
public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imgOnBoardingStepIndicator;

  @NonNull
  public final View navigationBarBackground;

  /**
   * This is ViewPager2, unlike the older ViewPager in FragmentEventDetailsBinding, so it takes a
   * RecyclerView-style adapter.
   */
  @NonNull
  public final ViewPager2 pagerOnBoarding;

  public FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView imgOnBoardingStepIndicator,
      @NonNull View navigationBarBackground, @NonNull ViewPager2 pagerOnBoarding) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imgOnBoardingStepIndicator = imgOnBoardingStepIndicator;
    this.navigationBarBackground = navigationBarBackground;
    this.pagerOnBoarding = pagerOnBoarding;
  }

  /**
   * Returns the root as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
