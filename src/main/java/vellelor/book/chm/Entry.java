/*
 * Parses one PMGL directory entry as ENCINT name length, name bytes in the given charset, then
 * ENCINT content section, start and length, and classifies the path by its prefix or suffix;
 * directories are paths ending in '/'.
 */
package vellelor.book.chm;

import java.io.UnsupportedEncodingException;

/**
 * PMGL目录中的一项
 */
public class Entry {
    public String path;
    public int space;                                           // 0:未压缩, 1:LZX压缩
    public long start;
    public int length;

    /**
     * 从buf的offset处读取一项，返回该项之后的偏移
     */
    public int read(byte[] buf, int offset, String charset) throws UnsupportedEncodingException {
        EncInt value = new EncInt(buf, offset);
        int nameLen = (int) value.getValue();
        offset = value.getNext();
        // A name length running past buf makes the String constructor throw an
        // IndexOutOfBoundsException.
        path = new String(buf, offset, nameLen, charset);
        // The next ENCINT starts after the name bytes, not at value.getNext(), which points at the
        // name itself.
        value = new EncInt(buf, offset + nameLen);
        space = (int) value.getValue();
        value = new EncInt(buf, value.getNext());
        start = value.getValue();
        value = new EncInt(buf, value.getNext());
        length = (int) value.getValue();
        return value.getNext();
    }

    public boolean isFile() {
        return !isDir();
    }

    public boolean isDir() {
        return path.endsWith("/");
    }

    public boolean isHtmlFile() {
        String p = path.toLowerCase();
        return p.endsWith(".htm") || p.endsWith(".html");
    }

    public boolean isHHCFile() {
        return path.toLowerCase().endsWith(".hhc");
    }

    /**
     * '#'、'$'开头的系统文件和'::'开头的数据区
     */
    public boolean isSpecial() {
        return path.startsWith("/#") || path.startsWith("/$") || path.startsWith("::");
    }

    public boolean isMe(String p) {
        // Accepts the path with or without the leading '/', so "index.html" and "/index.html" both
        // match an entry "/index.html".
        return path.equals(p) || path.equals("/" + p);
    }

    public String getFileName() {
        // "/sub/long.html" gives "long.html"; a directory path ending in '/' gives the empty
        // string.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
