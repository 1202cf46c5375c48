/*
 * Stand-in for com.google.firebase.components.ComponentRegistrar (Firebase is not in the build):
 * hands out the components a library registers.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
