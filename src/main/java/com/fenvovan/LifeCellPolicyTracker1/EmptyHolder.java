/*
 * Declares a public final class with no fields, constructors or methods.
 */
package com.fenvovan.LifeCellPolicyTracker1;

public final class EmptyHolder {

}
