package vellelor.book.pdb;

/**
 * One record: its absolute file offset and its length up to the next record, or to the end of
 * the file for the last one.
 */
public class RecordEntry {
    public long mChunkID;
    public int mLength;
}
