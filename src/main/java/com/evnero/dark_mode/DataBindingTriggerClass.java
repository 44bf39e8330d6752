/*
 * Empty public class with no fields, methods or explicit constructor.
 */
package com.evnero.dark_mode;

public class DataBindingTriggerClass {
}
