/*
 * A MutableLiveData that delivers each newly set value as a one-shot event. setValue raises a
 * shared pending flag. Every observer is wrapped so that only the first wrapper to run afterwards
 * clears the flag and forwards the value, and the others skip it. The wrappers map ties each
 * caller's observer to its wrapper so removal can find the registered instance.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<? super T>> wrappers = new HashMap<>();

    // Only the first observer to see a newly set value receives it.
    private static final void dispatchIfPending(LiveEvent this$0, Observer observer, Object result) {
        if (this$0.pending.compareAndSet(true, false)) {
            observer.onChanged(result);
        }
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Observer<T> wrapper = result -> dispatchIfPending(LiveEvent.this, observer, result);
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.remove(observer);
        // On a miss the argument is treated as a wrapper: its entry is dropped by value and it is
        // unregistered as given.
        if (wrapper == null) {
            wrappers.values().remove(observer);
            wrapper = observer;
        }
        super.removeObserver(wrapper);
    }
}
