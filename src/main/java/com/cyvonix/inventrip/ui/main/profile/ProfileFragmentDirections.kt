/*
 * Cannot be instantiated; only its empty companion object is reachable from outside.
 */
package com.cyvonix.inventrip.ui.main.profile

class ProfileFragmentDirections private constructor() {
    companion object
}
