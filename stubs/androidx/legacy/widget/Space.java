// Stand-in for androidx.legacy.widget.Space (legacy-support-core-ui is not on Maven Central): an empty view that takes room.
package androidx.legacy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Space extends View {
    public Space(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This always runs, so a Space declared gone in XML turns invisible and takes room. The
        // library's Space changes only a visible one.
        setVisibility(INVISIBLE);
    }
}
