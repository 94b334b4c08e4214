/*
 * Calls Throwable's addSuppressed and getSuppressed through reflection rather than directly. A
 * nested holder finds both Method objects once, in its static initializer, and the two instance
 * methods only read those fields. A null Method makes adding do nothing and makes getting return
 * the value of s_2.l(). Anything thrown during the reflective calls goes back out through rethrow
 * with no extra wrapper added.
 */
package errors;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import l7.p_2;

import y6.s_2;

public abstract class SuppressionHelper {
  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      p_2.e(cause, "cause");
      p_2.e(exception, "exception");
      // Reading this field runs the holder's one-time static lookup the first time it is touched.
      Method method = SuppressionMethods.addSuppressedMethod;
      if (method != null) {
        method.invoke(cause, exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns a new FallbackThreadLocalRandom on each call.
   */
  public Random newStrategy() {
    return new FallbackThreadLocalRandom();
  }

  public List getSuppressed(Throwable exception) {
    try {
      p_2.e(exception, "exception");
      Method method = SuppressionMethods.getSuppressedMethod;
      // Method.invoke accepts a null argument array as zero arguments, which fits getSuppressed's
      // empty parameter list.
      Throwable[] suppressed = method != null ? (Throwable[]) method.invoke(exception, null) : null;
      if (suppressed != null) {
        List list = ArraysKt.asList(suppressed);
        if (list != null) {
          return list;
        }
      }
      return s_2.l();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static final class SuppressionMethods {
    public static final SuppressionMethods INSTANCE = new SuppressionMethods();
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
      Method[] methods = Throwable.class.getMethods();
      p_2.b(methods);
      Method foundAddSuppressed = null;
      for (Method method : methods) {
        if (p_2.a(method.getName(), "addSuppressed")) {
          Class<?>[] parameterTypes = method.getParameterTypes();
          p_2.d(parameterTypes, "getParameterTypes(...)");
          // Only an overload whose single parameter type is exactly Throwable is accepted;
          // singleOrNull gives null for zero or several parameters, and null then fails the
          // comparison.
          if (p_2.a(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
            foundAddSuppressed = method;
            break;
          }
        }
      }
      addSuppressedMethod = foundAddSuppressed;
      Method foundGetSuppressed = null;
      for (Method method : methods) {
        // Matched by name alone; the first public method with that name wins.
        if (p_2.a(method.getName(), "getSuppressed")) {
          foundGetSuppressed = method;
          break;
        }
      }
      getSuppressedMethod = foundGetSuppressed;
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is not checked at run time and the caught throwable leaves
    // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
