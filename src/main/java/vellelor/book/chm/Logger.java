/*
 * One shared instance stores each error as "Class.method: message" in last and echoes it with its
 * level to stderr.
 */
package vellelor.book.chm;

/**
 * 记录错误信息，并输出到stderr
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public String last;                                         // 最近一条记录

    public static Logger getInstance() {
        return INSTANCE;
    }

    public synchronized void set(int level, String className, String method, String message) {
        last = className + "." + method + ": " + message;
        System.err.println("[" + level + "] " + last);
    }
}
