// Stands in for kotlin.jvm.functions.Function3.
package k7;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
