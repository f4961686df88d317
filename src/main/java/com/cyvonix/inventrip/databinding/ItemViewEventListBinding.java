/*
 * Binds item_view_event_list, a MaterialCardView root holding two image views, a ConstraintLayout
 * and four TextViews. inflate takes an explicit parent and attach flag, builds the tree and passes
 * its root to bind. bind resolves each child in a fixed order and constructs the binding only when
 * all seven are found. Otherwise it throws, naming the first id it could not find.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import com.cyvonix.inventrip.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewEventListBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot can return the card directly.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ShapeableImageView imgEvent;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  public ItemViewEventListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView3, @NonNull ShapeableImageView imgEvent,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventLocation, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgEvent = imgEvent;
    this.rootContainer = rootContainer;
    this.tvEventDate = tvEventDate;
    this.tvEventLocation = tvEventLocation;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams. attachToRoot is false so the card itself comes back, and
    // attaching happens in addView below if requested.
    View root = inflater.inflate(R.layout.item_view_event_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEventListBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup fails the labeled block is left and
    // this value names the missing view.
    int id;
    // Any null result breaks out and skips the return. Lookups go from imageView3 to
    // tv_event_time, so if tv_event_date and tv_event_name are both absent, tv_event_date is
    // reported.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_event;
      // Found as ShapeableImageView, so the field exposes that class's methods without a cast.
      ShapeableImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.root_container;
      // findChildViewById skips the root itself, so root_container must be a descendant of the
      // card.
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_location;
      TextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a MaterialCardView.
      return new ItemViewEventListBinding((MaterialCardView) rootView, imageView3, imgEvent, rootContainer, tvEventDate, tvEventLocation, tvEventName, tvEventTime);
    }
    // getResourceName turns the id into its package:id/name string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
