/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch;

public class DataBindingTriggerClass {
}
