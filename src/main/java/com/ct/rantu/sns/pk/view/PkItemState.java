/*
 * Mutable view-model flags for a PK item: a highlight switch and a list position.
 */
package com.ct.rantu.sns.pk.view;

import com.ct.rantu.business.modules.common.ViewModelBase;

public class PkItemState extends ViewModelBase {
    public boolean highlighted = false;
    public int position = 0;
}
