// Stand-in for Firebase's ComponentContainer: what a component factory is given. Nothing is read
// from it here.
package com.google.firebase.components;

public interface ComponentContainer {
}
