/*
 * Represents a parameterized type such as Outer.Inner<A, B> as an owner, a raw type and type
 * arguments. The constructor validates and canonicalizes all three once, and the getters, equality
 * and hashing then rely on that stored form. Equality delegates to Moshi's Types.equals, so it
 * matches other ParameterizedType implementations with equal parts.
 */
package app.json;


import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // require an owner type if the raw type needs it
        if (rawType instanceof Class<?>) {
            // True only when the raw class has no enclosing class. A static nested class also has
            // an enclosing class, so it still needs an owner.
            var isStaticOrTopLevelClass = ((Class<?>) rawType).getEnclosingClass() == null;
            if (ownerType != null) {
                // An owner is accepted only if its raw type is exactly the raw class's enclosing
                // class. For example, an owner of Map for Map.Entry passes, but String for
                // Map.Entry throws.
                if (isStaticOrTopLevelClass || com.squareup.moshi.Types.getRawType(ownerType) != ((Class<?>) rawType).getEnclosingClass()) {
                    throw new IllegalArgumentException("unexpected owner type for " + rawType + ": " + ownerType);
                }
            } else if (!isStaticOrTopLevelClass) {
                // A nested raw class with a null owner is rejected, so Map.Entry without an owner
                // throws here.
                throw new IllegalArgumentException("unexpected owner type for " + rawType + ": " + null);
            }
        }

        this.ownerType = ownerType == null ? null : Types.canonicalize(ownerType);
        this.rawType = Types.canonicalize(rawType);
        // Cloned before the loop rewrites the entries, so the caller's array is never changed and
        // later edits to it don't reach this object.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // Any null argument aborts construction, and the checks before it have already run.
            if (this.typeArguments[t] == null) throw new NullPointerException();
            Types.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = Types.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Hands out a copy so callers can't alter the stored arguments or the hash derived from
        // them.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && com.squareup.moshi.Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // This equals Arrays.hashCode(getActualTypeArguments()) ^ getRawType().hashCode() ^
        // the owner type's hash code, or 0 without an owner type
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Sizes the buffer at about 30 characters per part: two arguments reserve (1 + 2) * 30 =
        // 90.
        var result = new StringBuilder((1 + typeArguments.length) * 30);
        result.append(Types.typeToString(rawType));

        // With no arguments only the raw name prints, and the owner type never appears in the
        // string.
        if (typeArguments.length == 0) return result.toString();

        // The first argument goes in without a separator, and the loop adds ", " before each later
        // one, giving the form Raw<A, B>.
        result.append("<").append(Types.typeToString(typeArguments[0]));
        for (var i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(Types.typeToString(typeArguments[i]));
        }
        return result.append(">").toString();
    }
}
