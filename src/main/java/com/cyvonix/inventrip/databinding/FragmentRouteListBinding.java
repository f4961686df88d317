package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Uses the same search bar fields as FragmentRouteDetailsBinding. In place of the pager and tabs
 * it binds a RecyclerView, rvRouteList, and a toolbarDivider view.
 */
public final class FragmentRouteListBinding implements ViewBinding {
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
  public final RecyclerView rvRouteList;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  @NonNull
  public final AutoCompleteTextView searchViewRoutes;

  @NonNull
  public final View toolbarDivider;

  /**
   * The two FrameLayouts are adjacent, and dotIndicator and toolbarDivider are both plain Views.
   * Swapping either pair still compiles, so keep the argument order in step with the fields.
   */
  public FragmentRouteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFilterRoutes,
      @NonNull AppCompatImageView btnVoiceInputRoutes, @NonNull TextView cancelButton,
      @NonNull View dotIndicator, @NonNull RecyclerView rvRouteList,
      @NonNull FrameLayout searchViewContainer,
      @NonNull FrameLayout searchViewFilterContainer,
      @NonNull AutoCompleteTextView searchViewRoutes, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnFilterRoutes = btnFilterRoutes;
    this.btnVoiceInputRoutes = btnVoiceInputRoutes;
    this.cancelButton = cancelButton;
    this.dotIndicator = dotIndicator;
    this.rvRouteList = rvRouteList;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewRoutes = searchViewRoutes;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Returns the same object as getRoot(), but typed as ConstraintLayout, so no cast is needed.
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
