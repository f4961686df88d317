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
 * Holds the views of the event list screen: a search field, its container, a cancel control, a
 * voice-input button and the list.
 */
@SuppressWarnings("all")
public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnVoiceInputEvents;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final AutoCompleteTextView searchViewEvents;

  @NonNull
  public final View toolbarDivider;

  /**
   * Two arguments are typed only as TextView or View, so swapping views of a compatible type
   * compiles without error.
   */
  public FragmentEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVoiceInputEvents, @NonNull TextView cancelButton,
      @NonNull RecyclerView rvEventList, @NonNull FrameLayout searchViewContainer,
      @NonNull AutoCompleteTextView searchViewEvents, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnVoiceInputEvents = btnVoiceInputEvents;
    this.cancelButton = cancelButton;
    this.rvEventList = rvEventList;
    this.searchViewContainer = searchViewContainer;
    this.searchViewEvents = searchViewEvents;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Returns the root as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
