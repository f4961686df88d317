/*
 * Binds item_view_close_to_you, whose root is a MaterialCardView holding a photo, a LinearLayout
 * named rootContainer and two text views. inflate builds the card and hands it to bind. bind
 * resolves the four children in order and throws on the first absent id. Despite its name,
 * rootContainer is a child below the card, not the root that getRoot returns.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemViewCloseToYouBinding implements ViewBinding {
  /**
   * The card itself, distinct from the rootContainer child inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvDistance;

  public ItemViewCloseToYouBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvDestinationName,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rootContainer = rootContainer;
    this.tvDestinationName = tvDestinationName;
    this.tvDistance = tvDistance;
  }

  /**
   * Typed as MaterialCardView, so card-specific methods need no cast.
   */
  public final MaterialCardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The card is inflated without a parent, so its layout_ attributes yield no LayoutParams and it
   * is returned detached.
   */
  @NonNull
  public static ItemViewCloseToYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_close_to_you. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ItemViewCloseToYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the card, not parent. addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_close_to_you, parent, false);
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
  public static ItemViewCloseToYouBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the throw. id then still holds the
    // failing id.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.root_container;
      // A LinearLayout is required here; a different ViewGroup under root_container throws
      // ClassCastException at this assignment.
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // All four children were found. The root must now also be a MaterialCardView or the cast
      // throws.
      return new ItemViewCloseToYouBinding((MaterialCardView) rootView, ivPhoto, rootContainer,
          tvDestinationName, tvDistance);
    }
    // A tree lacking tv_distance, for example, throws with a message ending in id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
