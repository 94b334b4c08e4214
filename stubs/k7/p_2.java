// Stands in for kotlin.jvm.functions.Function2.
package k7;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
