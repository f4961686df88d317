/*
 * Binds fragment_connection, whose root is a NestedScrollView holding two ComposeViews, a
 * NestedScrollingMapView, a RecyclerView, a ReadMoreTextView and three TextViews. inflate creates
 * the tree, and bind resolves the eight ids in order, constructing the binding only if all of them
 * are present. getRootView returns the root typed as NestedScrollView; getRoot returns the same
 * object as a View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.cyvonix.inventrip.ui.main.common.NestedScrollingMapView;
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

public final class FragmentConnectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * audioGuidesComposable and composableFeedbackDialog are both ComposeViews, so their ids, bind's
   * locals and their constructor positions can be swapped without a compile error.
   */
  @NonNull
  public final ComposeView audioGuidesComposable;

  @NonNull
  public final ComposeView composableFeedbackDialog;

  /**
   * Typed as NestedScrollingMapView, so the view under the mapView id in the layout must be that
   * class or a subclass of it.
   */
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
   * Parameter order is the root first, then the eight views in declaration order; bind follows
   * this order when it calls the constructor.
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

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached and without layout params from a parent.
   */
  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_connection. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false leaves attachment to the addView below, so the view is never
    // given a parent twice.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. For instance, a layout without rv_poi_list
    // passes the three earlier checks and the exception names rv_poi_list.
    missingId: {
      id = R.id.audio_guides_composable;
      ComposeView audioGuidesComposable = ViewBindings.findChildViewById(rootView, id);
      if (audioGuidesComposable == null) {
        break missingId;
      }

      id = R.id.composable_feedback_dialog;
      ComposeView composableFeedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (composableFeedbackDialog == null) {
        break missingId;
      }

      id = R.id.mapView;
      NestedScrollingMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_poi_list;
      RecyclerView rvPoiList = ViewBindings.findChildViewById(rootView, id);
      if (rvPoiList == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // A view under tv_description that is not a ReadMoreTextView throws ClassCastException at
      // this assignment rather than being reported as missing.
      ReadMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The cast requires fragment_connection's root to be a NestedScrollView, whereas the dialog
      // bindings cast to ConstraintLayout; any other root class throws ClassCastException.
      return new FragmentConnectionBinding((NestedScrollView) rootView, audioGuidesComposable,
          composableFeedbackDialog, mapView, rvPoiList, tvDescription, tvFeedback, tvName,
          tvTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
