// Stand-in for Firebase's ComponentContainer under an R8 name: what a component factory is given.
// Nothing is read from it here.
package androidx.appcompat.widget;

public final class o4_2 {
}
