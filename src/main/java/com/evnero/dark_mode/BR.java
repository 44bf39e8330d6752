/*
 * Integer ids for the data-binding properties; DataBinderMapperImpl maps these same ids back to
 * their names.
 */
package com.evnero.dark_mode;

public class BR {
    public static final int _all = 0;
    public static final int gameName = 1;
    public static final int liveGameData = 2;
}
