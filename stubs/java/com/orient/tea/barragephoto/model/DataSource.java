// Stand-in for BarrageView (com.orient.tea.barragephoto), written from this project's callers.
package com.orient.tea.barragephoto.model;

/**
 * A barrage item; its type selects the view holder made for it.
 */
public interface DataSource {
    int getType();
}
