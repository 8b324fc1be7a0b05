package app.net;

/**
 * Stand-in for zxing's GenericGF (its multiply and log are package-private there): the Galois field
 * GF(size) built from a primitive polynomial; logTable is the log table, multiply the field product.
 */
public final class GenericGF {
    public final int[] logTable;
    private final int[] expTable;

    public GenericGF(int primitive, int size) {
        expTable = new int[size];
        logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }

    public int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return expTable[(logTable[x] + logTable[y]) % (expTable.length - 1)];
    }
}
