/*
 * Stand-in for the Cast framework (not served here): a session provider.
 */
package com.google.android.gms.internal.cast;

public abstract class e_2 {
}
