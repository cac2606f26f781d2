package vellelor.book.pdb;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The big-endian Palm database header, up to where the record list starts: name (32), attributes
 * (2), version (2), creation, modification and backup dates, modification number, app info and
 * sort info (4 each), type and creator (4 each), unique id seed and next record list id (4 each).
 */
public class PdbHeader {
    public static final int LENGTH = 76;
    public static final int TYPE_OFFSET = 60;

    // mCreator is the index of the type/creator pair here; 0 is a kind without a number.
    static final String[] KINDS = {null, "TEXtREAd", "zTXTGPlm", null, "PNRdPPrs", "BOOKMOBI"};
    public static final int ZTXT = 2;

    int mCreator;

    public boolean read(RandomAccessFile in) throws IOException {
        byte[] buf = new byte[LENGTH];
        if (in.read(buf, 0, LENGTH) != LENGTH) {
            return false;
        }

        String kind = new String(buf, TYPE_OFFSET, 8, "ISO-8859-1");
        mCreator = 0;
        for (int i = 1; i < KINDS.length; i++) {
            if (kind.equals(KINDS[i])) {
                mCreator = i;
            }
        }
        return true;
    }

    // Returns the Reader for this kind of book, or null where there is none.
    public Reader getReader(Pdb pdb, int encryptType) {
        if (mCreator == ZTXT) {
            return new zTxtReader(pdb);
        }
        return null;
    }
}
