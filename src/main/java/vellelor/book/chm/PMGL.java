/*
 * Reads the sixteen-byte body of a PMGL block from the file's current position into four int
 * fields, in the order freeSpace, unknown0008, blockPrev, blockNext. The signature field is preset
 * and is not read here.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

import java.io.IOException;
import java.io.RandomAccessFile;

public class PMGL {
    public static final int CLENGTH = 4 * 4;
    public static final int LENGTH = 20;
    public static final String SIGNATURE = "PMGL";

    public String signature = SIGNATURE;
    public int freeSpace = 0;
    public int unknown0008 = 0;
    public int blockPrev = 0;
    public int blockNext = 0;

    /**
     * An IOException can only come from the read, so on failure every field keeps its earlier
     * value and false is returned after logging.
     */
    public boolean read(RandomAccessFile file) {
        byte[] data = new byte[CLENGTH];
        boolean ret = false;
        try {
            int index = 0;
            file.read(data, index, data.length);
            freeSpace = BytesConvert.toInt32(data, index);
            // Each field takes four bytes, so index steps through 0, 4, 8 and 12 of the buffer.
            index += 4;
            unknown0008 = BytesConvert.toInt32(data, index);
            index += 4;
            blockPrev = BytesConvert.toInt32(data, index);
            index += 4;
            blockNext = BytesConvert.toInt32(data, index);
            ret = true;
        } catch (IOException e) {
            Logger logger = Logger.getInstance();
            logger.set(1, "PMGL", "read", e.getLocalizedMessage());
        }

        return ret;
    }
}
