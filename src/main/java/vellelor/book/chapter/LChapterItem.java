/*
 * Adds a length to ChapterItem; Content's HTML chapters are saved and loaded as this type.
 */
package vellelor.book.chapter;

/**
 * 带长度的章节，覆盖 [offset, offset + length)
 */
public class LChapterItem extends ChapterItem {
    public long mLength;

    public LChapterItem(String name, long offset, long length) {
        super(name, offset);
        mLength = length;
    }

    public long length() {
        return mLength;
    }
}
