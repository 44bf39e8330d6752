/*
 * Empty package-private class with a no-argument constructor and no other members.
 */
package com.evnero.dark_mode;

class DarkModeApp_ComponentTreeDeps {
    DarkModeApp_ComponentTreeDeps() {
    }
}
