package u.b.d;

import profile.details.ViewExtensionsKt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import q.n.c;

public final class a {

  public static final Map<c<?>, String> a = new ConcurrentHashMap<>();

  public static final String getFullName(final c<?> kClass) {
    // Names are cached per class. Concurrent misses may compute a name twice, but they store the
    // same string.
    String name = a.get(kClass);

    if (name == null) {
      name = ViewExtensionsKt.getJavaClass(kClass).getName();

      Map<c<?>, String> map = a;

      map.put(kClass, name);
    }
    return name;
  }
}
