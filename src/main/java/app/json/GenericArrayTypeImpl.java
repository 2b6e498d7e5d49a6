/*
 * Represents a generic array type such as T[] by holding one component type. Equality is
 * structural through Moshi's Types.equals, so it matches any GenericArrayType with an equal
 * component.
 */
package app.json;


import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // Canonicalized once here, so the getter, hashCode and toString all see the same stored
        // form.
        this.componentType = Types.canonicalize(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object o) {
        // Works across implementations: another GenericArrayType with an equal component type
        // compares equal.
        return o instanceof GenericArrayType && com.squareup.moshi.Types.equals(this, (GenericArrayType) o);
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        // A component that prints as "T" gives "T[]".
        return Types.typeToString(componentType) + "[]";
    }
}
