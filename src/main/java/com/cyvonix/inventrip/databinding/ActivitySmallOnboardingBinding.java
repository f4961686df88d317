package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the smaller onboarding screen's views; its content comes from the fragment container.
 */
public final class ActivitySmallOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navBackground;

  /**
   * Host view for the small onboarding navigation graph's fragments.
   */
  @NonNull
  public final FragmentContainerView smallOnBoardingNavNavHostFragment;

  public ActivitySmallOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navBackground,
      @NonNull FragmentContainerView smallOnBoardingNavNavHostFragment) {
    this.rootView = rootView;
    this.navBackground = navBackground;
    this.smallOnBoardingNavNavHostFragment = smallOnBoardingNavNavHostFragment;
  }

  /**
   * The root is a ConstraintLayout, as in the full onboarding binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
