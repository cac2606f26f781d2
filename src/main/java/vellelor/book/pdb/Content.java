/*
 * Holds a PDB book's two chapter lists and writes them to a DataOutput or reads them back from a
 * DataInput in the same field order, so loadChapters restores what saveChapters wrote.
 */
package vellelor.book.pdb;

import vellelor.book.chapter.AbsChapter;
import vellelor.book.chapter.ChapterItem;
import vellelor.book.chapter.LChapterItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The chapters of a PDB book: HTML chapters with offset and length, and text chapters.
 */
public class Content {
    /**
     * saveChapters casts every entry to LChapterItem, so only that type may be added here.
     */
    public ArrayList<AbsChapter> mHtmlChapters = new ArrayList<AbsChapter>();
    /**
     * Entries must be ChapterItem or a subclass, for the same reason.
     */
    public ArrayList<AbsChapter> mTxtChapters = new ArrayList<AbsChapter>();
    public boolean mIsChapter;

    public void reset() {
        mHtmlChapters.clear();
        mTxtChapters.clear();
        mIsChapter = false;
    }

    // Layout: mIsChapter, then each list as a count followed by name, offset (and length).
    public void saveChapters(DataOutput out) throws IOException {
        out.writeBoolean(mIsChapter);
        out.writeInt(mHtmlChapters.size());
        for (int i = 0; i < mHtmlChapters.size(); i++) {
            LChapterItem item = (LChapterItem) mHtmlChapters.get(i);
            // A null name is saved as "", so it reloads as an empty string, not null.
            out.writeUTF(item.mName == null ? "" : item.mName);
            out.writeLong(item.mOffset);
            out.writeLong(item.mLength);
        }

        out.writeInt(mTxtChapters.size());
        for (int i = 0; i < mTxtChapters.size(); i++) {
            ChapterItem item = (ChapterItem) mTxtChapters.get(i);
            out.writeUTF(item.mName == null ? "" : item.mName);
            out.writeLong(item.mOffset);
        }
    }

    /**
     * Appends to the current lists; call reset first when reusing a Content, or entries double up.
     */
    public void loadChapters(DataInput in) throws IOException {
        mIsChapter = in.readBoolean();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            // Arguments are evaluated left to right, so name, offset and length are read in the
            // order they were written.
            mHtmlChapters.add(new LChapterItem(in.readUTF(), in.readLong(), in.readLong()));
        }

        count = in.readInt();
        for (int i = 0; i < count; i++) {
            mTxtChapters.add(new ChapterItem(in.readUTF(), in.readLong()));
        }
    }
}
