package u.b.c;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

public final class a {

	public Qualifier a;

    @Override
    public boolean equals(Object instance) {
        if (this == instance) return true;
        if (!(instance instanceof a)) return false;


        a scope2 = (a) instance;

        // The other scope's qualifier is compared against this scope's own qualifier
        if (!Intrinsics.areEqual(this.a, scope2.a)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since equal instances always share it.
        return 0;
    }

    @Override
    public String toString() {
        return "Scope['" + "null" + "']";
    }
}
