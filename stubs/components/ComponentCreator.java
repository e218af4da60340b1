// Stand-in for Firebase's ComponentFactory under a renamed package: e makes a component from its
// container.
package components;

import androidx.appcompat.widget.o4_2;

public interface ComponentCreator {
    Object e(o4_2 container);
}
