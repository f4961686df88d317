package com.cyvonix.inventrip

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyvonix.inventrip.stub.ApiStubServer
import com.cyvonix.inventrip.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs the app from its launcher, SplashActivity, against the API stand-in
 * (stubs/api-server, started here), and plays the host's part only: it starts the activities the app
 * asks for and hands it the user's actions. After the start and after each action it prints the screen a
 * user would see and, where the machine's graphics allow, saves it as target/screens/NN.png.
 *
 * Actions, from -Dactions, separated by ';': `tap:<text>`, `tap:@id/<name>`, `type:@id/<name>=<text>`
 * (or `type:<label>=<text>` for a Compose field), `back`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppRunner {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var shot = 0

    @Test
    fun run() {
        val server = ApiStubServer.start(0)
        System.setProperty("inventrip.api.base_url", "http://127.0.0.1:${server.port()}/")
        try {
            online()
            stack.addLast(Robolectric.buildActivity(SplashActivity::class.java).setup())
            settle()
            show("start")
            System.getProperty("actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { action ->
                    act(action)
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

    /** The host's network: a validated Wi-Fi link (Robolectric's default one is not validated). */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Lets the app's work finish, the clock running on by 100 ms a round, and starts the activities it
     * asked for, as the system would.
     */
    private fun settle() {
        var quiet = 0
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            when {
                next != null -> {
                    quiet = 0
                    launch(next)
                }
                stack.any { it.get().isFinishing } -> {
                    quiet = 0
                    val wasTop = top.isFinishing
                    stack.filter { it.get().isFinishing }.forEach {
                        stack.remove(it)
                        runCatching { it.pause() }
                        runCatching { it.stop() }
                        it.destroy()
                    }
                    if (wasTop && stack.isNotEmpty()) stack.last().restart().resume()
                }
                else -> {
                    quiet++
                    Thread.sleep(50)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        val name = intent.component?.className
        val cls = name?.let { runCatching { Class.forName(it) as Class<Activity> }.getOrNull() }
        if (cls == null) {
            println("-> handed to another app: $intent")
            return
        }
        println("-> starts ${cls.simpleName}")
        if (stack.isNotEmpty() && !top.isFinishing) stack.last().pause().stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            stack.filter { it.get().javaClass == cls }.forEach { it.destroy() }
            stack.removeAll { it.get().javaClass == cls }
        }
        try {
            stack.addLast(Robolectric.buildActivity(cls, intent).setup())
        } catch (e: Exception) {
            throw Stop("${cls.simpleName} could not be created: ${generateSequence<Throwable>(e) { it.cause }.last()}")
        }
    }

    /** Ends the run early, with what the user would see instead of the next screen. */
    private class Stop(message: String) : RuntimeException(message)

    private fun act(action: String) {
        val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "back" -> top.let { (it as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: it.onBackPressed() }
            "tap" -> tap(arg)
            "type" -> {
                val (target, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val view = findView(target)
                if (view is EditText) view.setText(text)
                else composeNode(target, SemanticsActions.SetText)?.config?.get(SemanticsActions.SetText)?.action
                    ?.invoke(AnnotatedString(text)) ?: error("no field $target")
            }
            else -> error("unknown action $action")
        }
    }

    private fun tap(target: String) {
        var view = findView(target)
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view != null) {
            view.performClick()
            return
        }
        composeNode(target, SemanticsActions.OnClick)?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            ?: error("nothing to tap: $target")
    }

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

    /** The views a user can see: shown, and not scrolled or paged out of the window. */
    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun findView(target: String): View? {
        val all = roots().reversed().asSequence().flatMap { views(it) }
        return if (target.startsWith("@id/")) {
            val id = top.resources.getIdentifier(target.removePrefix("@id/"), "id", top.packageName)
            all.firstOrNull { it.id == id }
        } else all.firstOrNull { it is TextView && it.text?.toString() == target }
    }

    private fun semanticRoots(): List<SemanticsNode> = roots().flatMap { views(it).toList() }
        .filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun nodeText(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
            ?.takeIf { it.isNotBlank() }

    /** The node showing [label], or its nearest ancestor, that offers [action]. */
    private fun composeNode(label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode? {
        var node = semanticRoots().asSequence().flatMap { nodes(it) }.firstOrNull { nodeText(it) == label }
        while (node != null && action !in node.config) node = node.parent
        return node
    }

    private fun show(step: String) {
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
                    .mapNotNull { nodeText(it) }.distinct().forEach { out.append("\n  ").append(it) }
            }
        }
        println(out)
        save(roots().last())
    }

    private fun save(root: View) {
        try {
            if (root.width == 0 || root.height == 0) return
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/%02d.png".format(shot++))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (saved ${file.path})")
        } catch (e: Throwable) {
            println("  (no picture: ${e.javaClass.simpleName} ${e.message})")
        }
    }
}
