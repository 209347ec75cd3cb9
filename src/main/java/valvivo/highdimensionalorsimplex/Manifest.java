/*
 * Exposes one permission name as a compile-time string constant, grouped under a nested class.
 */
package valvivo.highdimensionalorsimplex;

public final class Manifest { 
    public static final class permission {
        public static final String C2D_MESSAGE = "testalexmorgan.highdimensionalorsimplex.permission.C2D_MESSAGE";
    }
}
