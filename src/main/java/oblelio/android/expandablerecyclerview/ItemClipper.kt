/*
 * A stateless class annotated for UI-thread use; toString throws NullPointerException.
 */
package oblelio.android.expandablerecyclerview

import androidx.annotation.UiThread

@UiThread
class ItemClipper  {
    override fun toString(): String {
        throw NullPointerException()
    }

}
