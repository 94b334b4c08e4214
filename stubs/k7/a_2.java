// Stands in for kotlin.jvm.functions.Function0; a SAM for Kotlin (k7.a_2 { ... }).
package k7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
