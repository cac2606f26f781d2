/*
 * Reads the Palm record list from the current file position and derives each record's length from
 * the next record's offset, with the last one running to the end of the file.
 */
package vellelor.book.pdb;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * The record count and the 8-byte record entries (offset, attributes, unique id) after the header.
 */
public class RecordList {
    public ArrayList<RecordEntry> mRecordEntryList = new ArrayList<RecordEntry>();

    public boolean read(RandomAccessFile in) throws IOException {
        // Cleared first so a second read replaces the old list instead of appending.
        mRecordEntryList.clear();
        long fileLen = in.length();
        if (in.getFilePointer() + 2 > fileLen) {
            return false;
        }

        int count = in.readUnsignedShort();
        // Checked before reading any entry, e.g. 1000 records need 8000 bytes after the count.
        if (in.getFilePointer() + 8L * count > fileLen) {
            return false;
        }

        for (int i = 0; i < count; i++) {
            RecordEntry recordEntry = new RecordEntry();
            // Masked so offsets above 0x7fffffff stay positive.
            recordEntry.mChunkID = in.readInt() & 0xffffffffL;
            in.skipBytes(4);
            mRecordEntryList.add(recordEntry);
        }

        for (int i = 0; i < count; i++) {
            long end = i + 1 < count ? mRecordEntryList.get(i + 1).mChunkID : fileLen;
            // A second pass, since each length needs the following entry's offset, e.g. offsets 78
            // and 200 give the first record 122 bytes.
            mRecordEntryList.get(i).mLength = (int) (end - mRecordEntryList.get(i).mChunkID);
        }
        return true;
    }

    /**
     * Gives null rather than throwing for an index outside the list.
     */
    public RecordEntry getRecordEntry(int index) {
        if (index >= 0 && index < mRecordEntryList.size()) {
            return mRecordEntryList.get(index);
        } else {
            return null;
        }
    }
}
