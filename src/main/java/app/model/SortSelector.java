/*
 * Gives the sort key of a group of shapes from its first shape, so every group passed in must be a
 * non-empty List; an empty one makes get(0) throw.
 */
package app.model;

import app.teldemex.model.ShapeDef;

import java.util.List;

/**
 * Sort key of a group of preset shapes of one face size in the shape picker (the groups are
 * compared by the selected-first key, then these): 19 gives the face width of the group's first
 * shape, any other kind its face height.
 */
public final class SortSelector implements N1.c_2 {
    public final int kind;

    public SortSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object group) {
        ShapeDef first = (ShapeDef) ((List) group).get(0);
        return kind == 19 ? first.faceWmm : first.faceHmm;
    }
}
