// Stands in for kotlin.jvm.functions.Function1.
package k7;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
