/*
 * Abstract base whose only constructor passes null, null and 0 to the fa constructor.
 */
package com.google.android.gms.internal.ads;

public abstract class ll extends fa {
    protected ll() {
        super(null, null, 0);
    }
}
