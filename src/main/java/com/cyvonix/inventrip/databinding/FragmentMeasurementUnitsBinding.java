/*
 * Binds fragment_measurement_units to five typed fields: two ConstraintLayout containers, two
 * AppCompatImageViews and a plain View. inflate creates the tree and hands its root to bind. bind
 * looks up each id in order and constructs the binding only when all five are found; the first
 * missing id throws NullPointerException with its resource name.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

@SuppressWarnings("all")
public final class FragmentMeasurementUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two containers are ConstraintLayouts; the layout must match that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout containerImperialSystem;

  @NonNull
  public final ConstraintLayout containerMetricSystem;

  /**
   * The two image fields are AppCompatImageView, matching the type bind casts to.
   */
  @NonNull
  public final AppCompatImageView imgImperialSystem;

  @NonNull
  public final AppCompatImageView imgMetricSystem;

  /**
   * A plain View bound only by id.
   */
  @NonNull
  public final View view1;

  /**
   * Both container parameters and both image parameters share types, so swapping a pair compiles
   * but binds the wrong views.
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

  @NonNull
  public static FragmentMeasurementUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_measurement_units. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentMeasurementUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_measurement_units, parent, false);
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
  public static FragmentMeasurementUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Containers are checked before images, so a layout missing both container_metric_system and
      // img_imperial_system reports the container.
      id = R.id.container_imperial_system;
      ConstraintLayout containerImperialSystem = ViewBindings.findChildViewById(rootView, id);
      if (containerImperialSystem == null) {
        break missingId;
      }

      id = R.id.container_metric_system;
      ConstraintLayout containerMetricSystem = ViewBindings.findChildViewById(rootView, id);
      if (containerMetricSystem == null) {
        break missingId;
      }

      id = R.id.img_imperial_system;
      AppCompatImageView imgImperialSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgImperialSystem == null) {
        break missingId;
      }

      id = R.id.img_metric_system;
      AppCompatImageView imgMetricSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgMetricSystem == null) {
        break missingId;
      }

      // Checked last, so view1 is reported only when every other id is present.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentMeasurementUnitsBinding((ConstraintLayout) rootView,
          containerImperialSystem, containerMetricSystem, imgImperialSystem, imgMetricSystem,
          view1);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
