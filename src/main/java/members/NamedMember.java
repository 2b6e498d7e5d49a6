package members;

/** A member (field, method) known by its name, which is what the comparator sorts such members by. */
public interface NamedMember {
    String getName();
}
