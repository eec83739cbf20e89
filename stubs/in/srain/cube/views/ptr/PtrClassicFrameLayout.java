// Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (a variant with load-more), not
// the real library: the frame the layouts name, with PtrFrameLayout's header and footer.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
