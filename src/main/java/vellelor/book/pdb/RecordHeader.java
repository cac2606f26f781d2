package vellelor.book.pdb;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The 16-byte header of record 0: compression (2), unused (2), text length (4), record count (2),
 * record size (2), encryption type (2), unused (2).
 */
public class RecordHeader {
    public static final int LENGTH = 16;

    short mEncryptType;

    public boolean read(RandomAccessFile in) throws IOException {
        if (in.getFilePointer() + LENGTH > in.length()) {
            return false;
        }

        in.skipBytes(12);
        mEncryptType = in.readShort();
        in.skipBytes(2);
        return true;
    }
}
