/*
 * Declares the hook that SingletonC implements to inject dependencies into a DarkModeApp instance.
 */
package com.evnero.dark_mode;

public interface DarkModeApp_GeneratedInjector {
    void injectDarkModeApp(DarkModeApp darkModeApp);
}
