/*
 * Parses a fixed-layout header from the current position of a RandomAccessFile into public fields.
 * read checks a four-byte signature and then a version of 2 or 3; on a mismatch it logs and
 * returns false and decodes nothing further. On success it takes header length, timestamp,
 * language id, directory offset and directory length from fixed offsets, and maps the language id
 * to a charset name at once. The data offset comes from eight further bytes for version 3, or from
 * the end of the directory for version 2, and getLength reports how many header bytes that version
 * occupies.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class ITSF {
    public final static String SIGNATURE = "ITSF";
    public final static int VERSION2 = 2;
    public final static int VERSION3 = 3;
    public final static int V2_LEN = 0x58;
    public final static int V3_LEN = 0x60;

    public String signature;
    public int version;
    public int headerLen;										// 头部长度
    public int lastModified;									// 最后更新时间
    public int langId;											// 语言id
    public long dataOffset;
    public long dirOffset;
    public long dirLen;
    /**
     * Defaults to iso-8859-1 so it has a value even when read stops before the language id.
     */
    public String charSet = "iso-8859-1";

    public boolean read(RandomAccessFile in) throws IOException {
        boolean isValid = true;
        byte[] buf = new byte[V2_LEN];
        int pos = 0;

        // Always loads 0x58 bytes, the whole version 2 layout; version 3's further 8 bytes are
        // read from the stream afterwards.
        in.read(buf, pos, V2_LEN);
        signature = new String(buf, pos, 4);                    // 'ITSF'
        pos += 4;
        if (!signature.equals(SIGNATURE)) {
            Logger logger = Logger.getInstance();
            logger.set(1, "ITSF", "read", "signature error:" + signature);

            isValid = false;
        } else {
            version = BytesConvert.toInt32(buf, pos);            // 0x03 or 0x02
            pos += 4;
            if (version != VERSION2 && version != VERSION3) {
                Logger logger = Logger.getInstance();
                logger.set(1, "ITSF", "read", "version error:" + version);
                isValid = false;
            } else {
                headerLen = BytesConvert.toInt32(buf, pos);    // 0x60 or 0x58
                // Steps past the header length and 4 unparsed bytes, landing on offset 16.
                pos += 4 + 4;
                lastModified = BytesConvert.toInt32(buf, pos);
                pos += 4;
                langId = BytesConvert.toInt32(buf, pos);
                charSet = getCharset();
                // Steps past the language id and 52 unparsed bytes to offset 72, so directory
                // offset and length fill bytes 72 to 87, the end of the 0x58 buffer.
                pos += 4 + 16 + 16 + 8 + 8;
                dirOffset = BytesConvert.toInt64(buf, pos);
                pos += 8;
                dirLen = BytesConvert.toInt64(buf, pos);
                if (version == VERSION3) {
                    // V3 头部之后的8字节为数据区偏移
                    in.read(buf, 0, 8);
                    dataOffset = BytesConvert.toInt64(buf, 0);
                } else {
                    // V2 的数据区紧随目录表之后
                    dataOffset = dirOffset + dirLen;
                }
            }
        }
        return isValid;
    }

    public int getLength() {
        // Yields 0 when version is neither 2 nor 3, as after a failed read.
        return version == VERSION2 ? V2_LEN : version == VERSION3 ? V3_LEN : 0;
    }

    public String getCharset() {
        // Maps the numeric language id to a charset name; any id not listed falls back to
        // iso-8859-1.
        String charset = null;
        switch (langId) {
            case 0x401:
                charset = "iso-8859-6";
                break;
            case 0x404:
                charset = "big5";
                break;
            case 0x405:
                charset = "ISO-8859-2";
                break;
            case 0x408:
                charset = "ISO-8859-7";
                break;
            case 0x40d:
                charset = "ISO-8859-8";
                break;
            case 0x411:
                charset = "euc-jp";
                break;
            case 0x412:
                charset = "euc-kr";
                break;
            case 0x419:
                charset = "ISO-8859-5";
                break;
            case 0x41f:
                charset = "ISO-8859-9";
                break;
            case 0x804:
                charset = "gbk";
                break;
            case 0xc04:
                charset = "big5";
                break;
            default:
                charset = "iso-8859-1";
                break;
        }
        return charset;
    }

}
