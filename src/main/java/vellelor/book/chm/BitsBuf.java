/*
 * Reads LZX bit fields most significant first from a byte array through a 32-bit window refilled
 * two bytes at a time. LZXBlock hands one instance per frame to LZX, and callers move index or
 * clear bitsbuf and bitsleft directly to realign on byte boundaries.
 */
package vellelor.book.chm;

/**
 * LZX的位读取器：按16位小端字读入，高位在前；超出末尾的字节读作0
 */
public class BitsBuf {
    public int bitsbuf;                                         // 左对齐的位缓冲
    public int bitsleft;                                        // bitsbuf中的有效位数
    public int index;                                           // 下一个未读入的字节
    private final byte[] buf;

    public BitsBuf(byte[] buf) {
        this.buf = buf;
    }

    private int byteAt(int i) {
        return i < buf.length ? buf[i] & 0xff : 0;
    }

    private void ensure(int n) {
        while (bitsleft < n) {
            // Each word lands just below the bits still held: with 0 left it shifts 16 into the
            // top half, with 5 left it shifts 11. Since refilling stops once n bits are held, n
            // above 17 would not fit in the int.
            bitsbuf |= (byteAt(index) | byteAt(index + 1) << 8) << (16 - bitsleft);
            index += 2;
            bitsleft += 16;
        }
    }

    private void remove(int n) {
        bitsbuf <<= n;
        bitsleft -= n;
    }

    public int readBits(int n) {
        if (n == 0) {
            return 0;
        }
        ensure(n);
        // The unsigned shift takes the top n bits, e.g. n 3 with bitsbuf 0xA0000000 gives 5.
        int value = bitsbuf >>> (32 - n);
        remove(n);
        return value;
    }

    /**
     * 按LZX.makeDecodeTable生成的表读一个符号：先查直接表，不够时沿其后的树节点逐位查找
     */
    public int readHuffSymTbl(int[] table, short[] lengths, int tableBits, int maxSymbols) {
        ensure(16);
        int symbol = table[bitsbuf >>> (32 - tableBits)];
        // Entries at or above maxSymbols are node indexes: each step doubles the index and adds
        // the next bit below the table bits until a real symbol appears; running past the last bit
        // throws IllegalStateException.
        for (int bit = 1 << (31 - tableBits); symbol >= maxSymbols; bit >>>= 1) {
            if (bit == 0) {
                throw new IllegalStateException("bad huffman code");
            }
            symbol = table[(symbol << 1) | ((bitsbuf & bit) != 0 ? 1 : 0)];
        }
        // Only the symbol's code length is consumed, not every bit that was probed.
        remove(lengths[symbol]);
        return symbol;
    }
}
