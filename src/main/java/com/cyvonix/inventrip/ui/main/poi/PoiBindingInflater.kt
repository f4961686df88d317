/*
 * Builds the ActivityPoiBinding for the point-of-interest screen by inflating
 * R.layout.activity_poi and looking up each required child view by ID. The lookups run one after
 * another in a fixed order. The first ID that is absent stops the work with a NullPointerException
 * naming that resource, and no later IDs are checked. Once every lookup succeeds, the root and all
 * found views are passed by position into the binding's constructor. The object holds no state, so
 * each call produces a fresh, detached view tree that the caller has to attach itself.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ActivityPoiBinding
import com.cyvonix.inventrip.ui.main.common.ReadMoreTextView
import me.relex.circleindicator.CircleIndicator

/**
 * Implementing Function1 lets this singleton be passed anywhere a (LayoutInflater) ->
 * ActivityPoiBinding function is expected. It has no fields, so separate invocations share nothing
 * except whatever inflater each one is given.
 */
internal object PoiBindingInflater : Function1<LayoutInflater, ActivityPoiBinding> {
  /**
   * Either returns a binding in which every view property is non-null or throws; it never returns
   * a partly filled binding. The inflater's context must be able to resolve the layout and every
   * view class in it, such as ComposeView, CircleIndicator and ReadMoreTextView. Inflation fails
   * as an exception from inflate before any lookup runs if one of those classes cannot be created.
   */
  public override fun invoke(inflater: LayoutInflater): ActivityPoiBinding {
    // A null parent with attachToRoot false returns the layout's own top view, detached. Layout
    // attributes on that top element are not turned into LayoutParams here, so the code that later
    // attaches the view, for example through setContentView, decides its final layout params.
    val root: View = inflater.inflate(R.layout.activity_poi, null, false)
    // ViewBindings.findChildViewById searches only below root: it walks root's direct children and
    // calls findViewById on each, so an ID placed on root itself would come back null. The generic
    // type is inferred from the declared local type. If the view carrying this ID is of another
    // class, the cast at this assignment throws ClassCastException instead of returning null.
    val appCompatImageView6: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.appCompatImageView6)
    if (appCompatImageView6 == null) {
      // getResourceName turns the numeric ID into its full package:type/entry name, so the message
      // names the missing view instead of giving a bare integer. The exception is a
      // NullPointerException, so a caller that only catches inflation exceptions will not
      // intercept it. Throwing here is also what lets the compiler smart-cast this local to
      // non-null in the final constructor call.
      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.appCompatImageView6)))
    }
    else  {
      // Each step sits inside the previous else, so it runs only after every earlier view was
      // found. Adding a required view means inserting a new step at the matching nesting depth and
      // also adding it in the right slot of the constructor call at the end.
      val appCompatImageView7: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.appCompatImageView7)
      if (appCompatImageView7 == null) {
        throw
            NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.appCompatImageView7)))
      }
      else  {
        // ComposeView is an ordinary View that hosts Jetpack Compose content. This step only
        // fetches the host; nothing in this method sets its content, so it stays empty until other
        // code does.
        val audioGuidesComposable: ComposeView? = ViewBindings.findChildViewById(root, R.id.audio_guides_composable)
        if (audioGuidesComposable == null) {
          throw
              NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.audio_guides_composable)))
        }
        else  {
          // The declared type is FrameLayout. If audio_player_container were changed in XML to a
          // class that is not a FrameLayout, this step would throw ClassCastException rather than
          // the missing-view NullPointerException.
          val audioPlayerContainer: FrameLayout? = ViewBindings.findChildViewById(root, R.id.audio_player_container)
          if (audioPlayerContainer == null) {
            throw
                NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.audio_player_container)))
          }
          else  {
            // The binding has seven AppCompatImageView parameters: appCompatImageView6,
            // appCompatImageView7, btn_back, btn_share, img_call, img_email and img_website. They
            // are told apart only by position, so swapping two of them in the argument list would
            // still compile but would bind the wrong views.
            val btnBack: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.btn_back)
            if (btnBack == null) {
              throw
                  NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.btn_back)))
            }
            else  {
              // btn_book_now and btn_book_the_place are both MaterialButton, so their relative
              // order in the constructor call is enforced only by matching the binding's parameter
              // order.
              val btnBookNow: MaterialButton? = ViewBindings.findChildViewById(root, R.id.btn_book_now)
              if (btnBookNow == null) {
                throw
                    NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.btn_book_now)))
              }
              else  {
                // This step cannot be dropped alone. Removing the ID from the layout also requires
                // removing this step and the matching parameter from ActivityPoiBinding.
                val btnBookThePlace: MaterialButton? = ViewBindings.findChildViewById(root, R.id.btn_book_the_place)
                if (btnBookThePlace == null) {
                  throw
                      NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.btn_book_the_place)))
                }
                else  {
                  val btnShare: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.btn_share)
                  if (btnShare == null) {
                    throw
                        NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.btn_share)))
                  }
                  else  {
                    // CardView comes from androidx.cardview. Any CardView subclass with this ID
                    // also passes the cast.
                    val cardView: CardView? = ViewBindings.findChildViewById(root, R.id.card_view)
                    if (cardView == null) {
                      throw
                          NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.card_view)))
                    }
                    else  {
                      // Declared as plain View, the widest possible type, so only a missing ID can
                      // make this step fail; the view's class cannot.
                      val cardViewSpacer: View? = ViewBindings.findChildViewById(root, R.id.card_view_spacer)
                      if (cardViewSpacer == null) {
                        throw
                            NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.card_view_spacer)))
                      }
                      else  {
                        // cl_contact, cl_poi_description, cl_poi_header and cl_poi_info are four
                        // ConstraintLayout lookups in a row. Together with container_feedback,
                        // container_report_issue and toolbar_root_container, that makes seven
                        // ConstraintLayout parameters in the binding.
                        val clContact: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_contact)
                        if (clContact == null) {
                          throw
                              NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.cl_contact)))
                        }
                        else  {
                          val clPoiDescription: ConstraintLayout? =
                              ViewBindings.findChildViewById(root, R.id.cl_poi_description)
                          if (clPoiDescription == null) {
                            throw
                                NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.cl_poi_description)))
                          }
                          else  {
                            // Every step repeats a full search from root, so one call makes 49
                            // separate subtree walks. The total cost grows with both the number of
                            // required IDs and the size of the view tree.
                            val clPoiHeader: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_poi_header)
                            if (clPoiHeader == null) {
                              throw
                                  NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.cl_poi_header)))
                            }
                            else  {
                              val clPoiInfo: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_poi_info)
                              if (clPoiInfo == null) {
                                throw
                                    NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.cl_poi_info)))
                              }
                              else  {
                                // Every lookup here is mandatory. A view whose visibility is GONE
                                // is still found by ID, so only a view that is actually removed
                                // from the layout makes this step throw.
                                val composableAudioBottomSheet: ComposeView? =
                                    ViewBindings.findChildViewById(root, R.id.composable_audio_bottom_sheet)
                                if (composableAudioBottomSheet == null) {
                                  throw
                                      NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.composable_audio_bottom_sheet)))
                                }
                                else  {
                                  val composableFeedbackDialog: ComposeView? =
                                      ViewBindings.findChildViewById(root, R.id.composable_feedback_dialog)
                                  if (composableFeedbackDialog == null) {
                                    throw
                                        NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.composable_feedback_dialog)))
                                  }
                                  else  {
                                    // container_call, container_email and container_website are
                                    // declared RelativeLayout. Changing any of their XML tags to a
                                    // class outside that hierarchy needs a matching change of the
                                    // declared type here.
                                    val containerCall: RelativeLayout? =
                                        ViewBindings.findChildViewById(root, R.id.container_call)
                                    if (containerCall == null) {
                                      throw
                                          NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.container_call)))
                                    }
                                    else  {
                                      val containerEmail: RelativeLayout? =
                                          ViewBindings.findChildViewById(root, R.id.container_email)
                                      if (containerEmail == null) {
                                        throw
                                            NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.container_email)))
                                      }
                                      else  {
                                        // container_feedback and container_report_issue break the
                                        // run of RelativeLayout containers by using
                                        // ConstraintLayout. Each step's declared type has to match
                                        // its own tag, not the type of the steps around it.
                                        val containerFeedback: ConstraintLayout? =
                                            ViewBindings.findChildViewById(root, R.id.container_feedback)
                                        if (containerFeedback == null) {
                                          throw
                                              NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.container_feedback)))
                                        }
                                        else  {
                                          val containerReportIssue: ConstraintLayout? =
                                              ViewBindings.findChildViewById(root, R.id.container_report_issue)
                                          if (containerReportIssue == null) {
                                            throw
                                                NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.container_report_issue)))
                                          }
                                          else  {
                                            val containerWebsite: RelativeLayout? =
                                                ViewBindings.findChildViewById(root, R.id.container_website)
                                            if (containerWebsite == null) {
                                              throw
                                                  NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.container_website)))
                                            }
                                            else  {
                                              // Declared as a plain TextView, so a
                                              // MaterialTextView or any other TextView subclass in
                                              // XML also passes the cast.
                                              val destinationToolbarTitle: TextView? =
                                                  ViewBindings.findChildViewById(root, R.id.destination_toolbar_title)
                                              if (destinationToolbarTitle == null) {
                                                throw
                                                    NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.destination_toolbar_title)))
                                              }
                                              else  {
                                                // divider3 is typed as View, so it is matched by ID
                                                // alone.
                                                val divider3: View? = ViewBindings.findChildViewById(root, R.id.divider3)
                                                if (divider3 == null) {
                                                  throw
                                                      NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.divider3)))
                                                }
                                                else  {
                                                  // Guideline is a ConstraintLayout helper that draws
                                                  // nothing. It is still looked up like any other
                                                  // child, so renaming or deleting guideline6 in XML
                                                  // makes this method throw even though nothing
                                                  // visible depends on it.
                                                  val guideline6: Guideline? =
                                                      ViewBindings.findChildViewById(root, R.id.guideline6)
                                                  if (guideline6 == null) {
                                                    throw
                                                        NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.guideline6)))
                                                  }
                                                  else  {
                                                    // img_call, img_email and img_website are three
                                                    // AppCompatImageView lookups in a row. Each needs
                                                    // its own ID in the layout, because each is checked
                                                    // separately.
                                                    val imgCall: AppCompatImageView? =
                                                        ViewBindings.findChildViewById(root, R.id.img_call)
                                                    if (imgCall == null) {
                                                      throw
                                                          NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_call)))
                                                    }
                                                    else  {
                                                      val imgEmail: AppCompatImageView? =
                                                          ViewBindings.findChildViewById(root, R.id.img_email)
                                                      if (imgEmail == null) {
                                                        throw
                                                            NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_email)))
                                                      }
                                                      else  {
                                                        val imgWebsite: AppCompatImageView? =
                                                            ViewBindings.findChildViewById(root, R.id.img_website)
                                                        if (imgWebsite == null) {
                                                          throw
                                                              NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_website)))
                                                        }
                                                        else  {
                                                          // CircleIndicator comes from the me.relex
                                                          // circleindicator library. Only that class or a
                                                          // subclass of it satisfies this cast.
                                                          val indicator: CircleIndicator? =
                                                              ViewBindings.findChildViewById(root, R.id.indicator)
                                                          if (indicator == null) {
                                                            throw
                                                                NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.indicator)))
                                                          }
                                                          else  {
                                                            // iv_translate is declared as ImageView, a wider
                                                            // type than the AppCompatImageView used by the other
                                                            // image views, so either class in XML passes the
                                                            // cast.
                                                            val ivTranslate: ImageView? =
                                                                ViewBindings.findChildViewById(root, R.id.iv_translate)
                                                            if (ivTranslate == null) {
                                                              throw
                                                                  NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.iv_translate)))
                                                            }
                                                            else  {
                                                              // This is another ComposeView host. Counting
                                                              // audio_guides_composable,
                                                              // composable_audio_bottom_sheet,
                                                              // composable_feedback_dialog, tags_composable and
                                                              // webViewComposable, the binding carries six of
                                                              // them, each hosting its own composition.
                                                              val myComposableAdditionalInformation: ComposeView? =
                                                                  ViewBindings.findChildViewById(root, R.id.my_composable_additional_information)
                                                              if (myComposableAdditionalInformation == null) {
                                                                throw
                                                                    NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.my_composable_additional_information)))
                                                              }
                                                              else  {
                                                                // nav_background and navigation_bar_background are
                                                                // two distinct IDs, both plain View. Each is looked
                                                                // up on its own, so removing either from the layout
                                                                // makes this method throw.
                                                                val navBackground: View? =
                                                                    ViewBindings.findChildViewById(root, R.id.nav_background)
                                                                if (navBackground == null) {
                                                                  throw
                                                                      NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.nav_background)))
                                                                }
                                                                else  {
                                                                  val navigationBarBackground: View? =
                                                                      ViewBindings.findChildViewById(root, R.id.navigation_bar_background)
                                                                  if (navigationBarBackground == null) {
                                                                    throw
                                                                        NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.navigation_bar_background)))
                                                                  }
                                                                  else  {
                                                                    // Must be an androidx.viewpager.widget.ViewPager or
                                                                    // a subclass of it. A ViewPager2, which is not a
                                                                    // ViewPager subclass, would fail this cast.
                                                                    val pagerSlider: ViewPager? =
                                                                        ViewBindings.findChildViewById(root, R.id.pager_slider)
                                                                    if (pagerSlider == null) {
                                                                      throw
                                                                          NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.pager_slider)))
                                                                    }
                                                                    else  {
                                                                      // NestedScrollView is not a ScrollView subclass, so
                                                                      // changing the XML tag of poi_scroll_view to it
                                                                      // would make this cast throw.
                                                                      val poiScrollView: ScrollView? =
                                                                          ViewBindings.findChildViewById(root, R.id.poi_scroll_view)
                                                                      if (poiScrollView == null) {
                                                                        throw
                                                                            NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.poi_scroll_view)))
                                                                      }
                                                                      else  {
                                                                        // tags_composable is fetched as a ComposeView host
                                                                        // only. Its content is set outside this method.
                                                                        val tagsComposable: ComposeView? =
                                                                            ViewBindings.findChildViewById(root, R.id.tags_composable)
                                                                        if (tagsComposable == null) {
                                                                          throw
                                                                              NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tags_composable)))
                                                                        }
                                                                        else  {
                                                                          val toolbarDivider: View? =
                                                                              ViewBindings.findChildViewById(root, R.id.toolbar_divider)
                                                                          if (toolbarDivider == null) {
                                                                            throw
                                                                                NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.toolbar_divider)))
                                                                          }
                                                                          else  {
                                                                            // toolbar_root_container is the last of the seven
                                                                            // ConstraintLayout lookups. The declaration is
                                                                            // wrapped across lines only because of width.
                                                                            val toolbarRootContainer:
                                                                                ConstraintLayout? =
                                                                                ViewBindings.findChildViewById(root, R.id.toolbar_root_container)
                                                                            if (toolbarRootContainer ==
                                                                                null) {
                                                                              throw
                                                                                  NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.toolbar_root_container)))
                                                                            }
                                                                            else  {
                                                                              // tv_event_address, tv_event_coordinates,
                                                                              // tv_feedback, tv_get_direction and tv_poi_name must
                                                                              // each be a MaterialTextView or a subclass. That is
                                                                              // stricter than the plain TextView used for
                                                                              // destination_toolbar_title, tv_network_status and
                                                                              // tv_translate.
                                                                              val tvEventAddress: MaterialTextView? =
                                                                                  ViewBindings.findChildViewById(root, R.id.tv_event_address)
                                                                              if (tvEventAddress ==
                                                                                  null) {
                                                                                throw
                                                                                    NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_event_address)))
                                                                              }
                                                                              else  {
                                                                                // Because the throw ends the chain, a failure here
                                                                                // reports only tv_event_coordinates, even if later
                                                                                // IDs are also missing. Fixing one missing ID can
                                                                                // reveal the next one on the following run.
                                                                                val tvEventCoordinates:
                                                                                    MaterialTextView? =
                                                                                    ViewBindings.findChildViewById(root, R.id.tv_event_coordinates)
                                                                                if (tvEventCoordinates
                                                                                    == null) {
                                                                                  throw
                                                                                      NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_event_coordinates)))
                                                                                }
                                                                                else  {
                                                                                  val tvFeedback: MaterialTextView? =
                                                                                      ViewBindings.findChildViewById(root, R.id.tv_feedback)
                                                                                  if (tvFeedback ==
                                                                                      null) {
                                                                                    throw
                                                                                        NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_feedback)))
                                                                                  }
                                                                                  else  {
                                                                                    val tvGetDirection: MaterialTextView? =
                                                                                        ViewBindings.findChildViewById(root, R.id.tv_get_direction)
                                                                                    if (tvGetDirection ==
                                                                                        null) {
                                                                                      throw
                                                                                          NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_get_direction)))
                                                                                    }
                                                                                    else  {
                                                                                      // tv_network_status is the view that
                                                                                      // PointOfInterestNetworkCollector reads through
                                                                                      // activity.binding.tvNetworkStatus on every
                                                                                      // emission, so that collector depends on this lookup
                                                                                      // succeeding.
                                                                                      val tvNetworkStatus: TextView? =
                                                                                          ViewBindings.findChildViewById(root, R.id.tv_network_status)
                                                                                      if (tvNetworkStatus ==
                                                                                          null) {
                                                                                        throw
                                                                                            NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_network_status)))
                                                                                      }
                                                                                      else  {
                                                                                        val tvPoiName: MaterialTextView? =
                                                                                            ViewBindings.findChildViewById(root, R.id.tv_poi_name)
                                                                                        if (tvPoiName ==
                                                                                            null) {
                                                                                          throw
                                                                                              NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_poi_name)))
                                                                                        }
                                                                                        else  {
                                                                                          // ReadMoreTextView is a class from ui.main.common.
                                                                                          // Only an instance of it or a subclass passes this
                                                                                          // cast.
                                                                                          val tvTextMore: ReadMoreTextView? =
                                                                                              ViewBindings.findChildViewById(root, R.id.tv_text_more)
                                                                                          if (tvTextMore ==
                                                                                              null) {
                                                                                            throw
                                                                                                NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_text_more)))
                                                                                          }
                                                                                          else  {
                                                                                            val tvTranslate: TextView? =
                                                                                                ViewBindings.findChildViewById(root, R.id.tv_translate)
                                                                                            if (tvTranslate ==
                                                                                                null) {
                                                                                              throw
                                                                                                  NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_translate)))
                                                                                            }
                                                                                            else  {
                                                                                              // view_line, view_line2 and view_line3 are three
                                                                                              // plain-View lookups in sequence. The missing-view
                                                                                              // message names whichever of them is the first one
                                                                                              // absent.
                                                                                              val viewLine: View? =
                                                                                                  ViewBindings.findChildViewById(root, R.id.view_line)
                                                                                              if (viewLine ==
                                                                                                  null) {
                                                                                                throw
                                                                                                    NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.view_line)))
                                                                                              }
                                                                                              else  {
                                                                                                val viewLine2: View? =
                                                                                                    ViewBindings.findChildViewById(root, R.id.view_line2)
                                                                                                if (viewLine2 ==
                                                                                                    null) {
                                                                                                  throw
                                                                                                      NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.view_line2)))
                                                                                                }
                                                                                                else  {
                                                                                                  val viewLine3: View? =
                                                                                                      ViewBindings.findChildViewById(root, R.id.view_line3)
                                                                                                  if (viewLine3
                                                                                                      == null) {
                                                                                                    throw
                                                                                                        NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.view_line3)))
                                                                                                  }
                                                                                                  else  {
                                                                                                    val webViewComposable:
                                                                                                        ComposeView? =
                                                                                                        ViewBindings.findChildViewById(root, R.id.webViewComposable)
                                                                                                    // Only this last branch returns; every other path
                                                                                                    // through the method ends in a throw.
                                                                                                    if (webViewComposable ==
                                                                                                        null) {
                                                                                                      throw
                                                                                                          NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.webViewComposable)))
                                                                                                    }
                                                                                                    else  {
                                                                                                      // root is cast to FrameLayout, so the layout's top
                                                                                                      // element must be a FrameLayout or a subclass.
                                                                                                      // Otherwise a ClassCastException is thrown only
                                                                                                      // after all 49 lookups have already succeeded. The
                                                                                                      // arguments are positional and follow the lookup
                                                                                                      // order, which is alphabetical by resource ID, for
                                                                                                      // example nav_background before
                                                                                                      // navigation_bar_background. They must match
                                                                                                      // ActivityPoiBinding's parameter order exactly.
                                                                                                      return ActivityPoiBinding(root as FrameLayout,
                                                                                                          appCompatImageView6,
                                                                                                          appCompatImageView7,
                                                                                                          audioGuidesComposable,
                                                                                                          audioPlayerContainer,
                                                                                                          btnBack,
                                                                                                          btnBookNow,
                                                                                                          btnBookThePlace,
                                                                                                          btnShare,
                                                                                                          cardView,
                                                                                                          cardViewSpacer,
                                                                                                          clContact,
                                                                                                          clPoiDescription,
                                                                                                          clPoiHeader,
                                                                                                          clPoiInfo,
                                                                                                          composableAudioBottomSheet,
                                                                                                          composableFeedbackDialog,
                                                                                                          containerCall,
                                                                                                          containerEmail,
                                                                                                          containerFeedback,
                                                                                                          containerReportIssue,
                                                                                                          containerWebsite,
                                                                                                          destinationToolbarTitle,
                                                                                                          divider3,
                                                                                                          guideline6,
                                                                                                          imgCall,
                                                                                                          imgEmail,
                                                                                                          imgWebsite,
                                                                                                          indicator,
                                                                                                          ivTranslate,
                                                                                                          myComposableAdditionalInformation,
                                                                                                          navBackground,
                                                                                                          navigationBarBackground,
                                                                                                          pagerSlider,
                                                                                                          poiScrollView,
                                                                                                          tagsComposable,
                                                                                                          toolbarDivider,
                                                                                                          toolbarRootContainer,
                                                                                                          tvEventAddress,
                                                                                                          tvEventCoordinates,
                                                                                                          tvFeedback,
                                                                                                          tvGetDirection,
                                                                                                          tvNetworkStatus,
                                                                                                          tvPoiName,
                                                                                                          tvTextMore,
                                                                                                          tvTranslate,
                                                                                                          viewLine,
                                                                                                          viewLine2,
                                                                                                          viewLine3,
                                                                                                          webViewComposable)
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
