// Stand-in for androidx's ViewModelProvider.Factory under its R8 name: d creates a view model of a
// class, i does so with creation extras.
package androidx.lifecycle;

import extras.CreationData;

public interface n0_2 {
    m0_2 d(Class cls);

    m0_2 i(Class cls, CreationData extras);
}
