/*
 * Stand-in for the platform's logger, writing to standard error.
 */
package kd.bos.logging;

public class Log {

    public void info(String format, Object... args) {
        System.err.println(String.format(format.replace("{}", "%s"), args));
    }

    public void error(String msg, Throwable t) {
        System.err.println(msg);
        t.printStackTrace();
    }
}
