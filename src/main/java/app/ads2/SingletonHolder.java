/*
 * Lazily creates one SingletonHolder and one Helper bound to it, then returns that same Helper on
 * every later call.
 */
package app.ads2;

import model.Helper;

public final class SingletonHolder {
    public static final Object lock = new Object();
    public static SingletonHolder instance;
    public static Helper helper;

    public static Helper getHelper() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        if (helper == null) {
            helper = new Helper(instance);
        }
        return helper;
    }
}
