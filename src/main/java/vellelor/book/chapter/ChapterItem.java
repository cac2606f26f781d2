/*
 * A named chapter with its start offset in the body text, also readable through offset().
 */
package vellelor.book.chapter;

/**
 * 文本章节：章节名及其在正文中的起始位置
 */
public class ChapterItem extends AbsChapter {
    public long mOffset;

    public ChapterItem(String name, long offset) {
        super(name);
        mOffset = offset;
    }

    public long offset() {
        return mOffset;
    }
}
