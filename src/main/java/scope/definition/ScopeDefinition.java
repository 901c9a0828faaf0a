/*
 * Holds a set of bean definitions and a qualifier, but equality, hashing and the string form all
 * depend on the qualifier alone, so two instances with equal qualifiers and different bean sets
 * compare equal.
 */
package scope.definition;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

/**
 * Scope definition
 *
 */
public final class ScopeDefinition {

		public HashSet<BeanDefinition<?>> a_5;

		public Qualifier qualifier;

    @Override
    public boolean equals(Object objects) {
        if (this == objects) return true;
        if (!(objects instanceof ScopeDefinition)) return false;


        ScopeDefinition that = (ScopeDefinition) objects;

        if (!Intrinsics.areEqual(qualifier, that.qualifier)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null qualifier hashes to 0, matching equals, which treats two null qualifiers as
        // equal.
        return qualifier != null ? qualifier.hashCode() : 0;
    }

	@Override
	public String toString() {
		return "ScopeDefinition(qualifier=" + qualifier + ")";
	}
}
