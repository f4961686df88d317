/*
 * Typed access to the views of the activity_poi layout, with forty-nine child views under a
 * FrameLayout root. inflate() builds the tree and passes its root to bind(), which looks up every
 * child by id in a fixed order. bind() stops at the first absent view with a NullPointerException
 * naming it, and otherwise passes all views to the constructor. Unlike
 * DestinationDetailsToolbarBinding, the toolbar views here, such as toolbar_root_container and
 * tv_network_status, are found directly under this root rather than through a nested binding.
 * Fields are final and set once.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityPoiBinding implements ViewBinding {
  /**
   * The view given to bind(). Its FrameLayout cast happens only after all forty-nine lookups
   * succeed, so a wrong root type is reported last.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First lookup in bind(), so when this view is absent its id is the one reported, whatever else
   * is missing.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * ComposeView host; bind() only checks that it exists, and nothing in this class sets its
   * content.
   */
  @NonNull
  public final ComposeView audioGuidesComposable;

  /**
   * Must be a FrameLayout or subclass; another class with id audio_player_container fails the
   * lookup's cast.
   */
  @NonNull
  public final FrameLayout audioPlayerContainer;

  /**
   * Typed as AppCompatImageView rather than a button class, so any AppCompatImageView with id
   * btn_back satisfies bind().
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Both booking buttons must be MaterialButton instances, and both must exist for bind() to
   * succeed.
   */
  @NonNull
  public final MaterialButton btnBookNow;

  @NonNull
  public final MaterialButton btnBookThePlace;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * CardView from androidx.cardview; a MaterialCardView, which extends it, would also pass the
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Plain View type, so any view class with this id passes; only its presence is checked.
   */
  @NonNull
  public final View cardViewSpacer;

  /**
   * The four cl_ sections are all ConstraintLayout, so changing one to another layout class in XML
   * requires changing its field type here too.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clPoiDescription;

  @NonNull
  public final ConstraintLayout clPoiHeader;

  @NonNull
  public final ConstraintLayout clPoiInfo;

  /**
   * One of six ComposeView hosts; bind() looks each up by its own id and only checks presence.
   */
  @NonNull
  public final ComposeView composableAudioBottomSheet;

  @NonNull
  public final ComposeView composableFeedbackDialog;

  /**
   * The call, email and website containers are RelativeLayout, while the feedback and report-issue
   * containers are ConstraintLayout. Each must match its declared type or bind() throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerCall;

  @NonNull
  public final RelativeLayout containerEmail;

  @NonNull
  public final ConstraintLayout containerFeedback;

  @NonNull
  public final ConstraintLayout containerReportIssue;

  @NonNull
  public final RelativeLayout containerWebsite;

  /**
   * Declared as TextView, so a MaterialTextView in the layout still fits, though several other
   * text fields here require MaterialTextView.
   */
  @NonNull
  public final TextView destinationToolbarTitle;

  /**
   * Plain View; only the presence of divider3 is checked.
   */
  @NonNull
  public final View divider3;

  /**
   * Guideline is a View subclass, so bind() finds and requires it like any visible child even
   * though it only positions constraints.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * imgCall, imgEmail and imgWebsite must be AppCompatImageView or a subclass; bind() checks
   * nothing beyond type and presence.
   */
  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgWebsite;

  /**
   * CircleIndicator from the me.relex circleindicator library; the lookup casts to that class.
   */
  @NonNull
  public final CircleIndicator indicator;

  /**
   * Plain ImageView, so an AppCompatImageView with id iv_translate also satisfies the lookup.
   */
  @NonNull
  public final ImageView ivTranslate;

  /**
   * Another ComposeView host, whose id my_composable_additional_information must match the layout
   * exactly.
   */
  @NonNull
  public final ComposeView myComposableAdditionalInformation;

  /**
   * navBackground and navigationBarBackground use separate ids, nav_background and
   * navigation_bar_background, and both are required.
   */
  @NonNull
  public final View navBackground;

  @NonNull
  public final View navigationBarBackground;

  /**
   * Must be the androidx.viewpager ViewPager or a subclass; ViewPager2 does not extend it and
   * would fail the cast in bind().
   */
  @NonNull
  public final ViewPager pagerSlider;

  /**
   * A framework ScrollView; NestedScrollView is not a subclass of it, so it would fail this
   * binding's lookup.
   */
  @NonNull
  public final ScrollView poiScrollView;

  @NonNull
  public final ComposeView tagsComposable;

  @NonNull
  public final View toolbarDivider;

  /**
   * Found as a child of this root, whereas DestinationDetailsToolbarBinding takes the same id to
   * be its own root view.
   */
  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  /**
   * tvEventAddress, tvEventCoordinates, tvFeedback, tvGetDirection and tvPoiName must be
   * MaterialTextView, while tvNetworkStatus and tvTranslate accept any TextView.
   */
  @NonNull
  public final MaterialTextView tvEventAddress;

  @NonNull
  public final MaterialTextView tvEventCoordinates;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvGetDirection;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass under tv_network_status.
   */
  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final MaterialTextView tvPoiName;

  /**
   * ReadMoreTextView is the app's own class; a plain TextView with id tv_text_more would fail the
   * cast in bind().
   */
  @NonNull
  public final ReadMoreTextView tvTextMore;

  @NonNull
  public final TextView tvTranslate;

  /**
   * viewLine, viewLine2 and viewLine3 are plain View, so only their presence is checked.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Last lookup in bind(), so it is reported missing only when all forty-eight views before it
   * were found.
   */
  @NonNull
  public final ComposeView webViewComposable;

  /**
   * Takes the root and forty-nine child views in the order bind() supplies them. Six parameters
   * are ComposeView and eight are plain View, so swapped arguments of the same type would compile
   * and bind fields to the wrong views.
   */
  public ActivityPoiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull ComposeView audioGuidesComposable,
      @NonNull FrameLayout audioPlayerContainer, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialButton btnBookNow, @NonNull MaterialButton btnBookThePlace,
      @NonNull AppCompatImageView btnShare, @NonNull CardView cardView,
      @NonNull View cardViewSpacer, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clPoiDescription, @NonNull ConstraintLayout clPoiHeader,
      @NonNull ConstraintLayout clPoiInfo, @NonNull ComposeView composableAudioBottomSheet,
      @NonNull ComposeView composableFeedbackDialog, @NonNull RelativeLayout containerCall,
      @NonNull RelativeLayout containerEmail, @NonNull ConstraintLayout containerFeedback,
      @NonNull ConstraintLayout containerReportIssue, @NonNull RelativeLayout containerWebsite,
      @NonNull TextView destinationToolbarTitle, @NonNull View divider3,
      @NonNull Guideline guideline6, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgEmail, @NonNull AppCompatImageView imgWebsite,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivTranslate,
      @NonNull ComposeView myComposableAdditionalInformation, @NonNull View navBackground,
      @NonNull View navigationBarBackground, @NonNull ViewPager pagerSlider,
      @NonNull ScrollView poiScrollView, @NonNull ComposeView tagsComposable,
      @NonNull View toolbarDivider, @NonNull ConstraintLayout toolbarRootContainer,
      @NonNull MaterialTextView tvEventAddress, @NonNull MaterialTextView tvEventCoordinates,
      @NonNull MaterialTextView tvFeedback, @NonNull MaterialTextView tvGetDirection,
      @NonNull TextView tvNetworkStatus, @NonNull MaterialTextView tvPoiName,
      @NonNull ReadMoreTextView tvTextMore, @NonNull TextView tvTranslate, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull ComposeView webViewComposable) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.audioGuidesComposable = audioGuidesComposable;
    this.audioPlayerContainer = audioPlayerContainer;
    this.btnBack = btnBack;
    this.btnBookNow = btnBookNow;
    this.btnBookThePlace = btnBookThePlace;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.cardViewSpacer = cardViewSpacer;
    this.clContact = clContact;
    this.clPoiDescription = clPoiDescription;
    this.clPoiHeader = clPoiHeader;
    this.clPoiInfo = clPoiInfo;
    this.composableAudioBottomSheet = composableAudioBottomSheet;
    this.composableFeedbackDialog = composableFeedbackDialog;
    this.containerCall = containerCall;
    this.containerEmail = containerEmail;
    this.containerFeedback = containerFeedback;
    this.containerReportIssue = containerReportIssue;
    this.containerWebsite = containerWebsite;
    this.destinationToolbarTitle = destinationToolbarTitle;
    this.divider3 = divider3;
    this.guideline6 = guideline6;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgWebsite = imgWebsite;
    this.indicator = indicator;
    this.ivTranslate = ivTranslate;
    this.myComposableAdditionalInformation = myComposableAdditionalInformation;
    this.navBackground = navBackground;
    this.navigationBarBackground = navigationBarBackground;
    this.pagerSlider = pagerSlider;
    this.poiScrollView = poiScrollView;
    this.tagsComposable = tagsComposable;
    this.toolbarDivider = toolbarDivider;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvEventAddress = tvEventAddress;
    this.tvEventCoordinates = tvEventCoordinates;
    this.tvFeedback = tvFeedback;
    this.tvGetDirection = tvGetDirection;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvPoiName = tvPoiName;
    this.tvTextMore = tvTextMore;
    this.tvTranslate = tvTranslate;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.webViewComposable = webViewComposable;
  }

  /**
   * Returns the FrameLayout root held in the field, so callers that attach or resize it change the
   * bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no LayoutParams, and the caller is left
    // to attach the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_poi. When attachToParent is true the new root is added to parent, which must
   * then be non-null.
   */
  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind() casts. parent,
    // when given, only shapes LayoutParams until addView attaches the root below.
    View root = inflater.inflate(R.layout.activity_poi, parent, false);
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
  public static ActivityPoiBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block to the throw, with id on the failed
    // id. The return inside is reached only when all forty-nine lookups succeed.
    missingId: {
      id = R.id.appCompatImageView6;
      // findChildViewById infers its return type from this declaration, so a view found with this
      // id but of another class throws ClassCastException instead of the missing-view message.
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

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

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_spacer;
      View cardViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpacer == null) {
        break missingId;
      }

      id = R.id.cl_contact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_poi_description;
      ConstraintLayout clPoiDescription = ViewBindings.findChildViewById(rootView, id);
      if (clPoiDescription == null) {
        break missingId;
      }

      id = R.id.cl_poi_header;
      ConstraintLayout clPoiHeader = ViewBindings.findChildViewById(rootView, id);
      if (clPoiHeader == null) {
        break missingId;
      }

      id = R.id.cl_poi_info;
      ConstraintLayout clPoiInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPoiInfo == null) {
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
      RelativeLayout containerCall = ViewBindings.findChildViewById(rootView, id);
      if (containerCall == null) {
        break missingId;
      }

      id = R.id.container_email;
      RelativeLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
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
      RelativeLayout containerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (containerWebsite == null) {
        break missingId;
      }

      id = R.id.destination_toolbar_title;
      TextView destinationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      // Example: if the layout drops guideline6, id is R.id.guideline6 at this break and no later
      // views are looked up.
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

      id = R.id.nav_background;
      View navBackground = ViewBindings.findChildViewById(rootView, id);
      if (navBackground == null) {
        break missingId;
      }

      id = R.id.navigation_bar_background;
      View navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackground == null) {
        break missingId;
      }

      id = R.id.pager_slider;
      ViewPager pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.poi_scroll_view;
      ScrollView poiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (poiScrollView == null) {
        break missingId;
      }

      id = R.id.tags_composable;
      ComposeView tagsComposable = ViewBindings.findChildViewById(rootView, id);
      if (tagsComposable == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_root_container;
      // findChildViewById searches the root's children, not the root itself, so this succeeds only
      // if toolbar_root_container is on a descendant.
      ConstraintLayout toolbarRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRootContainer == null) {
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

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      MaterialTextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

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

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.webViewComposable;
      // The last check before construction; if it passes, only the root's FrameLayout cast can
      // still fail.
      ComposeView webViewComposable = ViewBindings.findChildViewById(rootView, id);
      if (webViewComposable == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast to FrameLayout
      // is the last check and throws ClassCastException if the root is another class.
      return new ActivityPoiBinding((FrameLayout) rootView, appCompatImageView6,
          appCompatImageView7, audioGuidesComposable, audioPlayerContainer, btnBack, btnBookNow,
          btnBookThePlace, btnShare, cardView, cardViewSpacer, clContact, clPoiDescription,
          clPoiHeader, clPoiInfo, composableAudioBottomSheet, composableFeedbackDialog,
          containerCall, containerEmail, containerFeedback, containerReportIssue, containerWebsite,
          destinationToolbarTitle, divider3, guideline6, imgCall, imgEmail, imgWebsite, indicator,
          ivTranslate, myComposableAdditionalInformation, navBackground, navigationBarBackground,
          pagerSlider, poiScrollView, tagsComposable, toolbarDivider, toolbarRootContainer,
          tvEventAddress, tvEventCoordinates, tvFeedback, tvGetDirection, tvNetworkStatus,
          tvPoiName, tvTextMore, tvTranslate, viewLine, viewLine2, viewLine3, webViewComposable);
    }
    // Example: with tv_poi_name missing, every earlier lookup succeeded, id is R.id.tv_poi_name,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
