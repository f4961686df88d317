/*
 * Holds a ViewPager and a CircleIndicator under a ConstraintLayout root. Both are stored as
 * passed, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ItemViewDestinationDetailsSliderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The indicator is not linked to the pager here. Its dots follow the pages only once it is
   * connected, for example through setViewPager, after the pager has an adapter.
   */
  @NonNull
  public CircleIndicator indicator;

  @NonNull
  public ViewPager pagerDestinationDetailsSlider;

  public ItemViewDestinationDetailsSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager pagerDestinationDetailsSlider) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pagerDestinationDetailsSlider = pagerDestinationDetailsSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
