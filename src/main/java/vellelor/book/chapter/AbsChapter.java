/*
 * Common base of the chapter types, holding only the name given by a subclass.
 */
package vellelor.book.chapter;

/**
 * 各类章节的基类，只保存章节名
 */
public abstract class AbsChapter {
    public String mName;

    protected AbsChapter(String name) {
        mName = name;
    }
}
