package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.inventrip.ui.main.common.NestedScrollingMapView;
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

/**
 * The root is a NestedScrollView rather than a ConstraintLayout, so getRootView returns that type.
 */
public final class FragmentConnectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView audioGuidesComposable;

  @NonNull
  public final ComposeView composableFeedbackDialog;

  @NonNull
  public final NestedScrollingMapView mapView;

  @NonNull
  public final RecyclerView rvPoiList;

  @NonNull
  public final ReadMoreTextView tvDescription;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Arguments are in alphabetical field order. The two ComposeViews share a type, as do
   * tvFeedback, tvName and tvTranslate, so swapping any of them compiles without error.
   */
  public FragmentConnectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView audioGuidesComposable, @NonNull ComposeView composableFeedbackDialog,
      @NonNull NestedScrollingMapView mapView, @NonNull RecyclerView rvPoiList,
      @NonNull ReadMoreTextView tvDescription, @NonNull TextView tvFeedback, @NonNull TextView tvName,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.audioGuidesComposable = audioGuidesComposable;
    this.composableFeedbackDialog = composableFeedbackDialog;
    this.mapView = mapView;
    this.rvPoiList = rvPoiList;
    this.tvDescription = tvDescription;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Typed accessor for the same root that getRoot returns.
   */
  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
