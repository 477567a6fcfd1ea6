package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

/**
 * Which layout FloatEditorActivity inflates for its floating input, and the ids of the views
 * in it. An id of 0 means the layout has no such view.
 */
public class EditorHolder implements Serializable {
    /** The layout inflated as the editor. */
    public final int layoutResId;
    /** The box holding the input row. */
    public final int editorViewId;
    /** A view that cancels the input when tapped. */
    public final int cancelViewId;
    /** The view that submits the text. */
    public final int submitViewId;
    /** The EditText. */
    public final int editTextId;
    /** The area around the box; tapping it cancels too. */
    public final int outsideViewId;
    /** The button that switches to emoji input. */
    public final int emojiViewId;

    public EditorHolder(int layoutResId, int editorViewId, int cancelViewId, int submitViewId,
                        int editTextId, int outsideViewId, int emojiViewId) {
        this.layoutResId = layoutResId;
        this.editorViewId = editorViewId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
        this.outsideViewId = outsideViewId;
        this.emojiViewId = emojiViewId;
    }
}
