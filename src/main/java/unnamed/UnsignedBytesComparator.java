/*
 * Orders byte arrays by comparing bytes as unsigned values, and when one array is a prefix of the
 * other, the shorter sorts first.
 */
package unnamed;

import java.util.Comparator;

/** Pure-Java lexicographical comparator for unsigned byte arrays. */
public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public int compare(Object a, Object b) {
        byte[] arr1 = (byte[]) a;
        byte[] arr2 = (byte[]) b;
        int minLength = Math.min(arr1.length, arr2.length);
        int i = 0;
        while (i < minLength) {
            // Masking with 0xff makes byte -1 count as 255, so {0x01} sorts before {(byte) 0xFF}:
            // 1 - 255 = -254.
            int x = (arr1[i] & 0xff);
            int y = (arr2[i] & 0xff);
            if (x != y) {
                return x - y;
            }
            i++;
        }
        // When the arrays are equal up to the shorter length, {1, 2} against {1, 2, 3} gives 2 - 3
        // = -1.
        return arr1.length - arr2.length;
    }

    @Override
    public String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
