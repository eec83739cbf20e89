// Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (a variant with load-more), not
// the real library: around its one content child, a pull down while the content shows its top runs
// the handler's onRefreshBegin, a pull up while it shows its end runs onLoadMoreBegin (next page); a
// header or footer shows the state until refreshComplete() ends either.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valnevan.demo.R;

public class PtrFrameLayout extends FrameLayout {
    private final int touchSlop;
    private PtrDefaultHandler2 handler;
    private View content;
    private TextView header;
    private TextView footer;
    private float downY;
    // a refresh or load runs until refreshComplete()
    private boolean busy;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrDefaultHandler2 handler) {
        this.handler = handler;
    }

    /** Ends a refresh or a load. */
    public void refreshComplete() {
        busy = false;
        pull(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = addIndicator(Gravity.TOP);
        footer = addIndicator(Gravity.BOTTOM);
    }

    private TextView addIndicator(int gravity) {
        TextView indicator = new TextView(getContext());
        indicator.setText(R.string.cube_ptr_loading);
        indicator.setGravity(Gravity.CENTER);
        indicator.setPadding(0, 40, 0, 40);
        // invisible, not gone: its height is the distance a pull must reach
        indicator.setVisibility(INVISIBLE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return indicator;
    }

    /** Down (dy > 0) only at the content's top, up only at its end. */
    private boolean canPull(float dy) {
        return handler != null && !busy && content != null
                && (dy > touchSlop && !content.canScrollVertically(-1)
                || dy < -touchSlop && !content.canScrollVertically(1));
    }

    private void pull(float offset) {
        content.setTranslationY(offset);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        int action = ev.getActionMasked();
        if (busy) {
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            pull(canPull(dy) ? dy / 2 : 0);
        } else if (action == MotionEvent.ACTION_UP && canPull(dy) && Math.abs(dy / 2) >= header.getHeight()) {
            busy = true;
            if (dy > 0) {
                pull(header.getHeight());
                handler.onRefreshBegin(this);
            } else {
                pull(-footer.getHeight());
                handler.onLoadMoreBegin(this);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pull(0);
        }
        // takes the gesture from its start when the content leaves it
        return true;
    }
}
