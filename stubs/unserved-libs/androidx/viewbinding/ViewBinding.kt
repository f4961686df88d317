package androidx.viewbinding

import android.view.View

/**
 * Stand-in for androidx.databinding:viewbinding (served only by Google's repository): the type every
 * generated binding class implements.
 */
interface ViewBinding {
    val root: View
}
