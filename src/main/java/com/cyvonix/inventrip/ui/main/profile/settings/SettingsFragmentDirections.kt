/*
 * Empty holder for navigation actions, and its private constructor blocks instantiation.
 */
package com.cyvonix.inventrip.ui.main.profile.settings

class SettingsFragmentDirections private constructor() {
  companion object 
}
