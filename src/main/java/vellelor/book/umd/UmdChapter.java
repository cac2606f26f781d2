/*
 * A UMD chapter whose int offset is widened to long; the one-argument constructor leaves the name
 * null.
 */
package vellelor.book.umd;

import vellelor.book.chapter.AbsChapter;

/**
 * umd的章节：章节名和在正文中的偏移
 */
public class UmdChapter extends AbsChapter
{
    public long mOffset;
    
    public UmdChapter(int offset)
    {
        this(null, offset);
    }
    
    public UmdChapter(String name, int offset)
    {
        super(name);
        mOffset = offset;
    }
}
