// Stand-in for media3's ExtensionLoader.ConstructorSupplier (renamed in the ads SDK): a gives the
// constructor of an optional extension class, found by reflection.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface iw0 {
    Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
