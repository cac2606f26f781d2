/*
 * Reads the whole reset table into memory and checks its layout before copying the 64-bit
 * little-endian frame offsets.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 复位表：每块解压后长度blockLen，以及每块在压缩数据中的偏移
 */
public class LZXCResetTable {
    public final static int HEADER_LEN = 0x28;

    public long blockLen;
    public long[] blockAddress;

    public boolean read(RandomAccessFile in, int length) throws IOException {
        // At least the header size, so the fixed fields can be read even when length is smaller;
        // the offset check then rejects such a table.
        byte[] buf = new byte[Math.max(length, HEADER_LEN)];
        in.read(buf, 0, length);
        int count = BytesConvert.toInt32(buf, 4);
        int entrySize = BytesConvert.toInt32(buf, 8);
        int tableOffset = BytesConvert.toInt32(buf, 12);
        blockLen = BytesConvert.toInt64(buf, 32);
        // 8L keeps the bound in long arithmetic, so a huge count cannot wrap past the check.
        if (entrySize != 8 || count < 0 || tableOffset < HEADER_LEN || tableOffset + 8L * count > length || blockLen <= 0) {
            Logger.getInstance().set(1, "LZXCResetTable", "read", "bad reset table");
            return false;
        }
        blockAddress = new long[count];
        for (int i = 0; i < count; i++) {
            blockAddress[i] = BytesConvert.toInt64(buf, tableOffset + 8 * i);
        }
        return true;
    }
}
