// Stands in for kotlin.Unit (the stubs that run these lambdas hand kotlin.Unit on).
package x6;

/**
 * Unlike kotlin.Unit, whose toString gives "kotlin.Unit", this keeps Object's toString.
 */
public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {}
}
