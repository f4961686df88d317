/*
 * Routes callbacks from many libraries into one adapter: each interface method casts the stored
 * target to the type it expects and forwards the call, usually to a static helper on that type.
 * Where one interface serves several targets, the method branches on kind, and any kind it does
 * not list falls to the else branch, so kind must agree with the real type of target or the cast
 * throws ClassCastException. The adapter keeps no state besides these two constructor values, and
 * the same instance can be handed to any of the listed interfaces.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.preload.PreloadManagerListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.R

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.mapbox.common.OfflineSwitchObserver
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.common.movement.GoogleActivityRecognition

import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function2

/**
 * One object implementing many callback interfaces. [target] is the object the callbacks
 * work on; [kind] selects the call made where one interface serves several targets.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingAdapter(val target: Any?, val kind: Int) :
  InputConnectionCompat.OnCommitContentListener,
  FragmentResultListener,
  CancellationSignal.OnCancelListener,
  ListenerSet.Event<Any?>,
  DefaultTrackSelector.TrackInfo.Factory<Nothing>,
  TrackSelectionUtil.AdaptiveTrackSelectionFactory,
  BinarySearchSeeker.SeekTimestampConverter,
  ReorderingSeiMessageQueue.SeiConsumer,
  Consumer<Any?>,
  NavigationBarView.OnItemSelectedListener,
  SynchronizationGuard.CriticalSection<Any?>,
  AccessibilityViewCommand,
  CanvasCompat.CanvasOperation,
  Deferred.DeferredHandler<Any?>,
  Continuation<Any?, Any?>,
  Transformer<Any?, Any?>,
  OnFailureListener,
  OfflineSwitchObserver {

  /**
   * Forwards to DefaultTrackSelector.h with target as the parameters; the result is cast to
   * List<Nothing> to match the declared return type of the factory method.
   */
  override fun create(trackType: Int, trackGroup: TrackGroup, tracks: IntArray): List<Nothing> =
    DefaultTrackSelector.h(
      trackType,
      trackGroup,
      target as DefaultTrackSelector.Parameters,
      tracks
    ) as List<Nothing>

  /**
   * kind 13 calls through the Uploader's i field and returns null, 14 and 15 return the store's
   * own result, and any other kind treats target as a WorkInitializer.
   */
  override fun execute(): Any? {
    when(kind) {
      13 -> (target as Uploader).i.a()
      14 -> return (target as ClientHealthMetricsStore).e()
      15 -> return (target as EventStore).c()
      else -> for (transportContext in (target as WorkInitializer).b.k() as Iterable<TransportContext>) {
        target.c.a(transportContext, 1)
      }
    }
    return null
  }

  /**
   * The arguments are swapped: the listener receives the result first, but the target function
   * takes the request key first.
   */
  override fun h(result: Bundle, requestKey: String) {
    (target as Function2<String, Bundle, *>)(requestKey, result)
  }

  /**
   * kind 20 passes the provider to the native component proxy; every other kind goes to
   * RemoteConfigDeferredProxy with target as a CrashlyticsRemoteConfigListener.
   */
  override fun handle(provider: Provider<Any?>) {
    when(kind) {
      20 -> CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
      else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }
  }

  override fun onCancel() {
    (target as SpecialEffectsController.Operation).a()
  }

  /**
   * The offline flag is passed unchanged to the HTTP client held in target.
   */
  override fun statusChanged(isOffline: Boolean) {
    MapboxHttpClient.e(target as MapboxHttpClient, isOffline)
  }

  /**
   * obj must be a SessionEvent, and whatever the helper returns becomes the transformed value.
   */
  override fun apply(obj: Any?): Any? =
    EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)

  override fun run(canvas: Canvas) {
    NavigationView.g(target as NavigationView, canvas)
  }

  /**
   * kind 8 passes field K of a FragmentedMp4Extractor, any other kind field c of a SeiReader; the
   * timestamp and buffer go to the same CeaUtil.a call either way.
   */
  override fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
    when(kind) {
      8 -> CeaUtil.a(presentationTimeUs, seiBuffer, (target as FragmentedMp4Extractor).K)
      else -> CeaUtil.a(presentationTimeUs, seiBuffer, (target as SeiReader).c)
    }
  }

  /**
   * Turns content committed by an input method into a ContentInfoCompat and offers it to the
   * target view; true is returned only when performReceiveContent returns null, meaning the view
   * consumed all of it.
   */
  override fun onCommitContent(inputContentInfo: InputContentInfoCompat?, flags: Int, opts: Bundle?):
    Boolean {
    val view: View = target as View
    var bundle: Bundle? = opts
    // Flag bit 0x1 asks for permission first; if that call throws, a warning is logged and false
    // is returned before any content is built.
    if (flags and 0x1 != 0) {
      try {
        inputContentInfo!!.a.c()
      } catch (e1: Exception) {
       Log.w(
         "InputConnectionCompat",
         "Can't insert content from IME; requestPermission() failed",
         e1
       )
        return false
      }
      val parcelable: Parcelable = inputContentInfo.a.a() as Parcelable
      // The caller's opts bundle is copied rather than changed, so adding the content info extra
      // leaves the caller's bundle as it was.
      bundle = if (bundle == null) Bundle() else Bundle(bundle)
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
    }
    val impl: InputContentInfoCompat.InputContentInfoCompatImpl = inputContentInfo!!.a
    // The clip takes its description from e() and one item built from b().
    val clip = ClipData(
      inputContentInfo.a.e(),
      ClipData.Item(impl.b())
    )
    // source 2: content comes from the input method
    val builder = ContentInfoCompat.Builder(clip, 2)
    builder.d(impl.d())
    builder.setExtras(bundle)
   return ViewCompat.performReceiveContent(view, builder.a()) == null
  }

  /**
   * kind 27 reports the failure to the location provider; any other kind treats target as a String
   * passed with the exception to GoogleActivityRecognition.
   */
  override fun onFailure(it: Exception) {
    when(kind) {
      27 -> GoogleDeviceLocationProvider.f(target as GoogleDeviceLocationProvider, it)
      else -> GoogleActivityRecognition.Companion.a(target as String, it)
    }
  }

  /**
   * kinds 22, 23 and 24 pass the task along with a coordinator, a latch or a Runnable; any other
   * kind treats target as a SuccessContinuation. The value returned becomes the continuation's
   * result.
   */
  override fun then(task: Task<Any?>): Any? {
    return when(kind) {
      22 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
      23 -> Utils.a(target as CountDownLatch, task)
      24 -> CrashlyticsWorker.a(target as Runnable, task)
      else -> CrashlyticsWorker.c(target as SuccessContinuation<Any?, Any?>, task)
    }
  }

  /**
   * Returns false and changes nothing while the handle's g flag is false; otherwise it moves the
   * sheet to a new state and returns true.
   */
  override fun d(view: View?): Boolean {
    val bottomSheetDragHandleView: BottomSheetDragHandleView = target as BottomSheetDragHandleView
    // static field read; the value itself is unused
    val staticValue: Int = BottomSheetDragHandleView.o
    if (!bottomSheetDragHandleView.g) {
      return false
    }
    val behavior: BottomSheetBehavior<*>? = bottomSheetDragHandleView.a
    val canHalfExpand: Boolean = !behavior!!.d
    val expandedState = 3
    // From state 4 the sheet goes to 3, or to 6 when canHalfExpand; from 3 it goes to 6 when
    // canHalfExpand, else to 4; from any other state the handle's n flag picks 3 or 4. For
    // example, with d false and V equal to 3, canHalfExpand is true and targetState is 6.
    val targetState = when(behavior.V) {
      4 -> if (!canHalfExpand) expandedState else 6
      3 -> if (canHalfExpand) 6 else 4
      else -> if (bottomSheetDragHandleView.n) expandedState else 4
    }
    behavior.f(targetState)
   return true
  }

  /**
   * kind 9 hands each cue to SubtitleExtractor.b; any other kind appends it to the ImmutableList
   * builder in target, so the cues are kept in arrival order.
   */
  override fun accept(t: Any?) {
    when(kind) {
      9 -> SubtitleExtractor.b(target as SubtitleExtractor, t as CuesWithTiming)
      else -> (target as ImmutableList.Builder<CuesWithTiming>).add(t as CuesWithTiming)
    }
  }

  override fun invoke(t: Any?) {
    // the listener is only touched, no callback is made
    (t as PreloadManagerListener).javaClass
  }

  /**
   * Scales timeUs by field e per million, then clamps the result to 0..j-1. For example, with e =
   * 44100, timeUs = 500000 and j = 100000, the product is 22050000000, the quotient is 22050, and
   * it is in range.
   */
  override fun timeUsToTargetTime(timeUs: Long): Long {
    val flacStreamMetadata = target as FlacStreamMetadata
    return Util.constrainValue(timeUs * flacStreamMetadata.e / 1000000L, 0L, flacStreamMetadata.j - 1)
  }

  /**
   * Builds NavOptions for the selected item, navigates, and reports whether the new current
   * destination matches the item.
   */
  override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
    val navController = target as NavController
    val navigationUiId = NavigationUI.a
    val builder = NavOptions.Builder()
    builder.a = true
    builder.b = true
    val currentDestination = navController.h()!!
    val graph = currentDestination.d!!
    // Items leading to an activity destination get the anim resources, all others the animator
    // resources; the lookup needs a current destination with a parent graph, found through d.
    if (graph.s(menuItem.itemId, true) is ActivityNavigator.Destination) {
      builder.g = R.anim.nav_default_enter_anim
      builder.h = R.anim.nav_default_exit_anim
      builder.i = R.anim.nav_default_pop_enter_anim
      builder.j = R.anim.nav_default_pop_exit_anim
    } else {
      builder.g = R.animator.nav_default_enter_anim
      builder.h = R.animator.nav_default_exit_anim
      builder.i = R.animator.nav_default_pop_enter_anim
      builder.j = R.animator.nav_default_pop_exit_anim
    }
    // Only items whose order lacks the Menu.CATEGORY_SECONDARY bit get the pop-up settings c to f,
    // with c taken from the node that NavGraph.Companion.a finds in the controller's graph;
    // secondary items keep only a, b and the animations.
    if (menuItem.order and Menu.CATEGORY_SECONDARY == 0) {
      builder.c = NavGraph.Companion
        .a(navController.j()).r
      builder.d = null
      builder.e = false
      builder.f = true
    }
    val options = builder.a()
    // If navigate throws IllegalArgumentException because the id cannot be found from the current
    // destination, the failure is logged at info level and false is returned instead of the
    // exception propagating.
    return try {
      navController.navigate(menuItem.itemId, null, options)
      // Return true if navigation DID go to the MenuItem's destination
      val destination = navController.h()
      destination != null && NavigationUI.a(destination, menuItem.itemId)
    } catch (e: IllegalArgumentException) {
      Log.i(
        "NavigationUI", (
          "Ignoring onNavDestinationSelected for MenuItem "
            + NavDestination.Companion.b(menuItem.itemId, navController.a)
            + " as it cannot be found from the current destination "
            + navController.h()
          ), e
      )
      false
    }
  }
}
