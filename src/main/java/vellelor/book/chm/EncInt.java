/*
 * Decodes a base-128 integer at offset, high groups first: each byte at or above 0x80 adds seven
 * bits, the first lower byte ends it, and getNext gives the offset after it.
 */
package vellelor.book.chm;

public final class EncInt {
    private long value;
    private int next;

    public EncInt(byte[] chm, int offset) {
        value = 0;
        while ((chm[offset] & 0xff) >= 0x80) {
            value = (value << 7) + (chm[offset++] & 0x7f);
        }
        next = offset + 1;
        value = (value << 7) + chm[offset];
    }

    public long getValue() {
        return value;
    }

    public int getNext() {
        return next;
    }
}
