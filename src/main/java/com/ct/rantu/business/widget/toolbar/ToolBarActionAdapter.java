/*
 * Lets a caller handle only the back icon or only the title, since both callbacks here do nothing
 * by default.
 */
package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * A SubToolBar action listener that ignores every action; subclasses override those they handle.
 */
public class ToolBarActionAdapter implements SubToolBar.ActionListener {

    @Override
    public void onLeftIcon1Click(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }
}
