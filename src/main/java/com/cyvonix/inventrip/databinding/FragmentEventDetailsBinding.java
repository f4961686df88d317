/*
 * Binds the views of fragment_event_details to forty typed fields, under a FrameLayout root. The
 * fields cover AppCompatImageViews, MaterialButtons, five ComposeView hosts, layout containers, a
 * ScrollView, a ViewPager with a CircleIndicator, a ReadMoreTextView and plain Views. inflate
 * creates the tree and hands its root to bind. bind checks each id in declaration order and only
 * then calls the constructor. The first missing id throws NullPointerException with its resource
 * name.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView;

import me.relex.circleindicator.CircleIndicator;

@SuppressWarnings("all")
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, not a ConstraintLayout, and both the constructor and bind's cast
   * depend on that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.appCompatImageView6. bind fails if the layout has no view with that id.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * The first of five ComposeView fields. The binding holds them but sets no Compose content on
   * any of them.
   */
  @NonNull
  public final ComposeView audioGuidesComposable;

  /**
   * Typed as FrameLayout, so callers get ViewGroup methods such as addView on it.
   */
  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final MaterialButton btnBookNow;

  @NonNull
  public final MaterialButton btnBookThePlace;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * CardView from androidx.cardview; its card-specific methods are available without a cast.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The ConstraintLayout fields from here on are section containers found by id. Their children
   * are bound separately, as fields of their own.
   */
  @NonNull
  public final ConstraintLayout clAudioGuides;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clEventDescription;

  @NonNull
  public final ConstraintLayout clEventHeader;

  @NonNull
  public final ConstraintLayout clEventInfo;

  /**
   * Another ComposeView host, bound the same way as audioGuidesComposable.
   */
  @NonNull
  public final ComposeView composableAudioBottomSheet;

  @NonNull
  public final ComposeView composableFeedbackDialog;

  /**
   * The call, email and website containers are LinearLayouts, while the feedback and report
   * containers below are ConstraintLayouts. The layout must match each type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout containerCall;

  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final ConstraintLayout containerFeedback;

  @NonNull
  public final ConstraintLayout containerReportIssue;

  @NonNull
  public final LinearLayout containerWebsite;

  /**
   * A framework ScrollView. Scroll position and listeners are reached through this field.
   */
  @NonNull
  public final ScrollView eventScrollView;

  /**
   * A Guideline draws nothing, yet it is required here like any visible view.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgWebsite;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library. Nothing in this class links
   * it to pagerSlider; any pairing must be made by the caller.
   */
  @NonNull
  public final CircleIndicator indicator;

  /**
   * Plain ImageView type, so any ImageView subclass at iv_translate passes the cast in bind.
   */
  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ComposeView myComposableAdditionalInformation;

  /**
   * The original androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager pagerSlider;

  @NonNull
  public final ComposeView tagsComposable;

  @NonNull
  public final MaterialTextView tvEventAddress;

  @NonNull
  public final MaterialTextView tvEventCoordinates;

  @NonNull
  public final MaterialTextView tvEventDate;

  @NonNull
  public final MaterialTextView tvEventName;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvGetDirection;

  /**
   * ReadMoreTextView is the app's own class. The view at tv_text_more must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvTextMore;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Plain View fields such as this and viewLine2 are bound only by id and expose just the View
   * API.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Forty positional arguments, several of the same type. For example, swapping two of the five
   * ComposeView parameters compiles but binds the wrong views. bind passes them in declaration
   * order.
   */
  public FragmentEventDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull ComposeView audioGuidesComposable,
      @NonNull FrameLayout audioPlayerContainer, @NonNull MaterialButton btnBookNow,
      @NonNull MaterialButton btnBookThePlace, @NonNull AppCompatImageView btnShare,
      @NonNull CardView cardView, @NonNull ConstraintLayout clAudioGuides,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clEventDescription,
      @NonNull ConstraintLayout clEventHeader, @NonNull ConstraintLayout clEventInfo,
      @NonNull ComposeView composableAudioBottomSheet,
      @NonNull ComposeView composableFeedbackDialog, @NonNull LinearLayout containerCall,
      @NonNull LinearLayout containerEmail, @NonNull ConstraintLayout containerFeedback,
      @NonNull ConstraintLayout containerReportIssue, @NonNull LinearLayout containerWebsite,
      @NonNull ScrollView eventScrollView, @NonNull Guideline guideline6,
      @NonNull AppCompatImageView imgCall, @NonNull AppCompatImageView imgEmail,
      @NonNull AppCompatImageView imgWebsite, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivTranslate, @NonNull ComposeView myComposableAdditionalInformation,
      @NonNull ViewPager pagerSlider, @NonNull ComposeView tagsComposable,
      @NonNull MaterialTextView tvEventAddress, @NonNull MaterialTextView tvEventCoordinates,
      @NonNull MaterialTextView tvEventDate, @NonNull MaterialTextView tvEventName,
      @NonNull MaterialTextView tvFeedback, @NonNull MaterialTextView tvGetDirection,
      @NonNull ReadMoreTextView tvTextMore, @NonNull TextView tvTranslate, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.audioGuidesComposable = audioGuidesComposable;
    this.audioPlayerContainer = audioPlayerContainer;
    this.btnBookNow = btnBookNow;
    this.btnBookThePlace = btnBookThePlace;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.clAudioGuides = clAudioGuides;
    this.clContact = clContact;
    this.clEventDescription = clEventDescription;
    this.clEventHeader = clEventHeader;
    this.clEventInfo = clEventInfo;
    this.composableAudioBottomSheet = composableAudioBottomSheet;
    this.composableFeedbackDialog = composableFeedbackDialog;
    this.containerCall = containerCall;
    this.containerEmail = containerEmail;
    this.containerFeedback = containerFeedback;
    this.containerReportIssue = containerReportIssue;
    this.containerWebsite = containerWebsite;
    this.eventScrollView = eventScrollView;
    this.guideline6 = guideline6;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgWebsite = imgWebsite;
    this.indicator = indicator;
    this.ivTranslate = ivTranslate;
    this.myComposableAdditionalInformation = myComposableAdditionalInformation;
    this.pagerSlider = pagerSlider;
    this.tagsComposable = tagsComposable;
    this.tvEventAddress = tvEventAddress;
    this.tvEventCoordinates = tvEventCoordinates;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvFeedback = tvFeedback;
    this.tvGetDirection = tvGetDirection;
    this.tvTextMore = tvTextMore;
    this.tvTranslate = tvTranslate;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_event_details. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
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
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that failed.
    int id;
    missingId: {
      // Lookups follow field order. With both appCompatImageView6 and view_line2 absent, the
      // message names appCompatImageView6 only.
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      // An id that is present but holds a view of another class fails with ClassCastException
      // here, not with the missing-id message.
      id = R.id.audio_guides_composable;
      ComposeView audioGuidesComposable = ViewBindings.findChildViewById(rootView, id);
      if (audioGuidesComposable == null) {
        break missingId;
      }

      id = R.id.audio_player_container;
      FrameLayout audioPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.btn_book_now;
      MaterialButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.btn_book_the_place;
      MaterialButton btnBookThePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnBookThePlace == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_audio_guides;
      ConstraintLayout clAudioGuides = ViewBindings.findChildViewById(rootView, id);
      if (clAudioGuides == null) {
        break missingId;
      }

      id = R.id.cl_contact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_event_description;
      ConstraintLayout clEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (clEventDescription == null) {
        break missingId;
      }

      id = R.id.cl_event_header;
      ConstraintLayout clEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (clEventHeader == null) {
        break missingId;
      }

      id = R.id.cl_event_info;
      ConstraintLayout clEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEventInfo == null) {
        break missingId;
      }

      id = R.id.composable_audio_bottom_sheet;
      ComposeView composableAudioBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composableAudioBottomSheet == null) {
        break missingId;
      }

      id = R.id.composable_feedback_dialog;
      ComposeView composableFeedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (composableFeedbackDialog == null) {
        break missingId;
      }

      id = R.id.container_call;
      LinearLayout containerCall = ViewBindings.findChildViewById(rootView, id);
      if (containerCall == null) {
        break missingId;
      }

      id = R.id.container_email;
      LinearLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_feedback;
      ConstraintLayout containerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedback == null) {
        break missingId;
      }

      id = R.id.container_report_issue;
      ConstraintLayout containerReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (containerReportIssue == null) {
        break missingId;
      }

      id = R.id.container_website;
      LinearLayout containerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (containerWebsite == null) {
        break missingId;
      }

      // The ScrollView is looked up as a descendant of the root like any other field, not treated
      // as the root.
      id = R.id.eventScrollView;
      ScrollView eventScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventScrollView == null) {
        break missingId;
      }

      // A missing Guideline aborts the whole bind, just as a missing button would.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_email;
      AppCompatImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_website;
      AppCompatImageView imgWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imgWebsite == null) {
        break missingId;
      }

      // The assignment casts to CircleIndicator, so the layout must use that library class at
      // indicator.
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.my_composable_additional_information;
      ComposeView myComposableAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (myComposableAdditionalInformation == null) {
        break missingId;
      }

      // Must be a ViewPager at pager_slider; a ViewPager2 there would fail the cast.
      id = R.id.pager_slider;
      ViewPager pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.tags_composable;
      ComposeView tagsComposable = ViewBindings.findChildViewById(rootView, id);
      if (tagsComposable == null) {
        break missingId;
      }

      id = R.id.tv_event_address;
      MaterialTextView tvEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEventAddress == null) {
        break missingId;
      }

      id = R.id.tv_event_coordinates;
      MaterialTextView tvEventCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCoordinates == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      MaterialTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      MaterialTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_get_direction;
      MaterialTextView tvGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDirection == null) {
        break missingId;
      }

      // The lookup's result is cast to ReadMoreTextView at this assignment.
      id = R.id.tv_text_more;
      ReadMoreTextView tvTextMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMore == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentEventDetailsBinding((FrameLayout) rootView, appCompatImageView6,
          appCompatImageView7, audioGuidesComposable, audioPlayerContainer, btnBookNow,
          btnBookThePlace, btnShare, cardView, clAudioGuides, clContact, clEventDescription,
          clEventHeader, clEventInfo, composableAudioBottomSheet, composableFeedbackDialog,
          containerCall, containerEmail, containerFeedback, containerReportIssue, containerWebsite,
          eventScrollView, guideline6, imgCall, imgEmail, imgWebsite, indicator, ivTranslate,
          myComposableAdditionalInformation, pagerSlider, tagsComposable, tvEventAddress,
          tvEventCoordinates, tvEventDate, tvEventName, tvFeedback, tvGetDirection, tvTextMore,
          tvTranslate, viewLine, viewLine2);
    }
    // getResourceName gives a package:id/entry name, for example ending in id/tv_text_more, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
