/*
 * Declares the custom permission name as the constant Manifest.permission.C2D_MESSAGE.
 */
package com.calteto.number;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.calteto.number.permission.C2D_MESSAGE";
    }
}
