package android.databinding.generated.callback;

/**
 * A click listener that forwards to its binding together with a source id, so one binding can
 * tell its click expressions apart in a single _internalCallbackOnClick method.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    // The number the binding chose for this expression, e.g. 1 and 2 for two buttons.
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
