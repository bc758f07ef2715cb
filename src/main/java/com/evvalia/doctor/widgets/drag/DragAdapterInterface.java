package com.evvalia.doctor.widgets.drag;

/**
 * An adapter whose rows can be reordered by dragging: the row at fromPos is moved to toPos.
 */
public interface DragAdapterInterface {

    void moveItem(int fromPos, int toPos);
}
