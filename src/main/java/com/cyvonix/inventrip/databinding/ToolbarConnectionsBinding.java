package com.cyvonix.inventrip.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds references to the connections toolbar views. The constructor does not require the root and
 * toolbarRootContainer to be the same object.
 */
public final class ToolbarConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnGeofences;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView icCancelMultiSelection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final MaterialTextView tvSelectAllSelection;

  /**
   * Assigns every argument unchanged and checks none for null, so a missing view only shows up
   * when a caller touches that field.
   */
  public ToolbarConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnGeofences, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView icCancelMultiSelection, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbarRootContainer, @NonNull TextView tvNetworkStatus,
      @NonNull MaterialTextView tvSelectAllSelection) {
    this.rootView = rootView;
    this.btnGeofences = btnGeofences;
    this.btnMore = btnMore;
    this.icCancelMultiSelection = icCancelMultiSelection;
    this.textView = textView;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvSelectAllSelection = tvSelectAllSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
