/*
 * Parses the ControlData record of a CHM's compressed content: checks the signature, then reads
 * version, reset interval and window size and turns them into byte counts and a number of frames
 * per reset. read must succeed before blockReset or getWindowSize mean anything.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * ::DataSpace/Storage/MSCompressed/ControlData
 */
public class LZXCControl {
    public final static String SIGNATURE = "LZXC";
    public final static int LENGTH = 24;
    public final static int BLOCK_LEN = 0x8000;

    public int version;
    public int resetInterval;                                   // 字节
    public int windowSize;                                      // 字节
    public int blockReset;                                      // 两次复位之间的块数

    public boolean read(RandomAccessFile in) throws IOException {
        byte[] buf = new byte[LENGTH];
        in.read(buf, 0, LENGTH);
        String signature = new String(buf, 4, 4, "ISO-8859-1");
        if (!signature.equals(SIGNATURE)) {
            Logger.getInstance().set(1, "LZXCControl", "read", "signature error:" + signature);
            return false;
        }
        version = BytesConvert.toInt32(buf, 8);
        resetInterval = BytesConvert.toInt32(buf, 12);
        windowSize = BytesConvert.toInt32(buf, 16);
        if (version == 2) {
            // 版本2以32K为单位
            resetInterval *= BLOCK_LEN;
            windowSize *= BLOCK_LEN;
        }
        // E.g. version 2 with interval 2 gives 65536 bytes and blockReset 2; an interval under one
        // 32K frame gives 0 and is rejected.
        blockReset = resetInterval / BLOCK_LEN;
        if (blockReset <= 0 || windowSize < BLOCK_LEN) {
            Logger.getInstance().set(1, "LZXCControl", "read", "bad reset interval or window:" + resetInterval + "," + windowSize);
            return false;
        }
        return true;
    }

    /**
     * 窗口字节数的log2
     */
    public int getWindowSize() {
        // Floor of log2, e.g. 0x200000 gives 21; a size that is not a power of two rounds down.
        return 31 - Integer.numberOfLeadingZeros(windowSize);
    }
}
