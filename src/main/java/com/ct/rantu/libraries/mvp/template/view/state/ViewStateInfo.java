package com.ct.rantu.libraries.mvp.template.view.state;

/**
 * An overlay view shown for one view state.
 */
public class ViewStateInfo {
}
