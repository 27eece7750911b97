package com.ct.rantu.libraries.mvp.base;

/**
 * Marker of an MVP model.
 */
public interface BaseModel {
}
