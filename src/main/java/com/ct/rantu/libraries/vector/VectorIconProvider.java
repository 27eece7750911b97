/*
 * Lets a module supply the icons for the raw resource ids it owns, which VectorIcons then looks
 * up.
 */
package com.ct.rantu.libraries.vector;

/**
 * Gives the vector icon drawn for a raw resource id, or null for an id it doesn't know.
 */
public interface VectorIconProvider {

    VectorIcon createIcon(int resId);

    VectorIcon getIcon(int resId);
}
