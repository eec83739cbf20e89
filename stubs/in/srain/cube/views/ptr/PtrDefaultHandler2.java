// Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (a variant with load-more), not
// the real library: the handler that PtrFrameLayout.setPtrHandler takes.
package in.srain.cube.views.ptr;

public abstract class PtrDefaultHandler2 {

    /** A pull up while the content shows its end: load the next page. */
    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /** A pull down while the content shows its top: refresh. */
    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
