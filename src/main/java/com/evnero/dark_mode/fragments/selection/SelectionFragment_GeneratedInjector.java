package com.evnero.dark_mode.fragments.selection;

/**
 * Generated entry point for Hilt.
 */
public interface SelectionFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields, one fragment per call.
   */
  void injectSelectionFragment(SelectionFragment selectionFragment);
}
