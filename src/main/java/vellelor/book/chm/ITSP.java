/*
 * Parses a fixed 0x54-byte header from the current file position into public fields. read checks
 * the signature and requires version 1, logging and returning false otherwise without touching the
 * remaining fields. On success it reads block length, the index values, block count and language
 * id at fixed offsets.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * ITSP头部，长度为0x54
 */
public class ITSP {
    public final static String SIGNATURE = "ITSP";
    public final static int VERSION = 1;
    public final static int LENGTH = 0x54;

    public String signature;
    public int version;
    public int headerLen;									//0x54
    public int blockLen;
    public int quickrefSection;
    public int indexHead;
    public int indexDepth;
    public int indexRoot;									// index of index root (-1, if none)
    public int indexLast;
    public int numBlocks;									// number of directory blocks
    public int langId;


    public boolean read(RandomAccessFile in) throws IOException {
        boolean isValid = true;
        byte[] buf = new byte[LENGTH];
        int pos = 0;

        in.read(buf, pos, LENGTH);
        signature = new String(buf, pos, 4);					//'ITSP'
        pos += 4;
        if (!signature.equals(SIGNATURE)) {
            Logger logger = Logger.getInstance();
            logger.set(1, "ITSP", "read", "signature error:" + signature);
            isValid = false;
        } else {
            version = BytesConvert.toInt32(buf, pos); // 1
            pos += 4;
            if (version != VERSION) {
                Logger logger = Logger.getInstance();
                logger.set(1, "ITSP", "read", "version error:" + version);
                isValid = false;
            } else {
                headerLen = BytesConvert.toInt32(buf, pos);		// 0x54
                // Steps past the header length and 4 unparsed bytes, so block length is read at
                // offset 16.
                pos += 4 + 4;
                blockLen = BytesConvert.toInt32(buf, pos);		// 0x1000
                pos += 4;
                quickrefSection = BytesConvert.toInt32(buf, pos);	//-1
                pos += 4;
                // Index values follow in the order depth, root, head, last at offsets 24 to 36,
                // which differs from the field declaration order.
                indexDepth = BytesConvert.toInt32(buf, pos);	// 1
                pos += 4;
                indexRoot = BytesConvert.toInt32(buf, pos);	// -1
                pos += 4;
                indexHead = BytesConvert.toInt32(buf, pos);	// 0
                pos += 4;
                indexLast = BytesConvert.toInt32(buf, pos);	// -1
                // Skips 4 bytes after the last index value; block count is at offset 44, language
                // id at 48, and bytes 52 to 0x53 stay unparsed.
                pos += 4 + 4;
                numBlocks = BytesConvert.toInt32(buf, pos);
                pos += 4;
                langId = BytesConvert.toInt32(buf, pos);
                pos += 4;
            }
        }
        return isValid;
    }
}
