package h1;

/** Stand-in for the R8 name of datatransport's Encoding (not served): equal by name. */
public final class b_2 {
    private final String name;

    /**
     * There is no null check here, unlike datatransport's Encoding.of, which throws on a null
     * name.
     */
    public b_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
