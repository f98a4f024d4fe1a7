/*
 * Declares an empty public class with no fields or methods.
 */
package com.calrozo.app;

public class DataBindingTriggerClass {

}
