/*
 * A generic contract whose one method, bind, fills a view from a model.
 */
package com.ct.rantu.libraries.render;

/**
 * Draws a model into a view. K is the type of the key the model is loaded by.
 */
public interface Renderer<V, M, K> {

    void bind(V view, M model);
}
