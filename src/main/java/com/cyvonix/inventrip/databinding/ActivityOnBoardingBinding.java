package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the onboarding screen's views; its content comes from the fragment container below.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navBackground;

  /**
   * Host view for the onboarding navigation graph's fragments.
   */
  @NonNull
  public final FragmentContainerView onBoardingNavNavHostFragment;

  public ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navBackground,
      @NonNull FragmentContainerView onBoardingNavNavHostFragment) {
    this.rootView = rootView;
    this.navBackground = navBackground;
    this.onBoardingNavNavHostFragment = onBoardingNavNavHostFragment;
  }

  /**
   * The root here is a ConstraintLayout, not a FrameLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
