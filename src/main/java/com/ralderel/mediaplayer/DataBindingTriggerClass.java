/*
 * Public empty class with no fields, methods or constructors declared.
 */
package com.ralderel.mediaplayer;

public class DataBindingTriggerClass {
}
