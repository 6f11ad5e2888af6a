/*
 * An empty interface with no members, extended by BaseContract.
 */
package com.telmeRel.www.base;

public interface MiddleContract {
}
