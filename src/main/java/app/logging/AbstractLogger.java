/*
 * Base for loggers that funnels every LogWriter call into one abstract printLog with a byte level.
 * The write* methods pass on the caller's ignore flag. verbose, debug and error instead derive the
 * flag from fileLevel and pass true unless fileLevel is -1. The console and file levels are plain
 * mutable fields, both starting at 1, which subclasses read through the getters.
 */
package app.logging;

import app.hlog.LogWriter;

public abstract class AbstractLogger implements LogWriter {
    public int consoleLevel = 1;
    public int fileLevel = 1;

    public int getFileLevel() {
        return this.fileLevel;
    }

    @Override
    public void writeVerbose(String tag, String msgBody, boolean ignore) {
        printLog(tag, msgBody, ignore, (byte) 1);
    }

    @Override
    public void writeDebug(String tag, String msgBody, boolean ignore) {
        printLog(tag, msgBody, ignore, (byte) 3);
    }

    @Override
    public void writeInfo(String tag, String msgBody, boolean ignore) {
        printLog(tag, msgBody, ignore, (byte) 4);
    }

    @Override
    public void writeWarn(String tag, String msgBody, boolean ignore) {
        printLog(tag, msgBody, ignore, (byte) 5);
    }

    @Override
    public void writeError(String tag, String msgBody, boolean ignore) {
        printLog(tag, msgBody, ignore, (byte) 2);
    }

    public void setConsoleLevel(int level) {
        this.consoleLevel = level;
    }

    public void setFileLevel(int level) {
        this.fileLevel = level;
    }

    public int getConsoleLevel() {
        return this.consoleLevel;
    }

    public int getDefaultType() {
        return 101;
    }

    @Override
    public void verbose(String tag, String msgBody) {
        // This family passes different bytes from the write* methods for the same severity:
        // verbose 2, debug 4, error 5.
        printLog(tag, msgBody, this.fileLevel != -1, (byte) 2);
    }

    @Override
    public void debug(String tag, String msgBody) {
        printLog(tag, msgBody, this.fileLevel != -1, (byte) 4);
    }

    @Override
    public void error(String tag, String msgBody) {
        printLog(tag, msgBody, this.fileLevel != -1, (byte) 5);
    }

    public abstract void printLog(String tag, String msgBody, boolean ignore, byte level);
}
