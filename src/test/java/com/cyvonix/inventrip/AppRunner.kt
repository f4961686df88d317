package com.cyvonix.inventrip

import android.app.Activity
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.budiyev.android.codescanner.CodeScannerView
import com.cyvonix.inventrip.stub.ApiStubServer
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.gestures
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.math.abs

/** The extras of the permission dialog's request and result (PackageManager's, hidden from the SDK). */
private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

/**
 * The README's start command: runs the app from its launcher against the API stand-in (stubs/api-server,
 * started here), on a phone (360x760 dp at xxhdpi), and plays the host's part only: the system (activities,
 * results, permissions, content providers, broadcasts, work, notifications, network, Play Services' location
 * and geofences, NFC, Bluetooth beacons, the camera) and the user's fingers. After the start and after each
 * action it prints the screen a user would see, once drawn, and saves it as target/screens/NN.png.
 * The actions (-Dactions, separated by ';') are listed in the README's Start section.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w360dp-h760dp-xxhdpi",
    shadows = [PlayServicesHost.Services::class, PlayServicesHost.Availability::class],
    instrumentedPackages = ["com.google.android.gms.location.LocationServices", "com.google.android.gms.common.GoogleApiAvailability"]
)
class AppRunner {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val resultTo = HashMap<Activity, Pair<Activity, Intent>>() // started for a result -> (caller, request)
    private var external: Pair<Activity, Intent>? = null // another app's activity started for a result
    private var asked: Pair<Activity, Intent>? = null // the permission dialog: (the activity that asked, its request)
    private var downloaded = 0L // the downloads done (DownloadManager's ids count from 0)
    private val notified = HashSet<Notification>()
    private var shot = 0

    @Test
    fun run() {
        val server = ApiStubServer.start(0)
        System.setProperty("inventrip.api.base_url", "http://127.0.0.1:${server.port()}/")
        try {
            network(true)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true) // the phone's Bluetooth LE is on
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true) // and NFC, on
            NfcAdapter.getDefaultAdapter(app)?.let { shadowOf(it).setEnabled(true) }
            // The phone's browser answers web links (http and https ACTION_VIEW): opening one is handed to it.
            ComponentName("com.android.browser", "com.android.browser.BrowserActivity").let { browser ->
                shadowOf(app.packageManager).addActivityIfNotPresent(browser)
                shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
                })
            }
            // As the system does when the process starts: the manifest's content providers (androidx.startup's
            // initialises WorkManager).
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            launch(launcher())
            settle()
            show("start")
            System.getProperty("actions").orEmpty().replace("{api}", server.baseUrl()).split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { action ->
                    try {
                        act(action)
                    } catch (m: Miss) {
                        println("-> not done: ${m.message}")
                    } catch (e: IndexOutOfBoundsException) {
                        println("-> not done: '$action' lacks a part")
                    } catch (e: NumberFormatException) {
                        println("-> not done: '$action' holds no number where one is needed")
                    }
                    settle()
                    show(action)
                }
        } catch (stop: Stop) {
            println("\n=== run ended: ${stop.message}")
        } finally {
            server.stop()
        }
    }

    private val top get() = stack.last().get()

    /** Ends the run early, with what the user would see instead of the next screen. */
    private class Stop(message: String) : RuntimeException(message)

    /** An action the screen doesn't offer: said, and the run goes on. */
    private class Miss(message: String) : RuntimeException(message)

    private fun miss(message: String): Nothing = throw Miss(message)

    private fun act(action: String) {
        val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val (target, value) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "back" -> back()
            "tap" -> tap(arg)
            "hold" -> hold(arg)
            "type" -> (front(target) ?: miss("no field $target")).let { (view, node) ->
                if (node == null) (view as? EditText ?: field(view) ?: miss("no field $target")).let { reach(it to null, rect(it).toComposeRect(), target); it.setText(value) }
                else (above(node, SemanticsActions.SetText) ?: field(view, node) ?: miss("no field $target"))
                    .also { reach(view to it, it.boundsInWindow, target) }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
            }
            "scroll" -> scroll(arg)
            "swipe" -> swipe(target, value)
            "pull" -> if (arg.isEmpty()) roots().last().let { drag(it, PointF(it.width / 2f, it.height * 0.3f), 0f, it.height * 0.5f) }
                else where(arg).let { (root, at) -> drag(root, at, 0f, root.height * 0.5f) }
            "slide" -> (if ('=' in arg) target to value else "" to arg).let { (label, to) ->
                slider(label).config[SemanticsActions.SetProgress].action!!(to.toFloat())
            }
            "wait" -> repeat(arg.toInt() * 10) { tick() }
            "tapat" -> arg.split(',').map { it.trim().toFloat() * app.resources.displayMetrics.density }.let { (x, y) ->
                roots().last { takes(it, x.toInt(), y.toInt()) }.let { w -> frame(w, roots().first()).let { f -> press(w, Offset(x - f.left, y - f.top)) } }
            }
            "tapmap" -> map().mapboxMap.let { m -> m.performClick(coordinate(arg) ?: feature(map(), arg)) }
            "pan" -> arg.split(',').map { it.trim().toDouble() }.let { (lat, lon, zoom) ->
                map().gestures.performMove(CameraOptions.Builder().center(Point.fromLngLat(lon, lat)).zoom(zoom).build())
            }
            // the host's events
            "restart" -> {
                while (stack.isNotEmpty()) finish(stack.removeLast())
                println("-> the app is closed and launched again from its launcher")
                launch(launcher())
            }
            "offline" -> network(false)
            "online" -> network(true)
            "allow", "deny" -> answer(verb == "allow")
            "result" -> external?.let { (caller, request) ->
                external = null
                shadowOf(caller).receiveResult(request, Activity.RESULT_OK,
                    Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(arg)).setData(Uri.parse(arg)))
            } ?: miss("no other app's activity waits for a result")
            "location" -> arg.split(',').map { it.trim().toDouble() }.let { (lat, lon) ->
                shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                val requests = PlayServicesHost.locate(app, Location("fused").apply {
                    latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
                println("-> the fix is handed to $requests location request(s) of the app")
            }
            "link" -> open(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE))
            "qr" -> shown().filterIsInstance<CodeScannerView>().firstOrNull()?.decode(arg) ?: miss("no camera preview on screen")
            "nfc" -> NdefMessage(NdefRecord.createUri(arg)).let { message ->
                val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse(arg)).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message))
                // The activity in front holding foreground dispatch takes the tag first: by its filters, or any tag without them.
                val nfc = NfcAdapter.getDefaultAdapter(app)?.let { shadowOf(it) }
                if (nfc?.enabledActivity === top && nfc.filters?.any { it.match(app.contentResolver, tag, false, "nfc") >= 0 } != false) nfc.intent.send(app, 0, tag)
                else open(tag)
            }
            "beacon" -> arg.split(',').map { it.trim() }.let { (uuid, major, minor) ->
                val manager = BeaconManager.getInstanceForApplication(app)
                val beacon = Beacon.Builder().setId1(uuid).setId2(major).setId3(minor).setRssi(-60).setTxPower(-59).build()
                // The library's scan service is not bound here: the regions asked for wait in autoBindRangedRegions.
                @Suppress("UNCHECKED_CAST")
                val waiting = BeaconManager::class.java.getDeclaredField("autoBindRangedRegions").apply { isAccessible = true }.get(manager) as Set<Region>
                val regions = (manager.rangedRegions + waiting).filter { it.matchesBeacon(beacon) }
                if (regions.isEmpty()) println("-> the app ranges no region holding this beacon")
                regions.forEach { region ->
                    manager.getRegionViewModel(region).rangedBeacons.value = listOf(beacon)
                    manager.rangingNotifiers.forEach { it.didRangeBeaconsInRegion(listOf(beacon), region) }
                }
            }
            "geofence" -> arg.removePrefix("enter:").let { id ->
                if (!PlayServicesHost.enter(app, id)) println("-> no geofence '$id' registered with Play Services (${PlayServicesHost.geofenceIds()})")
            }
            "boot" -> app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            "work" -> work()
            "notification" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .lastOrNull { n -> listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.extras.getCharSequence(it)?.contains(arg) == true } }
                ?.contentIntent?.send() ?: miss("no notification shows '$arg'")
            else -> miss("unknown action $action")
        }
    }

    // ---- the system's part: activities, results, permissions, network, work

    /** The launcher's intent for the app, as the home screen sends it. */
    private fun launcher() = own(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) ?: miss("no launcher activity")

    /** The intent made explicit for the app's activity whose manifest filter takes it, or null. */
    private fun own(intent: Intent): Intent? = app.packageManager.queryIntentActivities(intent.setPackage(app.packageName), 0)
        .firstOrNull()?.activityInfo?.let { intent.setClassName(app, it.name) }

    /** Another app hands the app this intent (a link, a tag): the activity its manifest names takes it. */
    private fun open(intent: Intent) = launch(own(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) ?: miss("no activity of the app takes $intent"))

    /**
     * Lets the app's work finish, the clock running on by 100 ms a round, for at most 30 s of the app's time
     * or 20 s of the machine's (an endless spinner), and does what the system does meanwhile: starts the activities asked for, closes
     * the finished ones (paused, stopped and destroyed at once, before the one they started), hands results back and plays
     * DownloadManager's part.
     */
    private fun settle() {
        var quiet = 0
        var rounds = 0
        val deadline = System.currentTimeMillis() + 20_000
        while (quiet < 10) {
            if (++rounds > 300 || System.currentTimeMillis() > deadline) return println("  (still busy: the screen as it is)")
            tick()
            val next = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }
            val done = stack.filter { it.get().isFinishing }
            if (done.isNotEmpty()) close(done, starting = next != null)
            if (next != null) shadowOf(app).nextStartedActivity.also { launch(next.intent, next.requestCode) }
            if (next == null && done.isEmpty() && !download()) {
                quiet++
                Thread.sleep(50)
                continue
            }
            quiet = 0
        }
    }

    /**
     * The clock runs on by 100 ms, the main thread's tasks due meanwhile run one by one; at most 3 s of the
     * machine's time (an animation whose every frame asks for the next can't hold the run).
     */
    private fun tick() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 100
        val budget = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < budget) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) break
            looper.runOneTask()
        }
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent, requestCode: Int = -1) {
        val info = intent.component?.let { runCatching { app.packageManager.getActivityInfo(it, 0) }.getOrNull() }
        val cls = info?.let { runCatching { Class.forName(it.name) as Class<Activity> }.getOrNull() }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return ask(intent)
        if (cls == null) {
            println("-> handed to another app: $intent")
            if (requestCode >= 0) external = top to intent
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) finish(stack.removeLast()) // the task's old activities go
        val caller = stack.lastOrNull()?.get()
        val old = stack.lastOrNull { it.get().javaClass == cls }
        val single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val onTop = old != null && old == stack.last()
        if (old != null && (single || clearTop)) while (stack.last() != old) finish(stack.removeLast())
        if (old != null && (single || stack.last() == old && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0))) {
            println("-> new intent for ${cls.simpleName}")
            if (onTop) old.newIntent(intent) else old.newIntent(intent).restart().resume()
            return
        }
        if (old != null && clearTop) finish(stack.removeLast())
        println("-> starts ${cls.simpleName}")
        if (stack.isNotEmpty() && !top.isFinishing && (top as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != false) stack.last().pause().stop()
        try {
            val controller = Robolectric.buildActivity(cls, intent)
            if (requestCode >= 0 && caller != null) shadowOf(controller.get()).setCallingActivity(caller.componentName)
            stack.addLast(controller.setup())
        } catch (e: Exception) {
            throw Stop("${cls.simpleName} could not be created: ${generateSequence<Throwable>(e) { it.cause }.last()}")
        }
        if (requestCode >= 0 && caller != null) resultTo[top] = caller to intent
    }

    private fun finish(controller: ActivityController<out Activity>) {
        runCatching { controller.pause() }
        runCatching { controller.stop() }
        controller.destroy()
    }

    /** Closes finished activities, brings the one below back (unless they are [starting] another) and hands it the result; the last one closes the app. */
    private fun close(done: List<ActivityController<out Activity>>, starting: Boolean = false) {
        val wasTop = top.isFinishing
        done.forEach {
            stack.remove(it)
            finish(it)
        }
        if (stack.isEmpty() && !starting) throw Stop("the app closed (its last activity finished)")
        if (wasTop && !starting) stack.last().restart().resume()
        done.forEach { c ->
            resultTo.remove(c.get())?.let { (caller, request) ->
                shadowOf(caller).receiveResult(request, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
            }
        }
    }

    /** The permission dialog the top activity started for a result: answered at once when every permission is held, else it waits for allow/deny. */
    private fun ask(request: Intent) {
        asked = top to request
        val permissions = request.getStringArrayExtra(PERMISSION_NAMES).orEmpty()
        if (permissions.all { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) answer(true)
        else println("-> asks for ${permissions.joinToString { it.substringAfterLast('.') }} (allow / deny)")
    }

    /** The dialog's answer, handed back as its result (the permissions and their grants), as the system does. */
    private fun answer(allow: Boolean) {
        val (activity, request) = asked ?: miss("no permission was asked for")
        asked = null
        val permissions = request.getStringArrayExtra(PERMISSION_NAMES).orEmpty()
        if (allow) shadowOf(app).grantPermissions(*permissions)
        val results = permissions.map { app.checkSelfPermission(it) }.toIntArray()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results))
    }

    /** DownloadManager's part: the next download the app enqueued is fetched into its destination, then DOWNLOAD_COMPLETE is broadcast. */
    private fun download(): Boolean {
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(downloaded) ?: return false
        val id = downloaded++
        val (url, to) = shadowOf(request).let { it.uri to it.destination }
        println("-> downloads $url to $to")
        shadowOf(request).status = runCatching {
            File(to.path!!).apply { parentFile?.mkdirs() }.outputStream().use { out -> URL(url.toString()).openStream().use { it.copyTo(out) } }
            DownloadManager.STATUS_SUCCESSFUL
        }.getOrElse { println("-> the download failed: $it"); DownloadManager.STATUS_FAILED }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        return true
    }

    /** The network link drops or returns: the registered callbacks hear it. */
    private fun network(up: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (up) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        val net = cm.activeNetwork
        shadowOf(cm).setNetworkCapabilities(net, caps)
        shadowOf(cm).networkCallbacks.forEach { if (up) it.onCapabilitiesChanged(net!!, caps) else it.onLost(net!!) }
    }

    /** The system runs the work the app scheduled with WorkManager (its JobScheduler jobs), and tells how it ended (at most 30 s). */
    private fun work() {
        val manager = WorkManager.getInstance(app)
        val all = WorkQuery.fromStates(*WorkInfo.State.values())
        val before = manager.getWorkInfos(all).get().filter { it.state.isFinished }.map { it.id }.toSet()
        val jobs = app.getSystemService(JobScheduler::class.java)
        jobs.allPendingJobs.filter { it.service.className.startsWith("androidx.work.") }.forEach { job ->
            jobs.cancel(job.id)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
            service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, null))
        }
        for (i in 0 until 300) {
            if (manager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get().isEmpty()) break
            tick()
            Thread.sleep(20)
        }
        manager.getWorkInfos(all).get().filter { it.id !in before }.forEach { info ->
            println("-> work ${info.tags.firstOrNull { '.' in it }?.substringAfterLast('.')}: ${info.state}")
        }
    }

    // ---- the screen: windows, views and Compose nodes a user can see

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val below = stack.map { it.get() }.filter { it != top }.map { it.window.decorView }.toSet()
        return views.filter { it.isShown && it !in below && activityOf(it.context).let { owner -> owner == null || owner == top } }
            .ifEmpty { listOf(top.window.decorView) }
    }

    /** The activity a window belongs to: the windows of activities below the top one are hidden. */
    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> context.baseContext?.let { activityOf(it) }
        else -> null
    }

    /** The views of [view] a user can see ([all]: also those scrolled or paged out of the window). */
    private fun views(view: View, all: Boolean = false): Sequence<View> = sequence {
        if (!view.isShown || !all && !view.getGlobalVisibleRect(Rect())) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i), all))
    }

    private fun shown(all: Boolean = false) = roots().reversed().asSequence().flatMap { views(it, all) }

    private fun ancestors(view: View) = generateSequence(view) { it.parent as? View }

    private fun rect(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    private fun findView(target: String, all: Boolean = false): View? = idOf(target).let { id -> shown(all).firstOrNull { shows(it to null, target, id) } }

    /** The id an `@id/<name>` target names, else 0. */
    private fun idOf(target: String) = if (target.startsWith("@id/")) top.resources.getIdentifier(target.removePrefix("@id/"), "id", top.packageName) else 0

    /** The Compose roots a user can see, with their views. */
    private fun semanticRoots() = shown().filterIsInstance<ViewRootForTest>()
        .map { it.view to it.semanticsOwner.unmergedRootSemanticsNode }

    /** The semantics nodes of the composition hosted by [view]. */
    private fun nodesOf(view: View) = semanticRoots().filter { it.first == view }.flatMap { nodes(it.second) }

    private fun nodes(node: SemanticsNode, all: Boolean = false): Sequence<SemanticsNode> = sequence {
        if (!all && (node.boundsInWindow.isEmpty || !node.layoutInfo.isPlaced)) return@sequence
        yield(node)
        node.children.forEach { yieldAll(nodes(it, all)) }
    }

    private fun labels(node: SemanticsNode): List<String> = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    ).filter { it.isNotBlank() }

    private fun composeNode(label: String, all: Boolean = false): Pair<View, SemanticsNode>? = semanticRoots()
        .flatMap { (view, root) -> nodes(root, all).map { view to it } }.firstOrNull { label in labels(it.second) }

    /** The node itself or its nearest ancestor that offers [action]. */
    private fun above(node: SemanticsNode, action: SemanticsPropertyKey<*>) = generateSequence(node) { it.parent }.firstOrNull { action in it.config }

    /** What a window draws, in the order it draws it: its views (children by their Z) and, after a composition's host, its Compose nodes. */
    private fun layers(view: View): Sequence<Pair<View, SemanticsNode?>> = sequence {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return@sequence
        yield(view to null)
        if (view is ViewRootForTest) yieldAll(nodes(view.semanticsOwner.unmergedRootSemanticsNode).map { view to it })
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.forEach { yieldAll(layers(it)) }
    }

    /**
     * The view or Compose node showing [target] (a text, a content description or @id/<name>) in front: in the top window
     * showing it, the last one drawn over another of that window's views (a picker over the map), else the first.
     */
    private fun front(target: String): Pair<View, SemanticsNode?>? {
        val id = idOf(target)
        val drawn = roots().reversed().map { layers(it).toList() }.firstOrNull { it.any { t -> shows(t, target, id) } } ?: return null
        val shown = drawn.filter { shows(it, target, id) }
        return shown.lastOrNull { thing ->
            val at = center(thing)
            drawn.take(drawn.indexOf(thing)).any { (v, n) -> n == null && v !in ancestors(thing.first) && rect(v).contains(at.x.toInt(), at.y.toInt()) }
        } ?: shown.first()
    }

    private fun shows(thing: Pair<View, SemanticsNode?>, target: String, id: Int) = thing.let { (v, node) ->
        node?.let { target in labels(it) } ?: if (id != 0) v.id == id else (v as? TextView)?.text?.toString() == target || v.contentDescription?.toString() == target
    }

    private fun center(view: View) = rect(view).let { Offset(it.exactCenterX(), it.exactCenterY()) }

    /** The centre of a Compose node, else of its view. */
    private fun center(thing: Pair<View, SemanticsNode?>) = thing.second?.boundsInWindow?.center ?: center(thing.first)

    /** Where window [w] stands on [base]'s screen: centred, or at its place (top-left gravity, or the bottom). */
    private fun frame(w: View, base: View): Rect {
        val lp = w.layoutParams as? WindowManager.LayoutParams
        val x = if (lp != null && lp.gravity and 0x33 == 0x33) lp.x else (base.width - w.width) / 2
        val y = when {
            lp != null && lp.gravity and 0x33 == 0x33 -> lp.y
            lp != null && lp.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> base.height - w.height
            else -> (base.height - w.height) / 2
        }
        return Rect(x, y, x + w.width, y + w.height)
    }

    /**
     * As a finger: [thing] is reached at [at] (its window's coordinates) only where it is the top-most thing there. No window
     * above takes the touch (a modal one takes them all), and nothing its window draws after it, outside it, holds [at]
     * (a Compose node, a clickable view or one with a background); else the action is not done.
     */
    private fun reach(thing: Pair<View, SemanticsNode?>, at: Offset, target: String) {
        val windows = roots()
        val window = thing.first.rootView
        val f = frame(window, windows.first())
        windows.drop(windows.indexOf(window) + 1).lastOrNull { takes(it, f.left + at.x.toInt(), f.top + at.y.toInt()) }
            ?.let { w -> miss("'$target' is under another window (${layers(w).firstNotNullOfOrNull { name(it) } ?: w.javaClass.simpleName})") }
        over(thing, at)?.let { miss("'$target' is covered by ${name(it) ?: it.first.javaClass.simpleName}") }
    }

    /** As a finger on a field: [thing] reached at the first point of [r] nothing covers (its centre, else across it), else as at its centre. */
    private fun reach(thing: Pair<View, SemanticsNode?>, r: androidx.compose.ui.geometry.Rect, target: String) {
        val points = listOf(r.center) + (1..9 step 2).flatMap { x -> (1..5 step 2).map { y -> Offset(r.left + r.width * x / 10, r.top + r.height * y / 6) } }
        points.firstOrNull { runCatching { reach(thing, it, target) }.onFailure { if (it !is Miss) throw it }.isSuccess } ?: reach(thing, r.center, target)
    }

    /** Whether window [w] takes a touch at ([x], [y]) of the screen: a touchable one that is modal (takes them all) or holds the point. */
    private fun takes(w: View, x: Int, y: Int): Boolean {
        val flags = (w.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
        return flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 && (flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 || frame(w, roots().first()).contains(x, y))
    }

    /** What [thing]'s window draws after it, outside it, at [at] (a Compose node, a clickable view or one with a background), or null. */
    private fun over(thing: Pair<View, SemanticsNode?>, at: Offset): Pair<View, SemanticsNode?>? {
        val (view, node) = thing
        val drawn = layers(view.rootView).toList()
        return drawn.drop(drawn.indexOfFirst { it.first == view && it.second?.id == node?.id } + 1).lastOrNull { (v, n) ->
            val inside = if (node == null) view in ancestors(v) else v == view && n != null && generateSequence(n) { it.parent }.any { it.id == node.id }
            !inside && if (n != null) n.parent != null && n.boundsInWindow.contains(at)
                else rect(v).contains(at.x.toInt(), at.y.toInt()) && (v.isClickable || (v.background?.alpha ?: 0) > 0)
        }
    }

    private fun name(thing: Pair<View, SemanticsNode?>): String? = thing.second?.let { labels(it).firstOrNull() }
        ?: (thing.first as? TextView)?.text?.toString()?.ifBlank { null } ?: thing.first.contentDescription?.toString()

    /** Taps [target]'s clickable row or, where the row isn't clickable, the clickable control beside it; a disabled one does nothing. */
    private fun tap(target: String) {
        val (view, node) = front(target) ?: miss("nothing to tap: $target")
        if (node == null) {
            val l = rect(view)
            val own = ancestors(view).firstOrNull { it.isClickable }
            val hit = own ?: views(view.rootView).filter {
                it.isClickable && rect(it).let { r -> r.top < l.bottom && r.bottom > l.top && !r.contains(l.centerX(), l.centerY()) }
            }.minByOrNull { abs(rect(it).centerX() - l.centerX()) } ?: miss("nothing to tap at $target")
            reach(hit to null, center(own?.let { view } ?: hit), target)
            return if (hit.isEnabled) hit.performClick().let {} else println("-> '$target' is disabled: the tap does nothing")
        }
        val l = node.boundsInWindow
        val own = above(node, SemanticsActions.OnClick)
        val hit = own ?: nodesOf(view).filter {
            SemanticsActions.OnClick in it.config && it.boundsInWindow.let { r -> r.top < l.bottom && r.bottom > l.top && !r.contains(l.center) }
        }.minByOrNull { abs(it.boundsInWindow.center.x - l.center.x) } ?: miss("nothing to tap at $target")
        reach(view to hit, (if (own != null) node else hit).boundsInWindow.center, target)
        if (SemanticsProperties.Disabled in hit.config) println("-> '$target' is disabled: the tap does nothing")
        else press(view, (if (own != null) node else hit).boundsInRoot.center)
    }

    /** A long press on [target]'s long-clickable row or, on Compose, at the target that offers one (itself or a node around it). */
    private fun hold(target: String) {
        val (view, node) = front(target) ?: miss("nothing to hold at $target")
        if (node == null) return (ancestors(view).firstOrNull { it.isLongClickable } ?: miss("nothing to hold at $target"))
            .also { reach(it to null, center(view), target) }.performLongClick().let {}
        val own = above(node, SemanticsActions.OnLongClick) ?: miss("nothing at $target offers ${SemanticsActions.OnLongClick.name}")
        reach(view to own, node.boundsInWindow.center, target)
        press(view, node.boundsInRoot.center, long = true)
    }

    /** A finger's press at [at] on a view (hosting a composition, or a window's root): down, held past the long-press timeout if [long], up. */
    private fun press(view: View, at: Offset, long: Boolean = false) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            .also { it.source = InputDevice.SOURCE_TOUCHSCREEN; view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN)
        if (long) repeat(ViewConfiguration.getLongPressTimeout() / 100 + 2) { tick() }
        send(MotionEvent.ACTION_UP)
    }

    /** The field beside [label] in its row or, else, the nearest below it: an EditText. */
    private fun field(label: View): EditText? = rect(label).let { l ->
        views(label.rootView).filterIsInstance<EditText>().filter { rect(it).bottom > l.top }
            .minWithOrNull(compareBy({ maxOf(0, rect(it).top - l.bottom) }, { abs(rect(it).centerX() - l.centerX()) }))
    }

    /** The field beside [label] in its row or, else, the nearest below it: a Compose node that takes text. */
    private fun field(view: View, label: SemanticsNode): SemanticsNode? = label.boundsInWindow.let { l ->
        nodesOf(view).filter { SemanticsActions.SetText in it.config && it.boundsInWindow.bottom > l.top }
            .minWithOrNull(compareBy({ maxOf(0f, it.boundsInWindow.top - l.bottom) }, { abs(it.boundsInWindow.center.x - l.center.x) }))
    }

    /**
     * Scrolls the nearest scrolling container until [target] shows, its centre under nothing its window draws over it: down
     * first, then, when nothing scrolls further down, up.
     * A Compose list scrolls by its own scroll (a composition's host view scrolls nothing itself).
     */
    private fun scroll(target: String) {
        var moved = false
        for (dir in intArrayOf(1, -1)) for (i in 0 until 25) {
            if (front(target)?.let { over(it, center(it)) == null } == true) return
            val hidden = findView(target, all = true)
            val view = (hidden?.let { ancestors(it) } ?: shown()).firstOrNull { it !is ViewRootForTest && it.canScrollVertically(dir) && it.getGlobalVisibleRect(Rect()) }
            val node = (composeNode(target, all = true)?.second?.let { above(it, SemanticsActions.ScrollBy) }?.let { sequenceOf(it) }
                ?: semanticRoots().flatMap { nodes(it.second) }).filter { scrolls(it, dir) }.maxByOrNull { it.boundsInWindow.height }
            val step = dir * 2 * ((view?.height ?: node?.boundsInWindow?.height?.toInt()) ?: 0) / 3
            when {
                view is AbsListView -> view.scrollListBy(step)
                view != null -> view.scrollBy(0, step)
                node != null -> node.config[SemanticsActions.ScrollBy].action!!(0f, step.toFloat())
                else -> break
            }
            moved = true
            settle()
        }
        miss(if (moved) "scrolled all the way: no $target" else "nothing scrolls to $target")
    }

    /** Whether a Compose node scrolls further down ([dir] 1) or up (-1). */
    private fun scrolls(node: SemanticsNode, dir: Int) = SemanticsActions.ScrollBy in node.config &&
        node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { if (dir > 0) it.value() < it.maxValue() else it.value() > 0 } == true

    /** Where [target] is: its window's root view and its centre there. */
    private fun where(target: String): Pair<View, PointF> = findView(target)?.let { v -> v.rootView to rect(v).let { PointF(it.exactCenterX(), it.exactCenterY()) } }
        ?: composeNode(target)?.let { (view, node) -> view.rootView to node.boundsInWindow.center.let { PointF(it.x, it.y) } }
        ?: miss("no $target on screen")

    private fun swipe(target: String, direction: String) {
        val (root, at) = where(target)
        val d = 0.6f * if (direction == "left" || direction == "up") -1 else 1
        if (direction == "left" || direction == "right") drag(root, at, d * root.width, 0f) else drag(root, at, 0f, d * root.height)
    }

    /** A finger's drag on a window: down, ten moves 16 ms apart, up. */
    private fun drag(root: View, from: PointF, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) = MotionEvent.obtain(t, t + 16L * i, action, from.x + dx * i / 10, from.y + dy * i / 10, 0)
            .also { root.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 10)
    }

    /** The slider at [label] (or beside it in its row), or the only one on screen. */
    private fun slider(label: String): SemanticsNode {
        val sliders = semanticRoots().flatMap { nodes(it.second) }.filter { SemanticsActions.SetProgress in it.config }.toList()
        val l = composeNode(label)?.second?.boundsInWindow ?: return sliders.singleOrNull() ?: miss("no slider '$label'")
        return sliders.firstOrNull { it.boundsInWindow.let { r -> r.top < l.bottom && r.bottom > l.top } } ?: miss("no slider at '$label'")
    }

    private fun map(): MapView = shown().filterIsInstance<MapView>().firstOrNull() ?: miss("no map on screen")

    private fun coordinate(arg: String) = arg.split(',').mapNotNull { it.trim().toDoubleOrNull() }
        .takeIf { it.size == 2 }?.let { (lat, lon) -> Point.fromLngLat(lon, lat) }

    /** Where the map shows a feature (marker, POI, cluster) whose properties hold [title]. */
    private fun feature(view: MapView, title: String): Point {
        val box = ScreenBox(ScreenCoordinate(0.0, 0.0), ScreenCoordinate(view.width.toDouble(), view.height.toDouble()))
        val shown = ArrayList<com.mapbox.geojson.Feature>()
        view.mapboxMap.queryRenderedFeatures(RenderedQueryGeometry(box), RenderedQueryOptions(null, null)) { result ->
            result.value.orEmpty().mapTo(shown) { it.queriedFeature.feature }
        }
        fun names(f: com.mapbox.geojson.Feature) = f.properties()?.entrySet()?.filter { it.value.isJsonPrimitive }?.map { it.value.asString }.orEmpty()
        return shown.firstOrNull { title in names(it) }?.geometry() as? Point
            ?: miss("the map shows no '$title' (it shows: ${shown.mapNotNull { f -> f.getStringProperty("name") ?: f.getStringProperty("label") }.distinct()})")
    }

    private fun back() {
        val window = roots().last()
        if (window != top.window.decorView) return intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed()
    }

    private fun show(step: String) {
        val bitmap = draw() // a pending layout runs here, so the texts below are those drawn
        val out = StringBuilder("\n=== after '$step': ${top.javaClass.simpleName}")
        (top as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            fun walk(fragments: List<Fragment>, depth: Int) {
                fragments.filter { it.isResumed && !it.isHidden }.forEach {
                    out.append("\n").append("  ".repeat(depth)).append("fragment ").append(it.javaClass.simpleName)
                    walk(it.childFragmentManager.fragments, depth + 1)
                }
            }
            walk(fm.fragments, 1)
        }
        roots().forEach { root ->
            views(root).forEach { view ->
                val text = when (view) {
                    is EditText -> "[${view.text.ifEmpty { view.hint ?: "" }}]"
                    is TextView -> view.text?.toString()
                    else -> null
                }
                if (!text.isNullOrBlank()) out.append("\n  ").append(text)
                if (view is ViewRootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode)
                    .mapNotNull { labels(it).firstOrNull() }.distinct().forEach { out.append("\n  ").append(it) }
            }
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notified.add(it) }.forEach {
            out.append("\n  (notification) ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        println(out)
        save(bitmap)
    }

    /** The windows as the screen shows them: dialogs centred (or at their place) over a dimmed activity. */
    private fun draw(): Bitmap? = try {
        val windows = roots()
        val base = windows.first()
        Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            windows.forEach { w ->
                val lp = w.layoutParams as? WindowManager.LayoutParams
                if (w != base && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                    canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                canvas.save()
                frame(w, base).let { canvas.translate(it.left.toFloat(), it.top.toFloat()) }
                w.draw(canvas)
                canvas.restore()
            }
        }
    } catch (e: Throwable) {
        println("  (no picture: ${e.javaClass.simpleName} ${e.message})")
        null
    }

    private fun save(bitmap: Bitmap?) {
        if (bitmap == null) return
        val file = File("target/screens/%02d.png".format(shot++))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (saved ${file.path})")
    }
}
