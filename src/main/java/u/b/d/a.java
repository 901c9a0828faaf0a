/*
 * Caches each Kotlin class's JVM class name in a concurrent map; getFullName computes the name by
 * reflection on a miss and stores it for later calls.
 */
package u.b.d;

import kotlin.jvm.JvmClassMappingKt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

public final class a {

  public static final Map<KClass<?>, String> a = new ConcurrentHashMap<>();

  public static final String getFullName(final KClass<?> kClass) {
    String name = a.get(kClass);

    if (name == null) {
      name = JvmClassMappingKt.getJavaClass(kClass).getName();

      Map<KClass<?>, String> map = a;

      map.put(kClass, name);
    }
    return name;
  }
}
