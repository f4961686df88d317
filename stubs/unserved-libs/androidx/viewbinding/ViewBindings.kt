package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the library's lookup used by generated bind(): the first view with [id] below the
 * root's children (the root itself is not matched).
 */
object ViewBindings {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
