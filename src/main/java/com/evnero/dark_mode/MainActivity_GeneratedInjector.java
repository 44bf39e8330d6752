/*
 * Declares the hook that ActivityC implements to inject dependencies into a MainActivity instance.
 */
package com.evnero.dark_mode;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
