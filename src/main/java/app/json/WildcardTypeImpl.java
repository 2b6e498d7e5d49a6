/*
 * Represents a wildcard type in one of two forms. It is either "? super X", with a single lower
 * bound and an upper bound of Object, or "? extends X" with no lower bound. The constructor checks
 * the bound arrays and canonicalizes them. The getters then rebuild arrays from the single stored
 * bounds.
 */
package app.json;


import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {

    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Exactly one upper bound and at most one lower bound are accepted; for example, an empty
        // upper array throws.
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();

        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) throw new NullPointerException();
            Types.checkNotPrimitive(lowerBounds[0]);
            // A lower-bounded wildcard must have Object as its upper bound, so "? super X extends
            // Y" is refused.
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            lowerBound = Types.canonicalize(lowerBounds[0]);
            upperBound = Object.class;
        } else {
            if (upperBounds[0] == null) throw new NullPointerException();
            Types.checkNotPrimitive(upperBounds[0]);
            lowerBound = null;
            upperBound = Types.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A fresh array each call, so callers can change it without affecting this object.
        return new Type[] { upperBound };
    }

    @Override
    public Type[] getLowerBounds() {
        // Without a lower bound this returns the shared empty array.
        var result = lowerBound != null ? new Type[] { lowerBound } : Types.EMPTY_TYPE_ARRAY;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && com.squareup.moshi.Types.equals(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds())
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        var result = "";

        if (lowerBound != null) {
            result = "? super " + Types.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            result = "?";
        } else {
            result = "? extends " + Types.typeToString(upperBound);
        }

        return result;
    }
}
