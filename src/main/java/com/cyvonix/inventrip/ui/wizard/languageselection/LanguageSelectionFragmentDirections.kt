package com.cyvonix.inventrip.ui.wizard.languageselection

/**
 * No instances can be made, and the empty companion holds no navigation actions.
 */
class LanguageSelectionFragmentDirections private constructor() {
    companion object
}
