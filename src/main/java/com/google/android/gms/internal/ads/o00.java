/*
 * Interface with three accessors, each returning a different collaborator type.
 */
package com.google.android.gms.internal.ads;

public interface o00 {
    wp0 g();

    so0 h();

    vz b();
}
