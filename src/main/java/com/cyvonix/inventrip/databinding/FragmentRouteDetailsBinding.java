package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Shares the search bar fields with FragmentRouteListBinding: btnFilterRoutes,
 * btnVoiceInputRoutes, cancelButton, dotIndicator, both FrameLayout containers and
 * searchViewRoutes. In place of a list it binds a ViewPager2 and a TabLayout. The two classes
 * share no type beyond ViewBinding, so search bar code must be written against each one.
 */
public final class FragmentRouteDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilterRoutes;

  @NonNull
  public final AppCompatImageView btnVoiceInputRoutes;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View dotIndicator;

  @NonNull
  public final ViewPager2 pagerRouteDetails;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  @NonNull
  public final AutoCompleteTextView searchViewRoutes;

  @NonNull
  public final TabLayout tabRouteDetails;

  public FragmentRouteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFilterRoutes,
      @NonNull AppCompatImageView btnVoiceInputRoutes, @NonNull TextView cancelButton,
      @NonNull View dotIndicator, @NonNull ViewPager2 pagerRouteDetails,
      @NonNull FrameLayout searchViewContainer,
      @NonNull FrameLayout searchViewFilterContainer,
      @NonNull AutoCompleteTextView searchViewRoutes, @NonNull TabLayout tabRouteDetails) {
    this.rootView = rootView;
    this.btnFilterRoutes = btnFilterRoutes;
    this.btnVoiceInputRoutes = btnVoiceInputRoutes;
    this.cancelButton = cancelButton;
    this.dotIndicator = dotIndicator;
    this.pagerRouteDetails = pagerRouteDetails;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewRoutes = searchViewRoutes;
    this.tabRouteDetails = tabRouteDetails;
  }

  /**
   * Returns the same object as getRoot(), but typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
