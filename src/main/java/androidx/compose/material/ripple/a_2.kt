/*
 * Runs one of many small deferred actions through a single Runnable: the constructor stores a
 * target object and an integer selector, and run casts the target to the type that selector
 * implies and performs that branch's action. Most branches forward to a static helper on the
 * target's class. A few do more work inline: delegating a constraint-tracked worker, cancelling a
 * coroutine worker's job, reporting an analytics event, or shifting a toolbar title. The caller
 * must pair each selector with a matching target type, because every branch casts without
 * checking.
 */
package androidx.compose.material.ripple

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import com.mapbox.common.module.cronet.CronetRequestDetail
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterBinding
import com.cyvonix.inventrip.ui.main.destinations.filter.DestinationsFilter
import kotlinx.coroutines.Job

/**
 * Target d and selector a are fixed at construction; any selector without its own case, such as 2,
 * 11 or 12, falls to the else branch, which expects a DestinationsFilter.
 */
class a_2(@JvmField val d: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when(this.a){
            // GONE hides the view and also gives up its layout space.
            18 -> (this.d as TextView).visibility = View.GONE
            17 -> (this.d as ScaleBarImpl).requestLayout()
            16 -> GesturesPluginImpl.a(this.d as GesturesPluginImpl)
            15 -> NativeMapImpl.a(this.d as NativeMapImpl)
            14 -> CronetRequestDetail.a(this.d as CronetRequestDetail)
            13 -> FirebaseInstallations.b(this.d as FirebaseInstallations)
            10 -> {
                val initializer = this.d as WorkInitializer
                // The initializer is wrapped in a second runnable with selector 16 from another
                // package, and that runnable is handed to initializer.d.b.
                val task = androidx.core.view.inputmethod.a_2(initializer, 16)
                initializer.d.b(task)
            }
            // This case is reused below as the listener that cancels the constraint-tracking job.
            9 -> (this.d as Job).cancel(null)
            8 -> {
                val worker = this.d as ConstraintTrackingWorker

                // If n is already cancelled, nothing is started and no result is set.
                if (worker.n.isCancelled) {
                    return
                }

                // A null or empty class name ends the work with Failure before any delegate is
                // built.
                val className = worker.f().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")

                val logger = Logger.e()
                if (className == null || className.isEmpty()) {
                    logger.c(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                    worker.n.i(ListenableWorker.Result.Failure())
                    return
                }

                // Storing the delegate in o lets the later startWork call read it back.
                worker.o = worker.i().b(worker.a(), className, worker.a)

                val delegate = worker.o

                if (delegate == null) {
                    logger.a(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                    worker.n.i(ListenableWorker.Result.Failure())
                    return
                }

                val workManagerImpl = WorkManagerImpl.b(worker.a())
                val workDatabase = workManagerImpl.c
                val workSpecDao = workDatabase.workSpecDao()
                // The spec is looked up by the id's string form; a missing spec ends in Failure.
                val workSpec = workSpecDao.getWorkSpec(worker.d().toString())

                if (workSpec == null) {
                    worker.n.i(ListenableWorker.Result.Failure())
                    return
                }

                val trackers = workManagerImpl.j
                val workConstraintsTracker = WorkConstraintsTracker(trackers)
                val taskDispatcher = workManagerImpl.d.b()
                // The returned Job keeps tracking constraints for this spec on the dispatcher; the
                // listener added next cancels it once n completes, so tracking does not outlive
                // the worker.
                val constrainedDelegate = WorkConstraintsTrackerKt.a(
                    workConstraintsTracker,
                    workSpec,
                    taskDispatcher,
                    worker
                )

                // Cancels the constraint tracking job once the worker's future completes
                worker.n.addListener(a_2(constrainedDelegate, 9), SynchronousExecutor())

                // Constraints are checked once, synchronously; unmet constraints give Retry rather
                // than Failure, so the work can run again later.
                if (!workConstraintsTracker.a(workSpec)) {
                    logger.a(ConstraintTrackingWorkerKt.a, "Constraints not met for delegate $className. Requesting retry.")
                    worker.n.i(ListenableWorker.Result.Retry())
                    return
                }
                logger.a(ConstraintTrackingWorkerKt.a, "Constraints met for delegate $className")
                try {
                    // The delegate's startWork future gets a selector-23 listener from another
                    // package, run on the executor from worker.b().
                    val innerFuture = worker.o!!.n()
                    innerFuture.addListener(
                        androidx.constraintlayout.motion.widget.a_2(23, worker, innerFuture),
                        worker.b()
                    )
                } catch (throwable: Throwable) {
                    logger.b(
                        ConstraintTrackingWorkerKt.a,
                        "Delegated worker $className threw exception in startWork.",
                        throwable
                    )
                    // Whether a throwing delegate ends in Retry or Failure depends on g, which is
                    // read while holding d's monitor.
                    synchronized(worker.d) {
                        if (worker.g) {
                            logger.a(ConstraintTrackingWorkerKt.a, "Constraints were unmet, Retrying.")
                            worker.n.i(ListenableWorker.Result.Retry())
                        } else {
                            worker.n.i(ListenableWorker.Result.Failure())
                        }
                    }
                }
            }
            7 -> {
                val worker = this.d as CoroutineWorker
                // Cancellation of d is passed on to job a; if d is not cancelled, this branch does
                // nothing.
                if (worker.d.isCancelled) {
                    worker.a.cancel(null)
                }
            }
            6 -> InvalidationTracker.a(this.d as InvalidationTracker)
            5 -> {
                val collector = this.d as DefaultAnalyticsCollector
                // The event time is built once and passed both directly and inside the selector-5
                // callback, so every notified listener sees the same value.
                val listenersAccountingFor1s = collector.s0()
                collector.x0(
                    listenersAccountingFor1s,
                    1028,
                    androidx.media3.exoplayer.analytics.a_2(5, listenersAccountingFor1s)
                )
                collector.p.d()
            }
            4 -> Fragment.h(this.d as Fragment)
            3 -> {
                // This is an unchecked cast, and elements may be null.
                val transitioningViews = this.d as ArrayList<View?>
                FragmentTransition.c(4, transitioningViews)
            }
            1 -> TextInputServiceAndroid.a(this.d as TextInputServiceAndroid)
            0 -> RippleHostView.a(this.d as RippleHostView)
            else -> {
                // Indents the toolbar title by the width of the clear-all button
                val filter = this.d as DestinationsFilter
                var binding = filter.binding as FragmentDestinationsFilterBinding

                // The width is the laid-out width in pixels, so it is 0 before layout and then
                // adds no margin; a 120 px button gives the title a 120 px start margin.
                val width = binding.btnClearAll.width

                binding = filter.binding as FragmentDestinationsFilterBinding

                val tvToolbarTitle = binding.tvToolbarTitle
                val layoutParams = tvToolbarTitle.layoutParams
                layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMarginStart(width)

                // Assigning layoutParams again requests a new layout, so the changed margin takes
                // effect.
                tvToolbarTitle.layoutParams = layoutParams
            }
        }
    }

}
