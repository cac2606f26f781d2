/*
 * Reads the four-byte body of a PMGI block from the file's current position into freeSpace; the
 * signature field is preset and never read from the file.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

import java.io.IOException;
import java.io.RandomAccessFile;

public class PMGI {
    public static final int CLENGTH = 4;
    public static final int LENGTH = 8;
    public static final String SIGNATURE = "PMGI";

    public String signature = SIGNATURE;
    public int freeSpace = 0;

    /**
     * Returns true once the value is decoded; an IOException is logged and yields false with
     * freeSpace left unchanged.
     */
    public boolean read(RandomAccessFile file) {
        byte[]  data = new byte[CLENGTH];
        boolean ret  = false;
        try {
            int index = 0;
            file.read(data, index, data.length);
            freeSpace = BytesConvert.toInt32(data, index);
            ret       = true;
        } catch (IOException e) {
            Logger logger = Logger.getInstance();
            logger.set(1, "PMGI", "read", e.getLocalizedMessage());
        }

        return ret;
    }
}
