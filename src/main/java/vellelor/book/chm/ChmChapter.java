/*
 * A CHM listing entry with name, archive path and directory flag; Back is one shared instance, so
 * a listing can be checked for it by reference.
 */
package vellelor.book.chm;

import vellelor.book.chapter.AbsChapter;

/**
 * chm中的一页或一个目录
 */
public class ChmChapter extends AbsChapter {
    /**
     * 返回上一级目录
     */
    public static final ChmChapter Back = new ChmChapter("..", "..", true);

    public String path;
    public boolean isDir;

    public ChmChapter(String name, String path, boolean isDir) {
        super(name);
        this.path = path;
        this.isDir = isDir;
    }
}
