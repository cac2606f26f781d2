/*
 * Static helpers for little-endian integers from byte arrays and for splitting the directory off a
 * path.
 */
package vellelor.utility;

/**
 * 字节与数值、路径的转换
 */
public final class BytesConvert {
    /**
     * 小端32位整数
     */
    public static int toInt32(byte[] buf, int offset) {
        return (buf[offset] & 0xff)
                | (buf[offset + 1] & 0xff) << 8
                | (buf[offset + 2] & 0xff) << 16
                | (buf[offset + 3] & 0xff) << 24;
    }

    /**
     * 小端64位整数
     */
    public static long toInt64(byte[] buf, int offset) {
        // The low word is masked so its sign bit cannot fill the high 32 bits.
        return (toInt32(buf, offset) & 0xffffffffL) | (long) toInt32(buf, offset + 4) << 32;
    }

    /**
     * 文件路径中的目录部分（含末尾的'/'），没有目录时为空串
     */
    public static String getDirFromPath(String path) {
        // With no '/', lastIndexOf gives -1 and the substring is empty; "sub/a.htm" gives "sub/".
        return path.substring(0, path.lastIndexOf('/') + 1);
    }
}
